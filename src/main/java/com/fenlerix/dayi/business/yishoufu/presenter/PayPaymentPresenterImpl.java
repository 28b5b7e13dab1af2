/*
 * Fetches an order's payment details and then pays them, both through YiShouFuModel.
 * getPaymentInfo passes the returned PaymentEntity to PayPaymentView.showPaymentInfo, and
 * payPayment reports completion through success. Each request shows the loading indicator before
 * it starts and hides it on both success and error, and errors appear as a toast of the message
 * text.
 */
package com.fenlerix.dayi.business.yishoufu.presenter;

import android.content.Context;

import com.fenlerix.dayi.business.entity.PaymentEntity;
import com.fenlerix.dayi.business.yishoufu.model.YiShouFuModel;
import com.fenlerix.dayi.business.yishoufu.ui.view.PayPaymentView;
import com.fenlerix.dayi.framework.base.BaseEntity;
import com.fenlerix.dayi.framework.base.BasePresenterImpl;
import com.fenlerix.dayi.framework.http.callback.RequestCallBack;
import com.fenlerix.dayi.framework.utils.ToastUtil;

public class PayPaymentPresenterImpl extends BasePresenterImpl<PayPaymentView, YiShouFuModel> {

    public PayPaymentPresenterImpl(Context context, PayPaymentView view) {
        super(context, view);
    }

    @Override
    public void initModel() {
        mModel = YiShouFuModel.getInstance();
    }

    public void getPaymentInfo(int orderId){
        mView.showLoading();
        mModel.getPaymentInfo(orderId, new RequestCallBack<BaseEntity<PaymentEntity> >() {
            @Override
            public void onSuccess(BaseEntity<PaymentEntity> data) {
                mView.hideLoading();
                mView.showPaymentInfo(data.getItem());
            }

            @Override
            public void onError(String errorMessage) {
                mView.hideLoading();
                ToastUtil.show(mContext, errorMessage);
            }
        });
    }

    public void payPayment(int orderId){
        mView.showLoading();
        // The BaseEntity payload is ignored on success, and neither callback here overrides
        // onLoginIntercept, so login interception is left to RequestCallBack's default handling.
        mModel.payPayment(orderId, new RequestCallBack<BaseEntity>() {
            @Override
            public void onSuccess(BaseEntity data) {
                mView.hideLoading();
                mView.success();
            }

            @Override
            public void onError(String errorMessage) {
                mView.hideLoading();
                ToastUtil.show(mContext, errorMessage);
            }
        });
    }
}
