/*
 * Serves the apply screen for both agency sale and agency purchase. It fetches the daily service
 * fee to show before the user confirms, then submits an apply or cancel request. The two fee
 * methods call different model methods, but both hand the returned string to showDailyServiceFee
 * as is. The three submit methods share one pattern: show loading, call the model, then on success
 * toast the server message and call applySuccess. Every request hides loading and toasts the
 * message on error, and hands a login interception to the view.
 */
package com.fenlerix.dayi.business.purchase.presenter;

import android.content.Context;

import com.fenlerix.dayi.business.purchase.model.PurchaseModel;
import com.fenlerix.dayi.business.purchase.ui.view.ApplyCommissionView;
import com.fenlerix.dayi.framework.base.BaseEntity;
import com.fenlerix.dayi.framework.base.BasePresenterImpl;
import com.fenlerix.dayi.framework.http.callback.RequestCallBack;
import com.fenlerix.dayi.framework.utils.ToastUtil;

public class ApplyCommissionPresenterImpl extends BasePresenterImpl<ApplyCommissionView, PurchaseModel> {
    public ApplyCommissionPresenterImpl(Context context, ApplyCommissionView view) {
        super(context, view);
    }

    @Override
    public void initModel() {
        mModel = PurchaseModel.getInstance();
    }

    /**
     * 获取代采交易每天服务费
     */
    public void getAgencyDailyServiceFee(int id) {
        mView.showLoading();
        mModel.getAgencyDailyServiceFee(id, new RequestCallBack<BaseEntity<String>>() {
            @Override
            public void onSuccess(BaseEntity<String> entity) {
                mView.hideLoading();
                // The fee stays the server's string, so no number parsing, formatting or rounding
                // happens on the client.
                mView.showDailyServiceFee(entity.getItem());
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
     * 申请代采销
     */
    public void applyAgencySale(int id) {
        mView.showLoading();
        mModel.applyAgencySale(id, new RequestCallBack<BaseEntity>() {
            @Override
            public void onSuccess(BaseEntity entity) {
                mView.hideLoading();
                // The success toast uses the message from the response body rather than fixed
                // text, so its wording comes from the server.
                ToastUtil.successShow(mContext, entity.getMsg());
                // applySuccess is shared by the apply and cancel methods, so this call alone does
                // not tell the view which action finished.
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
     * 申请撤销交易
     */
    public void cancelCommission(int id) {
        mView.showLoading();
        // cancelCommission maps to the model's applyCancelAgencySale. It is a separate request,
        // not a flag on applyAgencySale.
        mModel.applyCancelAgencySale(id, new RequestCallBack<BaseEntity>() {
            @Override
            public void onSuccess(BaseEntity entity) {
                mView.hideLoading();
                ToastUtil.successShow(mContext, entity.getMsg());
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
     * 获取采购交易每天服务费
     */
    public void getPurchaseDailyServiceFee(int id) {
        mView.showLoading();
        // This mirrors getAgencyDailyServiceFee and differs only in calling the model's purchase
        // fee method.
        mModel.getPurchaseDailyServiceFee(id, new RequestCallBack<BaseEntity<String>>() {
            @Override
            public void onSuccess(BaseEntity<String> entity) {
                mView.hideLoading();
                mView.showDailyServiceFee(entity.getItem());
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
     * Submits an agency purchase for the given id. It mirrors applyAgencySale and ends in the same
     * success toast and applySuccess callback.
     */
    public void applyAgencyPurchase(int id) {
        mView.showLoading();
        mModel.applyAgencyPurchase(id, new RequestCallBack<BaseEntity>() {
            @Override
            public void onSuccess(BaseEntity entity) {
                mView.hideLoading();
                ToastUtil.successShow(mContext, entity.getMsg());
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
}
