/*
 * Serves both the sale and the purchase termination screens with parallel three-step flows: load
 * initial figures for an id, recalculate them for an entered total fund, then submit the
 * termination. Loading and recalculating both deliver a PurchaseTerminationEntity to the same
 * showTerminationInfo, so the view redraws from the latest response of either kind. Initial loads
 * and submits are wrapped in the loading indicator, and recalculations are not. Errors are
 * toasted, and login interception is passed on to the view.
 */
package com.fenlerix.dayi.business.purchase.presenter;

import android.content.Context;

import com.fenlerix.dayi.business.entity.PurchaseTerminationEntity;
import com.fenlerix.dayi.business.purchase.model.PurchaseModel;
import com.fenlerix.dayi.business.purchase.ui.view.ApplyTerminationView;
import com.fenlerix.dayi.framework.base.BaseEntity;
import com.fenlerix.dayi.framework.base.BasePresenterImpl;
import com.fenlerix.dayi.framework.http.callback.RequestCallBack;
import com.fenlerix.dayi.framework.utils.ToastUtil;

/**
 * 申请终止，买货、售货
 */
public class ApplyTerminationPresenterImpl extends BasePresenterImpl<ApplyTerminationView, PurchaseModel> {

    public ApplyTerminationPresenterImpl(Context context, ApplyTerminationView view) {
        super(context, view);
    }

    @Override
    public void initModel() {
        // Same shared model accessor as the other purchase presenters; mModel must be set before
        // any request method runs.
        mModel = PurchaseModel.getInstance();
    }

    /**
     * 获取售货终止信息
     *
     * @param id id
     */
    public void getSaleTerminationInitInfo(int id) {
        mView.showLoading();
        mModel.getSaleTerminationInitInfo(id, new RequestCallBack<BaseEntity<PurchaseTerminationEntity>>() {
            @Override
            public void onSuccess(BaseEntity<PurchaseTerminationEntity> entity) {
                mView.hideLoading();
                // The initial figures go through showTerminationInfo, the same method that later
                // recalculation results replace them through.
                mView.showTerminationInfo(entity.getItem());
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

    /**
     * 计算售货终止信息
     *
     * @param id        id
     * @param totalFund 总金额
     */
    public void calculateSaleTerminationInfo(int id, double totalFund) {
        // There is no showLoading or hideLoading here, so a recalculation never toggles the
        // indicator; if several run at once, the view ends up showing whichever response arrives
        // last.
        mModel.calculateSaleTerminationInfo(id, totalFund, new RequestCallBack<BaseEntity<PurchaseTerminationEntity>>() {
            @Override
            public void onSuccess(BaseEntity<PurchaseTerminationEntity> entity) {
                mView.showTerminationInfo(entity.getItem());
            }

            @Override
            public void onError(String message) {
                // A failed recalculation only shows a toast, so the figures already on screen stay
                // as they were.
                ToastUtil.show(mContext, message);
            }

            @Override
            public void onLoginIntercept() {
                mView.loginInterceptor();
            }
        });
    }

    /**
     * 申请售货终止
     *
     * @param totalFund 总金额
     * @param id        id
     */
    public void applySaleTermination(int id, double totalFund) {
        // The Javadoc lists totalFund first, but the signature takes id first, and the values
        // reach the model in the order id, totalFund.
        mView.showLoading();
        mModel.applySaleTermination(id, totalFund, new RequestCallBack<BaseEntity>() {
            @Override
            public void onSuccess(BaseEntity entity) {
                mView.hideLoading();
                // On success the server's getMsg() text is toasted before applySuccess lets the
                // view react, so the message appears even if the view then closes.
                ToastUtil.successShow(mContext, entity.getMsg());
                mView.applySuccess();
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

    /**
     * 获取买货终止信息
     *
     * @param id id
     */
    public void getPurchaseTerminationInitInfo(int id) {
        mView.showLoading();
        // Purchase-side twin of getSaleTerminationInitInfo; it differs only in the model method it
        // calls.
        mModel.getPurchaseTerminationInitInfo(id, new RequestCallBack<BaseEntity<PurchaseTerminationEntity>>() {
            @Override
            public void onSuccess(BaseEntity<PurchaseTerminationEntity> entity) {
                mView.hideLoading();
                mView.showTerminationInfo(entity.getItem());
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

    /**
     * 计算买货终止信息
     *
     * @param id        id
     * @param totalFund 总金额
     */
    public void calculatePurchaseTerminationInfo(int id, double totalFund) {
        // Like the sale recalculation, this runs without the loading indicator and keeps the
        // previous figures when it fails.
        mModel.calculatePurchaseTerminationInfo(id, totalFund, new RequestCallBack<BaseEntity<PurchaseTerminationEntity>>() {
            @Override
            public void onSuccess(BaseEntity<PurchaseTerminationEntity> entity) {
                mView.showTerminationInfo(entity.getItem());
            }

            @Override
            public void onError(String message) {
                ToastUtil.show(mContext, message);
            }

            @Override
            public void onLoginIntercept() {
                mView.loginInterceptor();
            }
        });
    }

    /**
     * 申请买货终止
     *
     * @param totalFund 总金额
     * @param id        id
     */
    public void applyPurchaseTermination(int id, double totalFund) {
        mView.showLoading();
        // Same success sequence as the sale submit: hide loading, toast getMsg(), then call
        // applySuccess.
        mModel.applyPurchaseTermination(id, totalFund, new RequestCallBack<BaseEntity>() {
            @Override
            public void onSuccess(BaseEntity entity) {
                mView.hideLoading();
                ToastUtil.successShow(mContext, entity.getMsg());
                mView.applySuccess();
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
