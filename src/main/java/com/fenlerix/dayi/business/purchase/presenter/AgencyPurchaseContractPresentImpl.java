/*
 * Drives the purchase contract list. It fetches pages of contracts for the view and, when the user
 * handles a contract, asks the server whether deposit must be topped up before repayment.
 * checkShort always queries with the type purchase and then opens one of two screens through
 * jumpFroResult. Because the context is cast to Activity for that call, the context given to the
 * constructor must be an Activity.
 */
package com.fenlerix.dayi.business.purchase.presenter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.fenlerix.dayi.business.entity.ContractEntity;
import com.fenlerix.dayi.business.entity.ShortEntity;
import com.fenlerix.dayi.business.purchase.model.PurchaseModel;
import com.fenlerix.dayi.business.purchase.ui.activity.DepositSupplementTipsActivity;
import com.fenlerix.dayi.business.purchase.ui.activity.RepaymentActivity;
import com.fenlerix.dayi.business.purchase.ui.view.AgencyPurchaseContractView;
import com.fenlerix.dayi.framework.base.BaseEntity;
import com.fenlerix.dayi.framework.base.BasePageEntity;
import com.fenlerix.dayi.framework.base.BasePresenterImpl;
import com.fenlerix.dayi.framework.http.callback.RequestCallBack;
import com.fenlerix.dayi.framework.utils.DoubleUtil;
import com.fenlerix.dayi.framework.utils.IntentUtil;
import com.fenlerix.dayi.framework.utils.ToastUtil;

public class AgencyPurchaseContractPresentImpl extends BasePresenterImpl<AgencyPurchaseContractView, PurchaseModel> {
    public AgencyPurchaseContractPresentImpl(Context context, AgencyPurchaseContractView view) {
        super(context, view);
    }

    @Override
    public void initModel() {
        mModel = PurchaseModel.getInstance();
    }

    /**
     * 获取采购合同分页
     */
    public void getPurchaseContractList(int page, int pageSize) {
        // This method does not call showLoading itself, but both outcomes still call hideLoading.
        mModel.getPurchaseContractList(page, pageSize, new RequestCallBack<BaseEntity<BasePageEntity<ContractEntity>>>() {
            @Override
            public void onSuccess(BaseEntity<BasePageEntity<ContractEntity>> entity) {
                mView.hideLoading();
                // The whole BasePageEntity, not just its list of contracts, is handed to the view.
                mView.showPurchaseContractList(entity.getItem());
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
     * 处理
     */
    public void checkShort(int id) {
        mView.showLoading();
        mModel.checkShort("purchase", id, new RequestCallBack<BaseEntity<ShortEntity>>() {
            @Override
            public void onSuccess(BaseEntity<ShortEntity> entity) {
                mView.hideLoading();
                if (DoubleUtil.toDouble(entity.getItem().getMlAmount()) > 0) {
                    //代采保证金不足，先补保证金
                    mView.hideLoading();
                    //bundle数据
                    Bundle bundle = new Bundle();
                    bundle.putInt("id", id);
                    // This flow passes 3 under INT_KEY, while AgencyPurchasePresenterImpl passes 1
                    // to the same deposit screen, so the value tells that screen which caller
                    // opened it.
                    bundle.putInt("INT_KEY", 3);
                    bundle.putString("STRING_KEY", "purchase");
                    // The ShortEntity itself travels in the bundle, which putSerializable allows
                    // only because it is Serializable.
                    bundle.putSerializable("OBJECT_KEY", entity.getItem());
                    // The cast to Activity throws ClassCastException if this presenter was built
                    // with a non-Activity context.
                    IntentUtil.jumpFroResult((Activity) mContext, DepositSupplementTipsActivity.class, bundle);
                } else {
                    //无需补保证金，进入还款
                    IntentUtil.jumpFroResult((Activity) mContext, RepaymentActivity.class, id);
                }
            }

            @Override
            public void onError(String msg) {
                mView.hideLoading();
                ToastUtil.show(mContext, msg);
            }
        });
    }
}
