/*
 * Screen for paying the goods amount of one order whose id comes from the "INT_KEY" extra.
 * initData asks the presenter for the amounts, which come back through showPaymentInfo, and wires
 * the confirm button to payPayment. success opens YiShouFuSuccessActivity with type 4 and the
 * stored amount, then finishes.
 */
package com.fenlerix.dayi.business.yishoufu.ui.activity;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.fenlerix.dayi.R;
import com.fenlerix.dayi.business.entity.PaymentEntity;
import com.fenlerix.dayi.business.yishoufu.presenter.PayPaymentPresenterImpl;
import com.fenlerix.dayi.business.yishoufu.ui.view.PayPaymentView;
import com.fenlerix.dayi.framework.base.BaseAct;
import com.fenlerix.dayi.framework.utils.DoubleUtil;
import com.fenlerix.dayi.framework.utils.IntentUtil;
import com.fenlerix.dayi.framework.widget.ItemView;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

/**
 * Description :支付货款
 **/
public class PayPaymentActivity extends BaseAct<PayPaymentPresenterImpl> implements PayPaymentView {

    @BindView(R.id.item_pending_payment)
    ItemView ItemViewPendingPayment;
    @BindView(R.id.item_available_balance)
    ItemView ItemViewAvailableBalance;

    private int mId;
    /**
     * Amount kept from showPaymentInfo for the success screen; it stays null if success arrives
     * before the info does.
     */
    private String mPayment;


    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_pay_payment;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new PayPaymentPresenterImpl(this,this);
    }

    @Override
    protected void initUI() {
        initTitleView();
        mTvTitle.setText(R.string.pay_payment);
    }

    @Override
    protected void initData() {
        mId = getIntent().getIntExtra("INT_KEY",0);
        // The request is sent before the button listener is set; both use the same id, which is 0
        // if the extra was absent.
        mPresenter.getPaymentInfo(mId);
        findViewById(R.id.btn_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                mPresenter.payPayment(mId);
            }
        });
    }

    @Override
    public void showPaymentInfo(PaymentEntity entity) {
        mPayment = entity.getPayAmount();
        // Both amounts go through DoubleUtil.moneyFormat, unlike the logistics screen, which
        // prefixes the yuan sign itself.
        ItemViewPendingPayment.setRightText(DoubleUtil.moneyFormat(entity.getPayAmount()));
        ItemViewAvailableBalance.setRightText(DoubleUtil.moneyFormat(entity.getUseable()));
    }

    @Override
    public void success() {
        Bundle bundle = new Bundle();
        // The success screen receives 4 here and 5 from the logistics-fee screen, plus the amount
        // under "STRING_KEY".
        bundle.putInt("INT_KEY",4);
        bundle.putString("STRING_KEY",mPayment);
        IntentUtil.jump(this,YiShouFuSuccessActivity.class,bundle);
        finish();
    }
}
