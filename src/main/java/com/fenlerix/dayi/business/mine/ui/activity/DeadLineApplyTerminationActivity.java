/*
 * Lets the user choose how much of a contract to terminate and shows the resulting fees and
 * deposits. Confirmation is enabled only while a quantity is entered and the protocol box is
 * ticked. The STRING_KEY extra selects the mode: purchase reads a contract id, sale reads a pledge
 * number and asks the presenter for initial data, and any other value reads a pledge number from
 * STRING_KEY itself. Presenter results arrive through showTerminationInfo, where the
 * mNeedCalculate flag separates the first fill of the form from later recalculations driven by the
 * quantity watcher.
 */
package com.fenlerix.dayi.business.mine.ui.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenlerix.dayi.R;
import com.fenlerix.dayi.business.entity.PurchaseTerminationEntity;
import com.fenlerix.dayi.business.mine.presenter.DeadLineApplyTerminatPresenterImpl;
import com.fenlerix.dayi.business.purchase.ui.activity.CommissionSuccessActivity;
import com.fenlerix.dayi.business.purchase.ui.view.ApplyTerminationView;
import com.fenlerix.dayi.framework.base.BaseAct;
import com.fenlerix.dayi.framework.utils.DoubleUtil;
import com.fenlerix.dayi.framework.utils.IntentUtil;
import com.fenlerix.dayi.framework.utils.ToastUtil;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public class DeadLineApplyTerminationActivity extends BaseAct<DeadLineApplyTerminatPresenterImpl>
        implements ApplyTerminationView {

    @BindView(R.id.et_number_of_terminations)
    EditText mEtNumaberOfTerminatins;

    @BindView(R.id.tv_agency_payment)
    TextView mTvAgencyPayment;

    @BindView(R.id.tv_endable_quantity)
    TextView mTvEnableQuantity;

    @BindView(R.id.tv_marker_unit)
    TextView mTvMarkerUnit;

    @BindView(R.id.tv_termination_packets)
    TextView mTvTerminationPackets;

    @BindView(R.id.tv_termination_payment)
    TextView mTvTerminationPayment;

    @BindView(R.id.tv_current_trade_deposit)
    TextView mTvCurrentTradeDeposit;

    @BindView(R.id.tv_trade_deduction_deposit)
    TextView mTvTradeDeductionDeposit;

    @BindView(R.id.tv_actual_repayment)
    TextView mTvActualRepayment;

    @BindView(R.id.tv_account_available_funds)
    TextView mTvAccountAvailableFunds;

    @BindView(R.id.cb_protocol)
    CheckBox mCbProtocol;

    @BindView(R.id.btn_sure)
    Button mBtnSure;

    /**
     * 类型    sale   卖出    purchase  采购
     */
    private String mType;

    /**
     * 履约保证金编号
     */
    private String mPledgeNumber;

    /**
     * Contract id, set only in purchase mode and passed to every recalculation request.
     */
    private int mContractId;

    /**
     * Upper bound for the entered quantity, taken from the entity's end quantity on the first
     * fill. Until that fill it stays 0, so any positive entry is refused as too large.
     */
    private double mEnableTerminationQty;

    private boolean mNeedCalculate;//是否需要计算终止费用

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_apply_termination;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new DeadLineApplyTerminatPresenterImpl(this, this);
    }

    @Override
    protected void loginBack() {
        // Re-reads the mode-specific extra using the mode already stored in mType. It follows the
        // same three branches as initData but requests no sale data.
        if ("purchase".equals(mType)) {
            mContractId = getIntent().getExtras().getInt("INT_KEY");
        } else if ("sale".equals(mType)){
            mPledgeNumber = getIntent().getExtras().getString("OBJECT_KEY");
        } else {
            // In this branch the pledge number comes from STRING_KEY, the same extra that supplies
            // mType, so both fields hold one string.
            mPledgeNumber = getIntent().getExtras().getString("STRING_KEY");
        }
    }

    @Override
    protected void initUI() {
        this.initTitleView();
        mTvTitle.setText(R.string.apply_termination);
    }

    @Override
    protected void initData() {
        mType = getIntent().getStringExtra("STRING_KEY");
        if ("purchase".equals(mType)) {
            mContractId = getIntent().getExtras().getInt("INT_KEY");
        } else if ("sale".equals(mType)) {
            mPledgeNumber = getIntent().getExtras().getString("OBJECT_KEY");
            // Requires mPresenter, which initPresenter creates, to exist by now. Purchase mode
            // requests nothing at this point.
            mPresenter.getSaleTerminationInitInfo(mPledgeNumber);
        } else {
            mPledgeNumber = getIntent().getExtras().getString("STRING_KEY");
        }

        mEtNumaberOfTerminatins.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Whichever text change comes first, normally the pre-filled end quantity written
                // by showTerminationInfo, only arms the flag and triggers no calculation.
                if (!mNeedCalculate){
                    mNeedCalculate = true;
                    return;
                }
                double qty = DoubleUtil.toDouble(s.toString());
                if (qty <= 0) {
                    mBtnSure.setEnabled(false);
                } else if (qty > mEnableTerminationQty) {
                    ToastUtil.show(DeadLineApplyTerminationActivity.this, "已超出可终止数量");
                    mEtNumaberOfTerminatins.setText(s.subSequence(0, s.length() - 1));
                    mEtNumaberOfTerminatins.setSelection(mEtNumaberOfTerminatins.getText().length());
                } else {
                    // Only purchase mode asks the presenter for new figures. Sale mode just
                    // refreshes the button state.
                    if ("purchase".equals(mType)) {
                        mPresenter.calculatePurchaseTerminationInfo(mContractId, qty);
                    }
                    check();
                }
            }
        });

        mCbProtocol.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            @Instrumented
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                VdsAgent.onCheckedChanged(this, buttonView, isChecked);
                check();
            }
        });
    }

    private void check() {
        // Checks only that some text is present and the protocol box is ticked, not the quantity's
        // value.
        if (!TextUtils.isEmpty(mEtNumaberOfTerminatins.getText().toString())
                && mCbProtocol.isChecked()) {
            mBtnSure.setEnabled(true);
        } else {
            mBtnSure.setEnabled(false);
        }
    }

    @Override
    public void showTerminationInfo(PurchaseTerminationEntity entity) {
        // Every branch below dereferences getUnit, so an entity without a unit is ignored
        // entirely.
        if (entity == null || entity.getUnit() == null) {
            return;
        }
        // The fixed fields and the pre-filled quantity are written only while the flag is still
        // false. Setting the quantity text here fires the watcher, which arms the flag, so later
        // results refresh only the computed amounts below.
        if (!mNeedCalculate){
            // The limit comes from getEndQty, while the label below shows getQty.
            mEnableTerminationQty = DoubleUtil.toDouble(entity.getEndQty());
            mEtNumaberOfTerminatins.setText(entity.getEndQty());
            mTvEnableQuantity.setText("可终止数量：" + entity.getQty() +
                    entity.getUnit().getMarketUnit());
            mTvAgencyPayment.setText("委托代理货款：" + entity.getFund());
            mTvMarkerUnit.setText(entity.getUnit().getMarketUnit());
            mTvCurrentTradeDeposit.setText(DoubleUtil.doubleFormatStr(entity.getBail()));
            mTvAccountAvailableFunds.setText(DoubleUtil.doubleFormatStr(entity.getUseable()));
        }
        mTvActualRepayment.setText(DoubleUtil.doubleFormatStr(entity.getPayFund()));
        mTvTradeDeductionDeposit.setText(DoubleUtil.doubleFormatStr(entity.getOffBail()));
        // An endPkg of 4 and a pkgSize of 25 render as 4, then the pkgOf text, then 25 and the
        // package unit in parentheses.
        mTvTerminationPackets.setText(entity.getEndPkg() + entity.getUnit().getPkgOf() +
                "(" + entity.getPkgSize() + entity.getUnit().getPkgUnit() + ")");
        mTvTerminationPayment.setText(DoubleUtil.doubleFormatStr(entity.getEndFund()));
    }

    @Override
    public void applySuccess() {
        // Opens CommissionSuccessActivity passing 2, and finishes this screen so that back does
        // not return to the completed form.
        IntentUtil.jump(DeadLineApplyTerminationActivity.this, CommissionSuccessActivity.class, 2);
        finish();
    }

    @OnClick({R.id.btn_sure})
    @Instrumented
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        switch (view.getId()) {
            case R.id.btn_sure:
            default:
                break;
        }
    }
}
