/*
 * Retrieves the account's bank binding details from MineModel for display. The request shows
 * loading first. On success it hands the result to onBankTranferBack before hiding loading, on
 * error it hides loading and toasts the message, and on a login interception it calls the view's
 * loginInterceptor.
 */
package com.fenlerix.dayi.business.mine.presenter;

import android.content.Context;

import com.fenlerix.dayi.business.entity.BankTransferEntity;
import com.fenlerix.dayi.business.mine.model.MineModel;
import com.fenlerix.dayi.business.mine.ui.view.BankInfoView;
import com.fenlerix.dayi.framework.base.BaseEntity;
import com.fenlerix.dayi.framework.base.BasePresenterImpl;
import com.fenlerix.dayi.framework.http.callback.RequestCallBack;
import com.fenlerix.dayi.framework.utils.ToastUtil;

public class BankTransferPresenterImpl extends BasePresenterImpl<BankInfoView, MineModel> {

    public BankTransferPresenterImpl(BankInfoView mView) {
        super(mView);
    }

    public BankTransferPresenterImpl(Context mContext, BankInfoView mView) {
        super(mContext, mView);
    }

    @Override
    public void initModel() {
        mModel = new MineModel();
    }


    //获取账号绑定
    public void getBankTransfer() {
        mView.showLoading();
        mModel.getBankTransfer(new RequestCallBack<BaseEntity<BankTransferEntity>>() {

            @Override
            public void onSuccess(BaseEntity<BankTransferEntity> result) {
                // getItems is used here rather than the getItem accessor the other presenters
                // read, so the view receives whatever that plural accessor of BaseEntity returns.
                mView.onBankTranferBack(result.getItems());
                mView.hideLoading();
            }

            @Override
            public void onError(String errorMsg) {
                mView.hideLoading();
                ToastUtil.show(mContext, errorMsg);
            }

            @Override
            public void onLoginIntercept() {
                mView.loginInterceptor();
            }
        });
    }
}
