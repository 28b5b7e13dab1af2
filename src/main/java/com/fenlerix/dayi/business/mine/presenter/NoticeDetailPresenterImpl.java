/*
 * Marks one notice as read on the server and reports back with both the response and the msgId, so
 * the view can tell which notice changed. The method clears loading in both outcomes but never
 * shows it itself.
 */
package com.fenlerix.dayi.business.mine.presenter;

import android.content.Context;

import com.fenlerix.dayi.business.mine.model.MineModel;
import com.fenlerix.dayi.business.mine.ui.view.NoticeDetailView;
import com.fenlerix.dayi.framework.base.BaseEntity;
import com.fenlerix.dayi.framework.base.BasePresenterImpl;
import com.fenlerix.dayi.framework.http.callback.RequestCallBack;
import com.fenlerix.dayi.framework.utils.ToastUtil;

public class NoticeDetailPresenterImpl extends BasePresenterImpl<NoticeDetailView, MineModel> {

    /**
     * Holds the view given to the constructor and hides the base field of the same name, so the
     * callbacks read this one.
     */
    private NoticeDetailView mView;

    public NoticeDetailPresenterImpl(Context context, NoticeDetailView view) {
        super(context, view);
        mView = view;
    }

    @Override
    public void initModel() {
        mModel = new MineModel();
    }

    public void setNoticeHaveRead(String msgId) {
        mModel.setNoticeHaveRead(msgId, new RequestCallBack<BaseEntity>() {
            @Override
            public void onSuccess(BaseEntity entity) {
                // onReadSuccess runs before hideLoading. msgId is captured by the anonymous
                // callback, which Java allows because the parameter is effectively final.
                mView.onReadSuccess(entity, msgId);
                mView.hideLoading();
            }

            @Override
            public void onError(String message) {
                mView.hideLoading();
                ToastUtil.show(mContext, message);
            }
        });
    }
}
