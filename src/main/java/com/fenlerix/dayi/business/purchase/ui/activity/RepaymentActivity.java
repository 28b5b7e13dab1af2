/*
 * Screen where the user enters a quantity to terminate and an amount of money to return, then
 * submits a repayment for the record whose id comes from the intent. The presenter loads the
 * record and calls showRepaymentInfo, which fills the inputs once and then refreshes the computed
 * figures on every call. Editing either input or toggling the agreement checkbox goes through
 * check, which enables submit and asks the presenter to recalculate only when quantity is
 * positive, money is non-negative and the box is ticked. Submitting sends the same id, quantity
 * and money, and repaymentSuccess opens the success screen and finishes with result 100.
 */
package com.fenlerix.dayi.business.purchase.ui.activity;

import android.text.Editable;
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
import com.fenlerix.dayi.business.purchase.presenter.RepaymentPresenterImpl;
import com.fenlerix.dayi.business.purchase.ui.view.RepaymentView;
import com.fenlerix.dayi.framework.base.BaseAct;
import com.fenlerix.dayi.framework.utils.DoubleUtil;
import com.fenlerix.dayi.framework.utils.IntentUtil;
import com.fenlerix.dayi.framework.utils.ToastUtil;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public class RepaymentActivity extends BaseAct<RepaymentPresenterImpl> implements RepaymentView {
    @BindView(R.id.et_number_of_terminations)
    EditText mEtNumaberOfTerminatins;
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
    @BindView(R.id.et_return_money)
    EditText mEtRetrunMoney;
    @BindView(R.id.tv_actual_repayment)
    TextView mTvActualRepayment;
    @BindView(R.id.tv_account_available_funds)
    TextView mTvAccountAvailableFunds;
    @BindView(R.id.cb_protocol)
    CheckBox mCbProtocol;
    @BindView(R.id.btn_sure)
    Button mBtnSure;
    /**
     * Record id read from the INT_KEY extra; 0, the default when the extra is absent, closes the
     * screen with an error toast.
     */
    private int mId;
    /**
     * Starts false and is never reset, so only the first afterTextChanged of either field after
     * launch is skipped.
     */
    private boolean mNeedCalculate;
    /**
     * Set by the first showRepaymentInfo so that later recalculation results leave the user's
     * inputs untouched.
     */
    private boolean mInfoShown;
    /**
     * mEndQty and mFund hold the current input values sent to the presenter; mEnableQty is the
     * upper bound for the quantity, taken from the loaded record.
     */
    private double mEndQty, mFund, mEnableQty;

    @Override
    protected void initPresenter() {
        mPresenter = new RepaymentPresenterImpl(this, this);
    }

    @Override
    protected void loginBack() {
        //从登录回来时重新刷新数据
        mPresenter.getRepaymentInfo(mId);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_repayment;
    }


    @Override
    protected void initUI() {
        initTitleView();
        mTvTitle.setText(getString(R.string.repayment));
    }

    @Override
    protected void initData() {
        mId = getIntent().getIntExtra("INT_KEY", 0);
        if (mId == 0) {
            ToastUtil.show(this, getString(R.string.sys_err));
            finish();
        } else {
            mPresenter.getRepaymentInfo(mId);
        }
        mEtNumaberOfTerminatins.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // In practice the skipped change is the quantity filled by showRepaymentInfo; the
                // money field's "0" set right after it is parsed normally.
                if (!mNeedCalculate) {
                    mNeedCalculate = true;
                    return;
                }
                mEndQty = DoubleUtil.toDouble(editable.toString());
                // Zero or negative disables submit without calling check, so no recalculation is
                // requested.
                if (mEndQty <= 0) {
                    mBtnSure.setEnabled(false);
                } else {
                    // Example: with 10 allowed, typing a digit that makes 100 shows a toast and
                    // drops the last character back to 10; that setText re-enters this watcher,
                    // which then runs check on 10.
                    if (mEndQty > mEnableQty) {
                        ToastUtil.show(RepaymentActivity.this, "已超出可终止数量");
                        mEtNumaberOfTerminatins.setText(editable.subSequence(0, editable.length() - 1));
                        // Moves the cursor to the end after setText, so typing continues after the
                        // last digit.
                        mEtNumaberOfTerminatins.setSelection(mEtNumaberOfTerminatins.getText().length());
                    } else {
                        check();
                    }
                }
            }
        });
        mEtRetrunMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                if (!mNeedCalculate) {
                    mNeedCalculate = true;
                    return;
                }
                mFund = DoubleUtil.toDouble(editable.toString());
                // Unlike the quantity, zero passes here, so returning no money still lets check
                // run.
                if (mFund < 0) {
                    mBtnSure.setEnabled(false);
                } else {
                    check();
                }
            }
        });
        mCbProtocol.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            @Instrumented
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                VdsAgent.onCheckedChanged(this, compoundButton, b);
                check();
            }
        });
    }

    private void check() {
        // Enabling submit and requesting a calculation happen together; the presenter's answer
        // comes back through showRepaymentInfo.
        if (mEndQty > 0 && mFund >= 0 && mCbProtocol.isChecked()) {
            mBtnSure.setEnabled(true);
            mPresenter.calculateRepaymentInfo(mId, mEndQty, mFund);
        } else {
            mBtnSure.setEnabled(false);
        }
    }

    @Override
    public void showRepaymentInfo(PurchaseTerminationEntity info) {
        // Results without a unit are ignored, since the packet text below reads from the unit.
        if (info != null && info.getUnit() != null) {
            if (!mInfoShown) {
                mInfoShown = true;
                // Prefills the full terminable quantity, which also becomes the cap enforced by
                // the quantity watcher; money starts at 0.
                mEndQty = DoubleUtil.toDouble(info.getEndQty());
                mEnableQty = mEndQty;
                mEtNumaberOfTerminatins.setText(mEnableQty + "");
                mEtRetrunMoney.setText("0");

                mFund = 0;
                mTvMarkerUnit.setText(info.getUnit().getMarketUnit());
                mTvCurrentTradeDeposit.setText(DoubleUtil.doubleFormatStr(info.getBail()));
                mTvAccountAvailableFunds.setText(DoubleUtil.doubleFormatStr(info.getUseable()));
            }

            // These figures are refreshed on every result, including each recalculation started by
            // check.
            mTvActualRepayment.setText(DoubleUtil.doubleFormatStr(info.getSumFund()));
            mTvTradeDeductionDeposit.setText(DoubleUtil.doubleFormatStr(info.getOffBail()));
            // Text is the packet count and the unit's pkgOf text, followed by the package size and
            // package unit in brackets.
            mTvTerminationPackets.setText(info.getEndPkg() + info.getUnit().getPkgOf() + "(" + info.getPkgSize() + info.getUnit().getPkgUnit() + ")");
            mTvTerminationPayment.setText(DoubleUtil.doubleFormatStr(info.getEndFund()));
        }
    }

    @Override
    public void repaymentSuccess() {
        // Passes 4 to the success screen through IntentUtil.jump; result 100 is what the caller
        // receives once this screen finishes.
        IntentUtil.jump(this, CommissionSuccessActivity.class, 4);
        setResult(100);
        finish();
    }

    @OnClick({R.id.btn_sure})
    @Instrumented
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        switch (view.getId()) {
            case R.id.btn_sure:
                // Sends the values held in the fields, last set by the watchers or by the first
                // showRepaymentInfo.
                mPresenter.repayment(mId, mEndQty, mFund);
                break;
        }
    }
}
