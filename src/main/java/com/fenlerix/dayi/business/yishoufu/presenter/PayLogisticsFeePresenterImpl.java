/*
 * Drives paying an order's logistics fee with two requests against YiShouFuModel: getLogsiticsInfo
 * fetches the fee details for display, and payLogisticsCosts submits the payment. Both show the
 * loading indicator first and hide it in each callback branch, so the indicator clears whether the
 * request succeeds or fails. Errors reach the user only as a toast of the message text.
 */
package com.fenlerix.dayi.business.yishoufu.presenter;

import android.content.Context;

import com.fenlerix.dayi.business.entity.LogisticsCostEntity;
import com.fenlerix.dayi.business.yishoufu.model.YiShouFuModel;
import com.fenlerix.dayi.business.yishoufu.ui.view.PayLogisticsFeePresenterView;
import com.fenlerix.dayi.framework.base.BaseEntity;
import com.fenlerix.dayi.framework.base.BasePresenterImpl;
import com.fenlerix.dayi.framework.http.callback.RequestCallBack;
import com.fenlerix.dayi.framework.utils.ToastUtil;

public class PayLogisticsFeePresenterImpl extends BasePresenterImpl<PayLogisticsFeePresenterView, YiShouFuModel> {


    public PayLogisticsFeePresenterImpl(Context context, PayLogisticsFeePresenterView view) {
        super(context, view);
    }

    @Override
    public void initModel() {
        mModel = YiShouFuModel.getInstance();
    }

    public void getLogsiticsInfo(int orderId){
        mView.showLoading();
        // Neither callback in this class overrides onLoginIntercept, so a login interception here
        // goes through RequestCallBack's own handling rather than the view's loginInterceptor.
        mModel.getLogsiticsInfo(orderId, new RequestCallBack<BaseEntity<LogisticsCostEntity>>() {
            @Override
            public void onSuccess(BaseEntity<LogisticsCostEntity> data) {
                mView.hideLoading();
                mView.showLogisticsInfo(data.getItem());
            }

            @Override
            public void onError(String errorMessage) {
                mView.hideLoading();
                ToastUtil.show(mContext, errorMessage);
            }
        });
    }

    public void payLogisticsCosts(int orderId){
        mView.showLoading();
        mModel.payLogisticsCosts(orderId, new RequestCallBack<BaseEntity>() {
            @Override
            public void onSuccess(BaseEntity data) {
                mView.hideLoading();
                mView.paySuccess();
            }

            @Override
            public void onError(String errorMessage) {
                mView.hideLoading();
                ToastUtil.show(mContext, errorMessage);
            }
        });
    }
}
