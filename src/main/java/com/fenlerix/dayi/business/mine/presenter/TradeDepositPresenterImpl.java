/*
 * Pages through MoreLess records for the trade-deposit screen and delivers each BasePageEntity to
 * onMoreLess.
 */
package com.fenlerix.dayi.business.mine.presenter;

import android.content.Context;

import com.fenlerix.dayi.business.entity.MoreLessEntity;
import com.fenlerix.dayi.business.mine.model.MineModel;
import com.fenlerix.dayi.business.mine.ui.view.TradeDepositView;
import com.fenlerix.dayi.framework.base.BaseEntity;
import com.fenlerix.dayi.framework.base.BasePageEntity;
import com.fenlerix.dayi.framework.base.BasePresenterImpl;
import com.fenlerix.dayi.framework.http.callback.RequestCallBack;
import com.fenlerix.dayi.framework.utils.ToastUtil;

public class TradeDepositPresenterImpl extends BasePresenterImpl<TradeDepositView, MineModel> {
    public TradeDepositPresenterImpl(TradeDepositView view) {
        super(view);
    }

    public TradeDepositPresenterImpl(Context context, TradeDepositView view) {
        super(context, view);
    }

    @Override
    public void initModel() {
        mModel = new MineModel();
    }

    /**
     * No showLoading is called here, but both the success and error callbacks call hideLoading.
     * Any loading the caller showed is therefore cleared once the page arrives or fails. page and
     * pageSize go to the model unchanged.
     */
    public void getMoreLess(int page, int pageSize) {

        mModel.getMoreLess(page, pageSize, new RequestCallBack<BaseEntity<BasePageEntity<MoreLessEntity>>>() {
            @Override
            public void onSuccess(BaseEntity<BasePageEntity<MoreLessEntity>> entity) {
                // Loading is cleared before the page is delivered, the reverse of the order in
                // NoticeListPresenterImpl.
                mView.hideLoading();
                mView.onMoreLess(entity.getItem());
            }

            @Override
            public void onError(String message) {
                mView.hideLoading();
                ToastUtil.show(mContext, message);
            }

            @Override
            public void onLoginIntercept() {
                // The base interception handling runs first, then the view's loginInterceptor.
                super.onLoginIntercept();
                mView.loginInterceptor();
            }
        });
    }
}
