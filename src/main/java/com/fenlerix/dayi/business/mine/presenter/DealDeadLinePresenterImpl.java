/*
 * Drives a screen that lists finished protocols and checks each deal for a shortfall before the
 * user moves on. getProtocolList fetches one page of FinishProtocolEntity and hands that page
 * entity to the view. The three check methods each fetch a ShortEntity and branch on its mlAmount.
 * A positive amount opens a deposit supplement tips screen with the entity under OBJECT_KEY; any
 * other amount opens one of three different ApplyTerminationActivity classes. Every request goes
 * through the MineModel that initModel stores in mModel, and each callback reports back through
 * mView and mContext from the base presenter.
 */
package com.fenlerix.dayi.business.mine.presenter;

import android.content.Context;
import android.os.Bundle;

import com.fenlerix.dayi.business.entity.FinishProtocolEntity;
import com.fenlerix.dayi.business.entity.ShortEntity;
import com.fenlerix.dayi.business.mine.model.MineModel;
import com.fenlerix.dayi.business.mine.ui.view.DealDeadLineView;
import com.fenlerix.dayi.business.purchase.ui.activity.DepositSupplementTipsActivity;
import com.fenlerix.dayi.business.yishoufu.ui.activity.ApplyTerminationActivity;
import com.fenlerix.dayi.business.yishoufu.ui.activity.YiShouFuDepositSupplementTipsActivity;
import com.fenlerix.dayi.framework.base.BaseEntity;
import com.fenlerix.dayi.framework.base.BasePageEntity;
import com.fenlerix.dayi.framework.base.BasePresenterImpl;
import com.fenlerix.dayi.framework.http.callback.RequestCallBack;
import com.fenlerix.dayi.framework.utils.DoubleUtil;
import com.fenlerix.dayi.framework.utils.IntentUtil;
import com.fenlerix.dayi.framework.utils.ToastUtil;

public class DealDeadLinePresenterImpl extends BasePresenterImpl<DealDeadLineView, MineModel> {
    public DealDeadLinePresenterImpl(Context context, DealDeadLineView view) {
        super(context, view);
    }

    @Override
    public void initModel() {
        // Each request method casts mModel to MineModel, so this assignment must happen before any
        // of them runs.
        this.mModel = new MineModel();
    }

    /**
     * Unlike the check methods, this method does not call showLoading, yet both outcomes still
     * call hideLoading, so a caller can show the indicator first. page and pageSize are passed
     * through unchanged.
     */
    public void getProtocolList(int page, int pageSize) {
        ((MineModel) this.mModel).getProtocolList(page, pageSize, new RequestCallBack<BaseEntity<BasePageEntity<FinishProtocolEntity>>>() {
            public void onSuccess(BaseEntity<BasePageEntity<FinishProtocolEntity>> protocolEntityBaseEntity) {
                mView.hideLoading();
                mView.onProtocolList(protocolEntityBaseEntity.getItem());
            }

            public void onError(String msg) {
                mView.hideLoading();
                ToastUtil.show(DealDeadLinePresenterImpl.this.mContext, msg);
            }

            // Lets the base callback do its own handling first, then asks the view to react to the
            // login requirement.
            public void onLoginIntercept() {
                super.onLoginIntercept();
                mView.loginInterceptor();
            }
        });
    }

    /**
     * Check for yishoufu deals, keyed by numeric id. A positive amount sends the ShortEntity, INT_KEY
     * 7 and the id to the yishoufu tips screen. Otherwise only the id goes to termination. For example, an
     * amount of 12.5 leads to the tips screen and 0 leads to termination.
     */
    public void yishoufuCheckShot(final int id) {
        this.mView.showLoading();
        ((MineModel) this.mModel).yishoufuCheckShort(id, new RequestCallBack<BaseEntity<ShortEntity>>() {
            public void onSuccess(BaseEntity<ShortEntity> shortEntityBaseEntity) {
                mView.hideLoading();
                // The test is strictly greater than zero, so a zero or a negative amount both fall
                // through to the termination jump below.
                if (DoubleUtil.toDouble(shortEntityBaseEntity.getItem().getMlAmount()) > 0.0d) {
                    mView.hideLoading();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("OBJECT_KEY", shortEntityBaseEntity.getItem());
                    bundle.putInt("INT_KEY", 7);
                    bundle.putInt("id", id);
                    IntentUtil.jump(DealDeadLinePresenterImpl.this.mContext, YiShouFuDepositSupplementTipsActivity.class, bundle);
                    return;
                }
                // This ApplyTerminationActivity is the yishoufu one imported at the top, and the
                // id goes through IntentUtil's overload without a Bundle.
                IntentUtil.jump(DealDeadLinePresenterImpl.this.mContext, ApplyTerminationActivity.class, id);
            }

            public void onError(String msg) {
                mView.hideLoading();
                ToastUtil.show(DealDeadLinePresenterImpl.this.mContext, msg);
            }

            public void onLoginIntercept() {
                super.onLoginIntercept();
                mView.loginInterceptor();
            }
        });
    }

