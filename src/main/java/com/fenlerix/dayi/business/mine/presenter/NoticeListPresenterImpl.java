/*
 * Loads one page of notices and delivers the BasePageEntity to the view. Loading is shown before
 * the request and cleared after the page is handed over, or before an error is toasted.
 */
package com.fenlerix.dayi.business.mine.presenter;

import android.content.Context;

import com.fenlerix.dayi.business.entity.NoticeEntity;
import com.fenlerix.dayi.business.mine.model.MineModel;
import com.fenlerix.dayi.business.mine.ui.view.NoticeListView;
import com.fenlerix.dayi.framework.base.BaseEntity;
import com.fenlerix.dayi.framework.base.BasePageEntity;
import com.fenlerix.dayi.framework.base.BasePresenterImpl;
import com.fenlerix.dayi.framework.http.callback.RequestCallBack;
import com.fenlerix.dayi.framework.utils.ToastUtil;

public class NoticeListPresenterImpl extends BasePresenterImpl<NoticeListView, MineModel> {

    /**
     * Holds the view given to the constructor and hides the base field of the same name, so the
     * callbacks read this one.
     */
    private NoticeListView mView;

    public NoticeListPresenterImpl(Context context, NoticeListView view) {
        super(context, view);
        mView = view;
    }

    @Override
    public void initModel() {
        mModel = new MineModel();
    }

    /**
     * page and pageSize are forwarded unchanged; any paging rules belong to MineModel and the
     * response it returns.
     */
    public void getNoticeList(int page, int pageSize) {
        mView.showLoading();
        mModel.getNoticeList(page, pageSize, new RequestCallBack<BaseEntity<BasePageEntity<NoticeEntity>>>() {
            @Override
            public void onSuccess(BaseEntity<BasePageEntity<NoticeEntity>> entity) {
                mView.onGetListSuccess(entity.getItem());
                mView.hideLoading();
            }

            @Override
            public void onError(String message) {
                mView.hideLoading();
                ToastUtil.show(mContext, message);
            }

            @Override
            public void onLoginIntercept() {
                // The base onLoginIntercept runs first, then the view's loginInterceptor; loading
                // is not cleared on this path.
                super.onLoginIntercept();
                mView.loginInterceptor();
            }
        });
    }
}
