/*
 * Shows a commission application for one agency record, identified by the int extra. The record
 * type string decides between sale and purchase presenter calls. Amounts come in as string extras
 * and are number-formatted for display. The daily service fee is requested from the presenter and
 * comes back through showDailyServiceFee. Confirming submits the application, and applySuccess
 * then opens CommissionSuccessActivity and closes this screen.
 */
package com.fenlerix.dayi.business.purchase.ui.activity;

import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.fenlerix.dayi.R;
import com.fenlerix.dayi.business.purchase.presenter.ApplyCommissionPresenterImpl;
import com.fenlerix.dayi.business.purchase.ui.view.ApplyCommissionView;
import com.fenlerix.dayi.framework.base.BaseAct;
import com.fenlerix.dayi.framework.utils.DoubleUtil;
import com.fenlerix.dayi.framework.utils.IntentUtil;
import com.fenlerix.dayi.framework.utils.ToastUtil;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

/**
 * 申请结佣
 */
public class ApplyCommissionActivity extends BaseAct<ApplyCommissionPresenterImpl>
        implements ApplyCommissionView, View.OnClickListener {

    @BindView(R.id.tv_warehouse_receipt)
    TextView mTvWarehouseRecipt;
    @BindView(R.id.tv_advance_payment)
    TextView mTvAdvancePayment;
    @BindView(R.id.tv_daily_agency_fee)
    TextView mTvDailyAgencyFee;
    @BindView(R.id.tv_daily_service_charge)
    TextView mTvDailyServiceCharge;
    @BindView(R.id.cl_trade_deposit)
    ConstraintLayout mClTradeDeposit;
    @BindView(R.id.tv_trade_deposit)
    TextView mTvTradeDeposit;
    @BindView(R.id.view_line_trade_deposit)
    View mViewLineTradeDeposite;
    @BindView(R.id.cl_enable_payment)
    ConstraintLayout mClEnablePayment;
    @BindView(R.id.tv_enable_payment)
    TextView mTvEnablePayment;
    @BindView(R.id.view_line_enable_payment)
    View mViewLineEnablePayment;

    /**
     * "sale" selects the sale calls. Any other value, including null when the extra is missing,
     * selects the purchase calls.
     */
    private String mType;
    /**
     * 0 is the default for a missing extra and is treated as invalid.
     */
    private int mId;
    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_apply_commission;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new ApplyCommissionPresenterImpl(this, this);
    }

    @Override
    protected void loginBack() {
        if ("sale".equals(mType)) {
            mPresenter.getAgencyDailyServiceFee(mId);
        }else {
            mPresenter.getPurchaseDailyServiceFee(mId);
        }
    }

    @Override
    protected void initUI() {
        initTitleView();
        mTvTitle.setText(getString(R.string.apply_for_agency));
        findViewById(R.id.btn_sure).setOnClickListener(this);
        findViewById(R.id.btn_cancel).setOnClickListener(this);
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        mId = intent.getIntExtra("INT_KEY", 0);
        // An invalid id shows a system-error toast and closes the screen before mType or any
        // amount is set.
        if (mId == 0) {
            ToastUtil.show(this, getString(R.string.sys_err));
            finish();
        } else {
            mType = getIntent().getStringExtra("STRING_KEY");
            mTvWarehouseRecipt.setText(DoubleUtil.doubleFormatStr(intent.getStringExtra("warehouseRecipt")));
            mTvAdvancePayment.setText(DoubleUtil.doubleFormatStr(intent.getStringExtra("prePayment")));
            mTvDailyAgencyFee.setText(DoubleUtil.doubleFormatStr(intent.getStringExtra("dailyAgentFee")));
            if ("sale".equals(mType)) {
                mPresenter.getAgencyDailyServiceFee(mId);
            } else {
                // Only purchases show the trade deposit and available funds rows, and both are
                // filled from extras here.
                mClTradeDeposit.setVisibility(View.VISIBLE);
                mViewLineTradeDeposite.setVisibility(View.VISIBLE);
                mClEnablePayment.setVisibility(View.VISIBLE);
                mViewLineEnablePayment.setVisibility(View.VISIBLE);
                mTvTradeDeposit.setText(DoubleUtil.doubleFormatStr(
                        intent.getStringExtra("tradeDeposit")));
                mTvEnablePayment.setText(DoubleUtil.doubleFormatStr(intent.getStringExtra("useAble")));
                mPresenter.getPurchaseDailyServiceFee(mId);
            }
        }
    }

    @Override
    public void applySuccess() {
        IntentUtil.jump(ApplyCommissionActivity.this, CommissionSuccessActivity.class);
        finish();
    }

    @Override
    public void showDailyServiceFee(String s ) {
        // The fee string from the presenter goes through the same formatter as the other amounts.
        mTvDailyServiceCharge.setText(DoubleUtil.doubleFormatStr(s));
    }

    @Override
    @Instrumented
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        switch (view.getId()) {
            case R.id.btn_cancel:
                finish();
                break;
            case R.id.btn_sure:
                // The same type test as the fee request decides which application call is sent.
                if ("sale".equals(mType)) {
                    mPresenter.applyAgencySale(mId);
                } else {
                    mPresenter.applyAgencyPurchase(mId);
                }
                break;
        }
    }
}
