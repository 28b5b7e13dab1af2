/*
 * Reads the user's usable balance for the payment-management screen. getBalanceUsable shows
 * loading and asks MineModel. On success it passes the unwrapped BalanceUsableEntity to
 * onBalanceUsableBack and then clears loading. Errors clear loading and then toast. A login
 * interception only reaches the view's loginInterceptor and leaves loading untouched.
 */
package com.fenlerix.dayi.business.mine.presenter;

import android.content.Context;

import com.fenlerix.dayi.business.entity.BalanceUsableEntity;
import com.fenlerix.dayi.business.mine.model.MineModel;
import com.fenlerix.dayi.business.mine.ui.view.PaymentManagementView;
import com.fenlerix.dayi.framework.base.BaseEntity;
import com.fenlerix.dayi.framework.base.BasePresenterImpl;
import com.fenlerix.dayi.framework.http.callback.RequestCallBack;
import com.fenlerix.dayi.framework.utils.ToastUtil;

public class PaymentManagementPresenterImpl extends BasePresenterImpl<PaymentManagementView, MineModel> {
    public PaymentManagementPresenterImpl(PaymentManagementView view) {
        super(view);
    }

    public PaymentManagementPresenterImpl(Context context, PaymentManagementView view) {
        super(context, view);
    }

    @Override
    public void initModel() {
        mModel = new MineModel();
    }


    public void getBalanceUsable(){
        mView.showLoading();
        mModel.getBalanceUsable(new RequestCallBack<BaseEntity<BalanceUsableEntity>>() {
            @Override
            public void onSuccess(BaseEntity<BalanceUsableEntity> entity) {
                // getItem() unwraps the single payload from BaseEntity, and the view receives it
                // before hideLoading runs.
                mView.onBalanceUsableBack(entity.getItem());
                mView.hideLoading();
            }

            @Override
            public void onError(String message) {
                mView.hideLoading();
                ToastUtil.show(mContext,message);
            }

            @Override
            public void onLoginIntercept() {
                mView.loginInterceptor();
            }
        });
    }
}
