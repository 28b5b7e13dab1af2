/*
 * Fetches bank transfer details for the transfer-in screen and passes them to the view.
 */
package com.fenlerix.dayi.business.mine.presenter;

import android.content.Context;

import com.fenlerix.dayi.business.entity.BankTransferEntity;
import com.fenlerix.dayi.business.mine.model.MineModel;
import com.fenlerix.dayi.business.mine.ui.view.TransferInView;
import com.fenlerix.dayi.framework.base.BaseEntity;
import com.fenlerix.dayi.framework.base.BasePresenterImpl;
import com.fenlerix.dayi.framework.http.callback.RequestCallBack;
import com.fenlerix.dayi.framework.utils.ToastUtil;

public class TransferInPresenterImpl extends BasePresenterImpl<TransferInView, MineModel> {
    public TransferInPresenterImpl(TransferInView view) {
        super(view);
    }

    public TransferInPresenterImpl(Context context, TransferInView view) {
        super(context, view);
    }

    @Override
    public void initModel() {
        mModel = new MineModel();
    }

    /**
     * The whole BaseEntity wrapper goes to onBankTranferBack rather than getItem(), so the view
     * reads the payload and envelope itself. Success delivers the entity before hideLoading. An
     * error clears loading and toasts. A login interception only calls loginInterceptor.
     */
    public void getBankTransfer() {
        mView.showLoading();
        mModel.getBankTransfer(new RequestCallBack<BaseEntity<BankTransferEntity>>() {
            @Override
            public void onSuccess(BaseEntity<BankTransferEntity> entity) {
                mView.onBankTranferBack(entity);
                mView.hideLoading();
            }

            @Override
            public void onError(String message) {
                mView.hideLoading();
                ToastUtil.show(mContext, message);
            }

            @Override
            public void onLoginIntercept() {
                mView.loginInterceptor();
            }
        });
    }
}