    /**
     * Works like yishoufuCheckShot but is keyed by a string number instead of an int id. With a
     * positive mlAmount it opens DepositSupplementTipsActivity with INT_KEY 2, STRING_KEY "sale",
     * the number under manifestNumber and the ShortEntity. Otherwise it passes the number alone to
     * the mine package's ApplyTerminationActivity.
     */
    public void checkSaleShort(final String number) {
        this.mView.showLoading();
        ((MineModel) this.mModel).checkSaleShort(number, new RequestCallBack<BaseEntity<ShortEntity>>() {
            public void onSuccess(BaseEntity<ShortEntity> shortEntityBaseEntity) {
                mView.hideLoading();
                if (DoubleUtil.toDouble(shortEntityBaseEntity.getItem().getMlAmount()) > 0.0d) {
                    mView.hideLoading();
                    Bundle bundle = new Bundle();
                    bundle.putInt("INT_KEY", 2);
                    bundle.putString("STRING_KEY", "sale");
                    bundle.putString("manifestNumber", number);
                    bundle.putSerializable("OBJECT_KEY", shortEntityBaseEntity.getItem());
                    IntentUtil.jump(DealDeadLinePresenterImpl.this.mContext, DepositSupplementTipsActivity.class, bundle);
                    return;
                }
                IntentUtil.jump(DealDeadLinePresenterImpl.this.mContext, com.fenlerix.dayi.business.mine.ui.activity.ApplyTerminationActivity.class, number);
            }

            public void onError(String msg) {
                mView.hideLoading();
                ToastUtil.show(DealDeadLinePresenterImpl.this.mContext, msg);
            }

            // Unlike getProtocolList and yishoufuCheckShot, this override does not call
            // super.onLoginIntercept, so only the view handles it.
            public void onLoginIntercept() {
                mView.loginInterceptor();
            }
        });
    }

    /**
     * Shares DepositSupplementTipsActivity with checkSaleShort, but marks the jump with INT_KEY 1
     * and stores type under id and typeStr under STRING_KEY. INT_KEY means something different in
     * each branch. For type 3, a positive amount sends INT_KEY 1 and id 3, while an amount of 0
     * sends INT_KEY 3 with STRING_KEY "purchase" to the purchase package's
     * ApplyTerminationActivity.
     */
    public void checkShort(final String typeStr, final int type) {
        this.mView.showLoading();
        ((MineModel) this.mModel).checkShort(typeStr, type, new RequestCallBack<BaseEntity<ShortEntity>>() {
            public void onSuccess(BaseEntity<ShortEntity> shortEntityBaseEntity) {
                mView.hideLoading();
                if (DoubleUtil.toDouble(shortEntityBaseEntity.getItem().getMlAmount()) > 0.0d) {
                    mView.hideLoading();
                    Bundle bundle = new Bundle();
                    bundle.putInt("INT_KEY", 1);
                    bundle.putInt("id", type);
                    bundle.putString("STRING_KEY", typeStr);
                    bundle.putSerializable("OBJECT_KEY", shortEntityBaseEntity.getItem());
                    IntentUtil.jump(DealDeadLinePresenterImpl.this.mContext, DepositSupplementTipsActivity.class, bundle);
                    return;
                }
                Bundle bundle2 = new Bundle();
                bundle2.putInt("INT_KEY", type);
                bundle2.putString("STRING_KEY", "purchase");
                IntentUtil.jump(DealDeadLinePresenterImpl.this.mContext, com.fenlerix.dayi.business.purchase.ui.activity.ApplyTerminationActivity.class, bundle2);
            }

            public void onError(String msg) {
                mView.hideLoading();
                ToastUtil.show(DealDeadLinePresenterImpl.this.mContext, msg);
            }

            public void onLoginIntercept() {
                mView.loginInterceptor();
            }
        });
    }
}
