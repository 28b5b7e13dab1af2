/*
 * Loads the purchase overview for PurchaseView with one parameterless request to the purchase
 * model. The result goes to showPurchaseIndex, error text to a toast, and login interception to
 * the view.
 */
package com.fenlerix.dayi.business.purchase.presenter;

import android.content.Context;

import com.fenlerix.dayi.business.entity.PurchaseIndexEntity;
import com.fenlerix.dayi.business.purchase.model.PurchaseModel;
import com.fenlerix.dayi.business.purchase.ui.view.PurchaseView;
import com.fenlerix.dayi.framework.base.BaseEntity;
import com.fenlerix.dayi.framework.base.BasePresenterImpl;
import com.fenlerix.dayi.framework.http.callback.RequestCallBack;
import com.fenlerix.dayi.framework.utils.ToastUtil;

/**
 * 买货信息
 */
public class PurchasePresenterImpl extends BasePresenterImpl<PurchaseView, PurchaseModel> {

    public PurchasePresenterImpl(Context context, PurchaseView view) {
        super(context, view);
    }

    @Override
    public void initModel() {
        mModel = PurchaseModel.getInstance();
    }

    /**
     * 买货信息
     */
    public void getPurchaseIndex() {
        // This method never calls showLoading itself; it only hides the indicator after success or
        // error.
        mModel.getPurchaseIndex(new RequestCallBack<BaseEntity<PurchaseIndexEntity>>() {
            @Override
            public void onSuccess(BaseEntity<PurchaseIndexEntity> entity) {
                // The index is shown before loading is hidden, the reverse of the order the other
                // presenters here use.
                mView.showPurchaseIndex(entity.getItem());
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
