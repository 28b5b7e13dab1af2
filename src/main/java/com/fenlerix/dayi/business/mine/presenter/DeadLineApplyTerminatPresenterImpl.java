/*
 * Runs the contract-termination screen for both sale and purchase contracts, and both kinds share
 * ApplyTerminationView and PurchaseTerminationEntity. A typical flow loads initial termination
 * info, recalculates it when the user enters a termination price, and then submits the
 * application. Load and apply requests show loading and hide it before updating the view.
 * Calculate requests neither show nor hide it. Errors are shown as toasts, and login-intercept
 * replies are forwarded to the view.
 */
package com.fenlerix.dayi.business.mine.presenter;

import android.content.Context;

import com.fenlerix.dayi.business.entity.PurchaseTerminationEntity;
import com.fenlerix.dayi.business.mine.model.MineModel;
import com.fenlerix.dayi.business.purchase.ui.view.ApplyTerminationView;
import com.fenlerix.dayi.framework.base.BaseEntity;
import com.fenlerix.dayi.framework.base.BasePresenterImpl;
import com.fenlerix.dayi.framework.http.callback.RequestCallBack;
import com.fenlerix.dayi.framework.utils.ToastUtil;

/**
 * @ClassName: DeadLineApplyTerminatPresenterImpl
 * @Description: 合同终止申请
 */
public class DeadLineApplyTerminatPresenterImpl extends BasePresenterImpl<ApplyTerminationView, MineModel> {

    /**
     * This is the only constructor, so every instance receives a Context along with the view.
     */
    public DeadLineApplyTerminatPresenterImpl(Context context, ApplyTerminationView view) {
        super(context, view);
    }

    @Override
    public void initModel() {
        mModel = new MineModel();
    }

    /**
     * The sale side identifies the contract by its contract number string. The purchase side
     * instead uses the integer contractId.
     */
    public void getSaleTerminationInitInfo(String contractNo) {
        mView.showLoading();
        mModel.getSaleTerminationInitInfo(contractNo, new RequestCallBack<BaseEntity<PurchaseTerminationEntity>>() {
            @Override
            public void onSuccess(BaseEntity<PurchaseTerminationEntity> entity) {
                // Unlike the other presenters, this one hides loading before handing data to the
                // view, so the view method runs with loading already cleared.
                mView.hideLoading();
                mView.showTerminationInfo(entity.getItem());
            }

            @Override
            public void onError(String msg) {
                mView.hideLoading();
                ToastUtil.show(mContext, msg);
            }

            @Override
            public void onLoginIntercept() {
                mView.loginInterceptor();
            }
        });
    }

    /**
     * On success it shows the server's own message from getMsg as a toast and then calls
     * applySuccess.
     */
    public void applySaleTermination(int contractId, double terminationPrice) {
        mView.showLoading();
        mModel.applySaleTermination(contractId, terminationPrice, new RequestCallBack<BaseEntity>() {
            @Override
            public void onSuccess(BaseEntity mBaseEntity) {
                mView.hideLoading();
                ToastUtil.show(mContext, mBaseEntity.getMsg());
                mView.applySuccess();
            }

            @Override
            public void onError(String msg) {
                mView.hideLoading();
                ToastUtil.show(mContext, msg);
            }

            @Override
            public void onLoginIntercept() {
                mView.loginInterceptor();
            }
        });
    }

    /**
     * Loads the initial purchase-termination figures for the given contract and shows them through
     * the same view method that the sale side uses.
     */
    public void getPurchaseTerminationInitInfo(int contractId) {
        mView.showLoading();
        mModel.getPurchaseTerminationInitInfo(contractId, new RequestCallBack<BaseEntity<PurchaseTerminationEntity>>() {
            @Override
            public void onSuccess(BaseEntity<PurchaseTerminationEntity> entity) {
                mView.hideLoading();
                mView.showTerminationInfo(entity.getItem());
            }

            @Override
            public void onError(String msg) {
                mView.hideLoading();
                ToastUtil.show(mContext, msg);
            }

            @Override
            public void onLoginIntercept() {
                mView.loginInterceptor();
            }
        });
    }

    /**
     * Recalculates the figures for a new termination price without touching loading state. This
     * lets it run while the user edits without the screen blocking. The result replaces the shown
     * info through showTerminationInfo.
     */
    public void calculatePurchaseTerminationInfo(int contractId, double terminationPrice) {
        mModel.calculatePurchaseTerminationInfo(contractId, terminationPrice, new RequestCallBack<BaseEntity<PurchaseTerminationEntity>>() {
            @Override
            public void onSuccess(BaseEntity<PurchaseTerminationEntity> mBaseEntity) {
                mView.showTerminationInfo(mBaseEntity.getItem());
            }

            @Override
            public void onError(String msg) {
                // No loading was shown for this request, so an error only shows a toast.
                ToastUtil.show(mContext, msg);
            }

            @Override
            public void onLoginIntercept() {
                mView.loginInterceptor();
            }
        });
    }

    /**
     * Submits the purchase termination at the given price. Its success handling matches
     * applySaleTermination: a toast with the server message, then applySuccess.
     */
    public void applyPurchaseTermination(int contractId, double terminationPrice) {
        mView.showLoading();
        mModel.applyPurchaseTermination(contractId, terminationPrice, new RequestCallBack<BaseEntity>() {
            @Override
            public void onSuccess(BaseEntity mBaseEntity) {
                mView.hideLoading();
                ToastUtil.show(mContext, mBaseEntity.getMsg());
                mView.applySuccess();
            }

            @Override
            public void onError(String msg) {
                mView.hideLoading();
                ToastUtil.show(mContext, msg);
            }

            @Override
            public void onLoginIntercept() {
                mView.loginInterceptor();
            }
        });
    }

    /**
     * The sale-side counterpart of calculatePurchaseTerminationInfo. It also runs without loading,
     * and despite the different endpoint it fills the view with the same entity type.
     */
    public void calculateSaleTerminationInfo(int contractId, double terminationPrice) {
        mModel.calculateSaleTerminationInfo(contractId, terminationPrice, new RequestCallBack<BaseEntity<PurchaseTerminationEntity>>() {
            @Override
            public void onSuccess(BaseEntity<PurchaseTerminationEntity> mBaseEntity) {
                mView.showTerminationInfo(mBaseEntity.getItem());
            }

            @Override
            public void onError(String msg) {
                ToastUtil.show(mContext, msg);
            }

            @Override
            public void onLoginIntercept() {
                mView.loginInterceptor();
            }
        });
    }
}
