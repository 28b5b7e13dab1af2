/*
 * Loads pages of the user's easy-pay orders and decides which screen follows a termination request
 * for one order. The page request forwards each page item to the view. The shortfall check reads
 * the returned amount and opens either the deposit-supplement tips screen or the termination
 * application screen. Both requests hide the view's loading indicator on reply and report failures
 * by toast.
 */
package com.fenlerix.dayi.business.mine.presenter;

import android.content.Context;
import android.os.Bundle;

import com.fenlerix.dayi.business.entity.ShortEntity;
import com.fenlerix.dayi.business.entity.YiShouFuOrderEntity;
import com.fenlerix.dayi.business.mine.model.MineModel;
import com.fenlerix.dayi.business.mine.ui.view.YishoufuOrderView;
import com.fenlerix.dayi.business.yishoufu.ui.activity.ApplyTerminationActivity;
import com.fenlerix.dayi.business.yishoufu.ui.activity.YiShouFuDepositSupplementTipsActivity;
import com.fenlerix.dayi.framework.base.BaseEntity;
import com.fenlerix.dayi.framework.base.BasePageEntity;
import com.fenlerix.dayi.framework.base.BasePresenterImpl;
import com.fenlerix.dayi.framework.http.callback.RequestCallBack;
import com.fenlerix.dayi.framework.utils.DoubleUtil;
import com.fenlerix.dayi.framework.utils.IntentUtil;
import com.fenlerix.dayi.framework.utils.ToastUtil;

public class YishoufuOrderPresenterImpl extends BasePresenterImpl<YishoufuOrderView, MineModel> {

    public YishoufuOrderPresenterImpl(Context mContext, YishoufuOrderView mView) {
        super(mContext, mView);
    }

    @Override
    public void initModel() {
        this.mModel = new MineModel();
    }

    /**
     * Unlike yishoufuCheckShort, it never calls showLoading and only hides the indicator on reply;
     * page and type pass to MineModel unchanged.
     */
    public void getEasyPayOrderList(int page, int type) {
        ((MineModel) mModel).getEasyPayOrderList(page, type, new RequestCallBack<BaseEntity<BasePageEntity<YiShouFuOrderEntity>>>() {
            @Override
            public void onSuccess(BaseEntity<BasePageEntity<YiShouFuOrderEntity>> entity) {
                mView.hideLoading();
                mView.onEasyPayList(entity.getItem());
            }

            @Override
            public void onError(String errorMsg) {
                mView.hideLoading();
                ToastUtil.show(mContext, errorMsg);
            }
        });
    }

    /**
     * id is final because the anonymous callback reads it again when it builds the next screen's
     * extras.
     */
    public void yishoufuCheckShort(final int id) {
        mView.showLoading();
        ((MineModel) mModel).yishoufuCheckShort(id, new RequestCallBack<BaseEntity<ShortEntity>>() {
            @Override
            public void onSuccess(BaseEntity<ShortEntity> entity) {
                mView.hideLoading();
                if (DoubleUtil.toDouble(entity.getItem().getMlAmount()) > 0) {// 有差额 是补押
                    mView.hideLoading();
                    // The tips screen receives the whole ShortEntity under OBJECT_KEY, the
                    // constant 7 under INT_KEY and the order id, so it continues the flow for the
                    // same order.
                    Bundle extras = new Bundle();
                    extras.putSerializable("OBJECT_KEY", entity.getItem());
                    extras.putInt("INT_KEY", 7);
                    extras.putInt("id", id);
                    IntentUtil.jump(mContext, YiShouFuDepositSupplementTipsActivity.class, extras);
                } else {
                    // With no positive shortfall, only the order id is passed to the termination
                    // application screen.
                    IntentUtil.jump(mContext, ApplyTerminationActivity.class, id);
                }
            }

            @Override
            public void onError(String errorMsg) {
                mView.hideLoading();
                ToastUtil.show(mContext, errorMsg);
            }
        });
    }
}
