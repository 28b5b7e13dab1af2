/*
 * Drives the renewal screen: it loads renewal details for an id, then submits a renewal request
 * for that id through the purchase model, and reports back to ApplyRenewalView. Both requests show
 * the loading indicator first and hide it on success or error. Error text goes to a toast, while a
 * login interception is handed to the view without hiding the indicator.
 */
package com.fenlerix.dayi.business.purchase.presenter;

import android.content.Context;

import com.fenlerix.dayi.business.entity.RenewalInfoEntitiy;
import com.fenlerix.dayi.business.purchase.model.PurchaseModel;
import com.fenlerix.dayi.business.purchase.ui.view.ApplyRenewalView;
import com.fenlerix.dayi.framework.base.BaseEntity;
import com.fenlerix.dayi.framework.base.BasePresenterImpl;
import com.fenlerix.dayi.framework.http.callback.RequestCallBack;
import com.fenlerix.dayi.framework.utils.ToastUtil;

/**
 * 申请续期、续货 Presenter
 */
public class ApplyRenewalPresenterImpl extends BasePresenterImpl<ApplyRenewalView, PurchaseModel> {

    public ApplyRenewalPresenterImpl(Context context, ApplyRenewalView view) {
        super(context, view);
    }

    @Override
    public void initModel() {
        // The model comes from PurchaseModel.getInstance(), as in every presenter in this package,
        // rather than being built per presenter.
        mModel = PurchaseModel.getInstance();
    }

    /**
     * 获取续期信息
     *
     * @param id id
     */
    public void getRenewalInfo(int id) {
        mView.showLoading();
        mModel.getRenewalInfo(id, new RequestCallBack<BaseEntity<RenewalInfoEntitiy>>() {
            @Override
            public void onSuccess(BaseEntity<RenewalInfoEntitiy> entity) {
                mView.hideLoading();
                // entity.getItem() goes to the view as is, so the view must cope with whatever
                // item the response carries, including null.
                mView.showRenewalInfo(entity.getItem());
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
     * 申请续期
     *
     * @param id id
     */
    public void applyRenewal(int id) {
        mView.showLoading();
        mModel.applyRenewal(id, new RequestCallBack<BaseEntity>() {
            @Override
            public void onSuccess(BaseEntity entity) {
                mView.hideLoading();
                // Unlike the termination, repayment and top-up submits, a successful renewal
                // toasts no server message; only the view reacts.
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
