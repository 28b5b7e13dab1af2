/*
 * Backs the agency purchase list. It loads pages of purchase records and, before a pending
 * termination, return or restore is applied, checks whether the deposit covers it. The check
 * routes to the deposit supplement screen when money is owed, or to the termination form
 * otherwise. Either way it passes the record id and the type string the caller supplied, opening
 * the screen with a plain jump on the presenter's context.
 */
package com.fenlerix.dayi.business.purchase.presenter;

import android.content.Context;
import android.os.Bundle;

import com.fenlerix.dayi.business.entity.PurchaseEntity;
import com.fenlerix.dayi.business.entity.ShortEntity;
import com.fenlerix.dayi.business.purchase.model.PurchaseModel;
import com.fenlerix.dayi.business.purchase.ui.activity.ApplyTerminationActivity;
import com.fenlerix.dayi.business.purchase.ui.activity.DepositSupplementTipsActivity;
import com.fenlerix.dayi.business.purchase.ui.view.AgencyPurchaseView;
import com.fenlerix.dayi.framework.base.BaseEntity;
import com.fenlerix.dayi.framework.base.BasePageEntity;
import com.fenlerix.dayi.framework.base.BasePresenterImpl;
import com.fenlerix.dayi.framework.http.callback.RequestCallBack;
import com.fenlerix.dayi.framework.utils.DoubleUtil;
import com.fenlerix.dayi.framework.utils.IntentUtil;
import com.fenlerix.dayi.framework.utils.ToastUtil;

public class AgencyPurchasePresenterImpl extends BasePresenterImpl<AgencyPurchaseView, PurchaseModel> {
    public AgencyPurchasePresenterImpl(Context context, AgencyPurchaseView view) {
        super(context, view);
    }


    @Override
    public void initModel() {
        mModel = PurchaseModel.getInstance();
    }

    /**
     * 获取列表的数据
     */
    public void getAgencyPurchasePageList(String action, String productType, int page, int count) {
        // action and productType are passed into the model's type and keyword parameters, in that
        // order. The page result is then handed whole to the view.
        mModel.getAgencyPurchasePageList(action, productType, page, count, new RequestCallBack<BaseEntity<BasePageEntity<PurchaseEntity>>>() {
            @Override
            public void onSuccess(BaseEntity<BasePageEntity<PurchaseEntity>> entity) {
                mView.hideLoading();
                mView.showAgencyPurchaseList(entity.getItem());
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
     * 处理 申请还没有处理的 解约/退货/恢复  检查是否需要补充保证金
     */
    public void checkShort(String type, int id) {
        mView.showLoading();
        mModel.checkShort(type, id, new RequestCallBack<BaseEntity<ShortEntity>>() {
            @Override
            public void onSuccess(BaseEntity<ShortEntity> entity) {
                mView.hideLoading();
                // This uses the same rule as the contract screen. A converted mlAmount above zero,
                // for example 20, sends the user to top up first, while zero or below opens the
                // termination form.
                if (DoubleUtil.toDouble(entity.getItem().getMlAmount()) > 0) {
                    //保证金不足，先补保证金
                    mView.hideLoading();
                    //bundle数据
                    Bundle bundle = new Bundle();
                    bundle.putInt("id", id);
                    // INT_KEY 1 marks this entry point for the deposit screen. The caller's type
                    // is forwarded unchanged under STRING_KEY.
                    bundle.putInt("INT_KEY", 1);
                    bundle.putString("STRING_KEY", type);
                    bundle.putSerializable("OBJECT_KEY", entity.getItem());
                    // jump takes a Context, unlike the contract presenter's jumpFroResult, so no
                    // Activity cast is needed here.
                    IntentUtil.jump(mContext, DepositSupplementTipsActivity.class, bundle);
                } else {
                    //能正常申请解约
                    Bundle bundle = new Bundle();
                    // The keys change meaning on this branch: ApplyTerminationActivity receives
                    // the record id under INT_KEY, not under id.
                    bundle.putInt("INT_KEY", id);
                    bundle.putString("STRING_KEY", type);
                    IntentUtil.jump(mContext, ApplyTerminationActivity.class, bundle);
                }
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
