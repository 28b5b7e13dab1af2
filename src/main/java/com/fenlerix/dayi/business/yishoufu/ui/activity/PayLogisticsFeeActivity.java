/*
 * Screen for paying the logistics fee of one order whose id comes from the "INT_KEY" extra.
 * initData asks the presenter for the fee details, which come back through showLogisticsInfo. The
 * confirm button asks the presenter to pay. On paySuccess it opens YiShouFuSuccessActivity with
 * type 5 and the stored fee, then closes itself.
 */
package com.fenlerix.dayi.business.yishoufu.ui.activity;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.fenlerix.dayi.R;
import com.fenlerix.dayi.business.entity.LogisticsCostEntity;
import com.fenlerix.dayi.business.yishoufu.presenter.PayLogisticsFeePresenterImpl;
import com.fenlerix.dayi.business.yishoufu.ui.view.PayLogisticsFeePresenterView;
import com.fenlerix.dayi.framework.base.BaseAct;
import com.fenlerix.dayi.framework.utils.DoubleUtil;
import com.fenlerix.dayi.framework.utils.IntentUtil;
import com.fenlerix.dayi.framework.widget.ItemView;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

/**
 * Description :支付物流费
 **/
public class PayLogisticsFeeActivity extends BaseAct<PayLogisticsFeePresenterImpl> implements PayLogisticsFeePresenterView {


    @BindView(R.id.item_logistics_fee)
    ItemView mItemViewLogisticsFee;
    @BindView(R.id.item_delivery_number)
    ItemView mItemDeliveryNumber;
    @BindView(R.id.item_driver)
    ItemView mItemViewDriver;
    @BindView(R.id.item_available_payment)
    ItemView mItemViewAvailablePayment;

    private int mId;
    /**
     * Fee text kept from showLogisticsInfo for the success screen; it stays null if payment
     * succeeds before the details arrive.
     */
    private String mLogisticsCosts;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_pay_logistics_fee;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new PayLogisticsFeePresenterImpl(this,this);
    }

    @Override
    protected void initUI() {
        initTitleView();
        mTvTitle.setText(getString(R.string.pay_logistics_fee));
        findViewById(R.id.btn_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Pays by id alone; the displayed fee is not sent with the request.
                mPresenter.payLogisticsCosts(mId);
            }
        });
    }

    @Override
    protected void initData() {
        // 0 when the extra is absent; here it is passed on without the zero check used by the
        // tracking screen.
        mId = getIntent().getIntExtra("INT_KEY",0);
        mPresenter.getLogsiticsInfo(mId);
    }

    @Override
    public void showLogisticsInfo(LogisticsCostEntity entity) {
        mLogisticsCosts = entity.getLogisticsFee();
        // The raw fee string is formatted by DoubleUtil and prefixed with the yuan sign; the
        // available balance below gets the same treatment.
        mItemViewLogisticsFee.setRightText("¥" + DoubleUtil.doubleFormatStr(mLogisticsCosts));
        mItemDeliveryNumber.setRightText(entity.getExpressNumber());
        mItemViewDriver.setRightText(entity.getDriverName());
        mItemViewAvailablePayment.setRightText("¥" + DoubleUtil.doubleFormatStr(entity.getUseable()));
    }

    @Override
    public void paySuccess() {
        Bundle bundle = new Bundle();
        // The success screen receives 5 here, whereas the goods-payment screen sends 4, together
        // with the amount under "STRING_KEY".
        bundle.putInt("INT_KEY",5);
        bundle.putString("STRING_KEY",mLogisticsCosts);
        IntentUtil.jump(this,YiShouFuSuccessActivity.class,bundle);
        // Finishing removes this screen from the back stack, so back from the success page does
        // not return to a paid form.
        finish();
    }
}
