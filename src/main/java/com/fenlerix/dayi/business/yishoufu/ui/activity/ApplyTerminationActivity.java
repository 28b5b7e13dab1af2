/*
 * Shows the figures for terminating an item and submits the termination. initData reads the id
 * from INT_KEY and, when it is 0, shows an error toast and closes. Otherwise it asks
 * ApplyTerminationPresenterImpl for the info, which comes back through showTerminationInfo to fill
 * the text views. The confirm button follows the protocol checkbox, and a click sends
 * applyPurchaseTermination with the same id. success opens YiShouFuSuccessActivity and closes this
 * screen.
 */
package com.fenlerix.dayi.business.yishoufu.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenlerix.dayi.R;
import com.fenlerix.dayi.business.Utils.QuantityUtil;
import com.fenlerix.dayi.business.entity.YiShouFuTerminationInfoEntity;
import com.fenlerix.dayi.business.yishoufu.presenter.ApplyTerminationPresenterImpl;
import com.fenlerix.dayi.business.yishoufu.ui.view.ApplyTerminationView;
import com.fenlerix.dayi.framework.base.BaseAct;
import com.fenlerix.dayi.framework.utils.DoubleUtil;
import com.fenlerix.dayi.framework.utils.IntentUtil;
import com.fenlerix.dayi.framework.utils.ToastUtil;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public class ApplyTerminationActivity extends BaseAct<ApplyTerminationPresenterImpl> implements ApplyTerminationView{

    @BindView(R.id.tv_endable_quantity)
    TextView mTvEnableQuantity;
    @BindView(R.id.tv_agency_payment)
    TextView mTvAgencyPayment;
    @BindView(R.id.et_number_of_terminations)
    EditText mEtNumaberOfTerminatins;
    @BindView(R.id.tv_marker_unit)
    TextView mTvMarkerUnit;
    @BindView(R.id.tv_termination_payment)
    TextView mTvTerminationPayment;
    @BindView(R.id.tv_current_trade_deposit)
    TextView mTvCurrentTradeDeposit;
    @BindView(R.id.tv_payment_platform_fee)
    TextView mTvPaymentPlatformFee;
    @BindView(R.id.tv_actual_repayment)
    TextView mTvActualRepayment;
    @BindView(R.id.tv_account_available_funds)
    TextView mTvAccountAvailableFunds;
    @BindView(R.id.cb_protocol)
    CheckBox mCbProtocol;
    @BindView(R.id.btn_sure)
    Button mBtnSure;


    /**
     * 0 means missing, because getIntExtra returns the default 0 when INT_KEY is absent.
     */
    private int mId;

    @Override
    protected void initPresenter() {
        mPresenter=new ApplyTerminationPresenterImpl(this,this);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_yishoufu_apply_termination;
    }

    @Override
    protected void initUI() {
        initTitleView();
        mTvTitle.setText(R.string.apply_termination);
    }

    @Override
    protected void initData() {
        mId = getIntent().getIntExtra("INT_KEY", 0);
        if (mId == 0) {
            ToastUtil.show(this, getString(R.string.sys_err));
            // finish does not leave this method, so the checkbox listener below is still attached
            // in the error case.
            finish();
        } else {
            mPresenter.getTerminationInfo(mId);
        }
        // The button tracks the checkbox only after the first change. Until then it keeps the
        // state it was inflated with.
        mCbProtocol.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            @Instrumented
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                VdsAgent.onCheckedChanged(this, buttonView, isChecked);
                if (isChecked) {
                    mBtnSure.setEnabled(true);
                } else {
                    mBtnSure.setEnabled(false);
                }
            }
        });
    }

    @Override
    public void showTerminationInfo(YiShouFuTerminationInfoEntity terminationInfoEntity) {
        // getUnitsVo() must be non-null here and again for the unit label below, or this throws
        // NullPointerException.
        mTvEnableQuantity.setText("可终止数量: " + QuantityUtil.quantityFormatStr(terminationInfoEntity.getQty()) + terminationInfoEntity.getUnitsVo().getMarketUnit());
        mTvAgencyPayment.setText("委托代理货款: ¥" + DoubleUtil.doubleFormatStr(terminationInfoEntity.getAgentFund()));

        // Prefills the editable count with the full terminable quantity.
        mEtNumaberOfTerminatins.setText(QuantityUtil.quantityFormatStr(terminationInfoEntity.getQty()));

        mTvMarkerUnit.setText(terminationInfoEntity.getUnitsVo().getMarketUnit());

        // The termination payment shows the same agentFund value as the agency-payment line,
        // without the ¥ prefix.
        mTvTerminationPayment.setText(DoubleUtil.doubleFormatStr(terminationInfoEntity.getAgentFund()));

        mTvCurrentTradeDeposit.setText(DoubleUtil.doubleFormatStr(terminationInfoEntity.getBailFund()));

        mTvPaymentPlatformFee.setText(DoubleUtil.doubleFormatStr(terminationInfoEntity.getPlatFee()));

        mTvActualRepayment.setText(DoubleUtil.doubleFormatStr(terminationInfoEntity.getRealPayFund()));

        mTvAccountAvailableFunds.setText(DoubleUtil.doubleFormatStr(terminationInfoEntity.getUseable()));
    }

    @Override
    public void success() {
        // Opens the success screen before finishing this one.
        IntentUtil.jump(this, YiShouFuSuccessActivity.class, 6);
        finish();
    }

    @OnClick({R.id.btn_sure})
    @Instrumented
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        switch (view.getId()) {

            case R.id.btn_sure:
                // Reachable only while the protocol box is ticked, since the button is disabled
                // otherwise.
                mPresenter.applyPurchaseTermination(mId);
                break;
        }
    }
}
