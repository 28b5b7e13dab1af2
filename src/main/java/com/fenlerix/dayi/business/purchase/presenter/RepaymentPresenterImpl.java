/*
 * Runs the repayment screen in three steps: load repayment info for an id, recalculate it for a
 * pay fund and a period fund, then submit the repayment. Both the info and the recalculation come
 * back as a PurchaseTerminationEntity, the type the termination flow uses, and both go to
 * showRepaymentInfo. Loading and submitting are wrapped in the loading indicator, and
 * recalculating is not. Errors are toasted, and login interception goes to the view.
 */
package com.fenlerix.dayi.business.purchase.presenter;

import android.content.Context;

import com.fenlerix.dayi.business.entity.PurchaseTerminationEntity;
import com.fenlerix.dayi.business.purchase.model.PurchaseModel;
import com.fenlerix.dayi.business.purchase.ui.view.RepaymentView;
import com.fenlerix.dayi.framework.base.BaseEntity;
import com.fenlerix.dayi.framework.base.BasePresenterImpl;
import com.fenlerix.dayi.framework.http.callback.RequestCallBack;
import com.fenlerix.dayi.framework.utils.ToastUtil;

/**
 * 还款
 */
public class RepaymentPresenterImpl extends BasePresenterImpl<RepaymentView, PurchaseModel> {

    public RepaymentPresenterImpl(Context context, RepaymentView view) {
        super(context, view);
    }

    @Override
    public void initModel() {
        mModel = PurchaseModel.getInstance();
    }

    /**
     * 获取还款信息
     *
     * @param id id
     */
    public void getRepaymentInfo(int id) {
        mView.showLoading();
        mModel.getRepaymentInfo(id, new RequestCallBack<BaseEntity<PurchaseTerminationEntity>>() {
            @Override
            public void onSuccess(BaseEntity<PurchaseTerminationEntity> entity) {
                mView.hideLoading();
                // These initial figures are what later calculateRepaymentInfo results overwrite
                // through the same view method.
                mView.showRepaymentInfo(entity.getItem());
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
     * 计算还款信息
     *
     * @param id      id
     * @param payFund 还款总金额
     */
    public void calculateRepaymentInfo(int id, double payFund, double periodFund) {
        // id, payFund and periodFund reach the model in that order, and the submit in repayment()
        // sends the same three. No indicator is toggled, so recalculations run without blocking
        // the screen.
        mModel.calculateRepaymentInfo(id, payFund, periodFund, new RequestCallBack<BaseEntity<PurchaseTerminationEntity>>() {
            @Override
            public void onSuccess(BaseEntity<PurchaseTerminationEntity> entity) {
                mView.showRepaymentInfo(entity.getItem());
            }

            @Override
            public void onError(String message) {
                // On failure the view is not called, so the previously shown repayment figures
                // remain.
                ToastUtil.show(mContext, message);
            }

            @Override
            public void onLoginIntercept() {
                mView.loginInterceptor();
            }
        });
    }

    /**
     * 申请还款
     *
     * @param id      id
     * @param payFund 还款总金额
     */
    public void repayment(int id, double payFund, double periodFund) {
        mView.showLoading();
        // The submit sends the same three values as the calculation, so it matches the figures
        // last shown only if the caller passes the same amounts.
        mModel.repayment(id, payFund, periodFund, new RequestCallBack<BaseEntity>() {
            @Override
            public void onSuccess(BaseEntity entity) {
                mView.hideLoading();
                // The server message is toasted before repaymentSuccess, in the same order as the
                // termination submits.
                ToastUtil.successShow(mContext, entity.getMsg());
                mView.repaymentSuccess();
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
