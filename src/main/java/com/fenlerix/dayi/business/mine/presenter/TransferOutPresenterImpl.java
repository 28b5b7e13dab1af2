/*
 * Bridges the transfer-out screen and MineModel: each public method shows the view's loading
 * state, sends one MineModel request and routes the callback back to the view. On success the
 * result goes to the view before loading is hidden. Errors hide loading and toast the message. A
 * login intercept hands off to the view's login handling without hiding loading. initModel must
 * have set mModel to a MineModel before either request is made.
 */
package com.fenlerix.dayi.business.mine.presenter;

import android.content.Context;

import com.fenlerix.dayi.business.entity.BalanceUsableEntity;
import com.fenlerix.dayi.business.mine.model.MineModel;
import com.fenlerix.dayi.business.mine.ui.view.TransferOutView;
import com.fenlerix.dayi.framework.base.BaseEntity;
import com.fenlerix.dayi.framework.base.BasePresenterImpl;
import com.fenlerix.dayi.framework.http.callback.RequestCallBack;
import com.fenlerix.dayi.framework.utils.ToastUtil;

import java.math.BigDecimal;

public class TransferOutPresenterImpl extends BasePresenterImpl<TransferOutView, MineModel> {
    public TransferOutPresenterImpl(TransferOutView mView) {
        super(mView);
    }

    public TransferOutPresenterImpl(Context mContext, TransferOutView mView) {
        super(mContext, mView);
    }

    @Override
    public void initModel() {
        // The casts in outCrash and getBalanceUsable rely on mModel being this MineModel instance.
        this.mModel = new MineModel();
    }

    /**
     * Passes the amount to MineModel.outCrash as given; the view learns of success only through
     * onTransferOutBack, with no response payload.
     */
    public void outCrash(BigDecimal transferOutMoney) {
        mView.showLoading();
        ((MineModel) mModel).outCrash(transferOutMoney, new RequestCallBack<BaseEntity>() {
            @Override
            public void onSuccess(BaseEntity baseEntity) {
                mView.onTransferOutBack();
                mView.hideLoading();
            }

            @Override
            public void onError(String errorMsg) {
                mView.hideLoading();
                ToastUtil.show(mContext,errorMsg);
            }

            @Override
            public void onLoginIntercept() {
                mView.loginInterceptor();
            }
        });
    }
    public void getBalanceUsable() {
        mView.showLoading();
        ((MineModel) mModel).getBalanceUsable( new RequestCallBack<BaseEntity<BalanceUsableEntity>>() {
            @Override
            public void onSuccess(BaseEntity<BalanceUsableEntity> entity) {
                // Unwraps the BaseEntity and hands only its item to the view, before the loading
                // indicator is hidden.
                mView.onBalanceUsableBack(entity .getItem());
                mView.hideLoading();
            }

            @Override
            public void onError(String errorMsg) {
                mView.hideLoading();
                ToastUtil.show(mContext,errorMsg);
            }

            @Override
            public void onLoginIntercept() {
                mView.loginInterceptor();
            }
        });
    }
}
