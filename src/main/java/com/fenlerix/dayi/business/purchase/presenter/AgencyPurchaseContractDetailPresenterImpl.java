/*
 * Loads the detail of one purchase contract for its view. It shows the loading indicator, asks the
 * shared PurchaseModel for the contract by id, and on success passes the returned item to
 * showContractDetail. An error hides the indicator and shows the server message as a toast, and a
 * login interception is handed to the view.
 */
package com.fenlerix.dayi.business.purchase.presenter;

import android.content.Context;

import com.fenlerix.dayi.business.entity.PurchaseContractDetailEntity;
import com.fenlerix.dayi.business.purchase.model.PurchaseModel;
import com.fenlerix.dayi.business.purchase.ui.view.AgencyPurchaseContractDetailView;
import com.fenlerix.dayi.framework.base.BaseEntity;
import com.fenlerix.dayi.framework.base.BasePresenterImpl;
import com.fenlerix.dayi.framework.http.callback.RequestCallBack;
import com.fenlerix.dayi.framework.utils.ToastUtil;

public class AgencyPurchaseContractDetailPresenterImpl extends BasePresenterImpl<AgencyPurchaseContractDetailView, PurchaseModel> {
    public AgencyPurchaseContractDetailPresenterImpl(Context context, AgencyPurchaseContractDetailView view) {
        super(context, view);
    }


    @Override
    public void initModel() {
        mModel = PurchaseModel.getInstance();
    }

    /**
     * 获取合同详情
     */
    public void getContractDetail(int cId) {
        mView.showLoading();
        mModel.getContractDetail(cId, new RequestCallBack<BaseEntity<PurchaseContractDetailEntity>>() {
            @Override
            public void onSuccess(BaseEntity<PurchaseContractDetailEntity> entity) {
                mView.hideLoading();
                // The item is passed on as received, with no conversion here, so the view gets the
                // server's PurchaseContractDetailEntity directly.
                mView.showContractDetail(entity.getItem());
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
