/*
 * Moves funds in or out through MineModel with two matching methods, transferIn and transferOut,
 * each taking the amount as a BigDecimal. Both show loading first. On success they call the view's
 * matching back method and then clear loading. On error they clear loading and toast. On a login
 * interception they only call loginInterceptor.
 */
package com.fenlerix.dayi.business.mine.presenter;

import android.content.Context;

import com.fenlerix.dayi.business.mine.model.MineModel;
import com.fenlerix.dayi.business.mine.ui.view.TransferInOutView;
import com.fenlerix.dayi.framework.base.BaseEntity;
import com.fenlerix.dayi.framework.base.BasePresenterImpl;
import com.fenlerix.dayi.framework.http.callback.RequestCallBack;
import com.fenlerix.dayi.framework.utils.ToastUtil;

import java.math.BigDecimal;

public class TransferInOutPresenterImpl extends BasePresenterImpl<TransferInOutView, MineModel> {
    public TransferInOutPresenterImpl(TransferInOutView view) {
        super(view);
    }

    public TransferInOutPresenterImpl(Context context, TransferInOutView view) {
        super(context, view);
    }


    @Override
    public void initModel() {
        mModel = new MineModel();
    }

    /**
     * toAmount is forwarded as given, with no check in this presenter for zero, negative or scale.
     * BigDecimal keeps the amount exact, so 0.10 stays 0.10 rather than becoming a binary
     * approximation.
     */
    public void transferIn(BigDecimal toAmount){
        mView.showLoading();
        mModel.transferIn(toAmount, new RequestCallBack<BaseEntity>() {
            @Override
            public void onSuccess(BaseEntity entity) {
                mView.onTransferInBack();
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


    /**
     * Runs the same sequence as transferIn against the model's transferOut. The response body is
     * not read; only onTransferOutBack signals success.
     */
    public void transferOut(BigDecimal toAmount){
        mView.showLoading();
        mModel.transferOut(toAmount, new RequestCallBack<BaseEntity>() {
            @Override
            public void onSuccess(BaseEntity entity) {
                mView.onTransferOutBack();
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
