/*
 * Submits a deposit supplement for a YiShouFu shortfall and reports the result to
 * TradeDepositSupplementView, a view type taken from the purchase package. dealShort shows the
 * loading indicator and sends the id to YiShouFuModel. On success it hides the indicator, toasts
 * the server's message and calls supplementSuccess. On error it hides the indicator and toasts the
 * message, and login interceptions go to the view.
 */
package com.fenlerix.dayi.business.yishoufu.presenter;

import android.content.Context;

import com.fenlerix.dayi.business.purchase.ui.view.TradeDepositSupplementView;
import com.fenlerix.dayi.business.yishoufu.model.YiShouFuModel;
import com.fenlerix.dayi.framework.base.BaseEntity;
import com.fenlerix.dayi.framework.base.BasePresenterImpl;
import com.fenlerix.dayi.framework.http.callback.RequestCallBack;
import com.fenlerix.dayi.framework.utils.ToastUtil;

public class YiShouFuTradeDepositSupplementPresenterImpl extends BasePresenterImpl<TradeDepositSupplementView, YiShouFuModel> {
    public YiShouFuTradeDepositSupplementPresenterImpl(Context context, TradeDepositSupplementView view) {
        super(context, view);
    }

    @Override
    public void initModel() {
        mModel = YiShouFuModel.getInstance();
    }

    public void dealShort(String id){
        mView.showLoading();
        mModel.dealShort(id, new RequestCallBack<BaseEntity>() {
            @Override
            public void onSuccess(BaseEntity data) {
                mView.hideLoading();
                // The success text comes from data.getMsg(), so its wording is set by the server
                // response, and it is shown before supplementSuccess runs.
                ToastUtil.successShow(mContext, data.getMsg());
                mView.supplementSuccess();
            }

            @Override
            public void onError(String errorMessage) {
                mView.hideLoading();
                ToastUtil.show(mContext, errorMessage);
            }

            @Override
            public void onLoginIntercept() {
                mView.loginInterceptor();
            }


        });
    }
}
