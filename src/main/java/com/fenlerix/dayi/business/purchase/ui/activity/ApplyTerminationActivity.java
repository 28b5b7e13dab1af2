/*
 * Lets the user end part or all of a purchase or sale trade, choosing between the presenter's
 * purchase and sale calls from the type extra. initData asks the presenter for the trade's
 * starting figures, and the presenter hands them back through showTerminationInfo. Each later edit
 * of the quantity field asks the presenter to recalculate, which calls showTerminationInfo again
 * to refresh only the computed amounts. The flag mNeedCalculate, shared by the text watcher and
 * showTerminationInfo, separates the first prefill from later edits. The confirm button submits
 * the typed quantity, and applySuccess moves on to the success screen.
 */
package com.fenlerix.dayi.business.purchase.ui.activity;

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
import com.fenlerix.dayi.business.Utils.QuantityUtil;
import com.fenlerix.dayi.business.entity.PurchaseTerminationEntity;
import com.fenlerix.dayi.business.purchase.presenter.ApplyTerminationPresenterImpl;
import com.fenlerix.dayi.business.purchase.ui.view.ApplyTerminationView;
import com.fenlerix.dayi.framework.base.BaseAct;
import com.fenlerix.dayi.framework.utils.DoubleUtil;
import com.fenlerix.dayi.framework.utils.IntentUtil;
import com.fenlerix.dayi.framework.utils.ToastUtil;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public class ApplyTerminationActivity extends BaseAct<ApplyTerminationPresenterImpl> implements ApplyTerminationView {

    @BindView(R.id.tv_endable_quantity)
    TextView mTvEnableQuantity;
    @BindView(R.id.tv_agency_payment)
    TextView mTvAgencyPayment;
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
    @BindView(R.id.tv_actual_repayment)
    TextView mTvActualRepayment;
    @BindView(R.id.tv_account_available_funds)
    TextView mTvAccountAvailableFunds;
    @BindView(R.id.cb_protocol)
    CheckBox mCbProtocol;
    @BindView(R.id.btn_sure)
    Button mBtnSure;

    /**
     * Holds the STRING_KEY extra; "purchase" selects the purchase presenter calls, and any other
     * value, null included, selects the sale calls.
     */
    private String mType;

    /**
     * Trade id from INT_KEY; 0 is the default when the extra is absent and is treated as an error
     * in initData.
     */
    private int mId;

    /**
     * Upper bound for the typed quantity, parsed from the first entity's endQty and never changed
     * afterwards.
     */
    private double mEnableTerminationQty;

    //判断是否用户输入导致的文本改变
    private boolean mNeedCalculate;

    @Override
    protected void initPresenter() {
        mPresenter = new ApplyTerminationPresenterImpl(this, this);

    }

    /**
     * Reloads the starting figures after a login, using the same purchase-or-sale choice as
     * initData.
     */
    @Override
    protected void loginBack() {
        if ("purchase".equals(mType)) {
            mPresenter.getPurchaseTerminationInitInfo(mId);
        } else {
            mPresenter.getSaleTerminationInitInfo(mId);
        }
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_apply_termination;
    }

    @Override
    protected void initUI() {
        initTitleView();
        mTvTitle.setText(R.string.apply_termination);
    }

    @Override
    protected void initData() {
        // 获得交易ID
        mId = getIntent().getIntExtra("INT_KEY", 0);
        // Finishes and returns before any request is sent or any listener is attached, so nothing
        // below runs without a valid id.
        if (mId == 0) {
            ToastUtil.show(this, getString(R.string.sys_err));
            finish();
            return;
        }
        mType = getIntent().getStringExtra("STRING_KEY");
        
        if ("purchase".equals(mType)) {
            mPresenter.getPurchaseTerminationInitInfo(mId);
        } else {
            mPresenter.getSaleTerminationInitInfo(mId);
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
                // The first text change is the prefill done by showTerminationInfo; it is skipped
                // and only flips the flag, so every later change recalculates and
                // showTerminationInfo stops overwriting the fixed fields.
                if (!mNeedCalculate) {
                    mNeedCalculate = true;
                    return;
                }
                double value = DoubleUtil.toDouble(s.toString());
                // Disables the button for a parsed value of zero or below and returns without
                // calling check.
                if (value <= 0) {
                    mBtnSure.setEnabled(false);
                    return;
                } else if (value > mEnableTerminationQty) {
                    ToastUtil.show(ApplyTerminationActivity.this, "已超出可终止数量");
                    //切除最后一个字符
                    mEtNumaberOfTerminatins.setText(s.subSequence(0, s.length() - 1));
                    // Puts the cursor back at the end, since setText would otherwise move it.
                    mEtNumaberOfTerminatins.setSelection(mEtNumaberOfTerminatins.getText().length());
                } else {
                    if ("purchase".equals(mType)) {
                        mPresenter.calculatePurchaseTerminationInfo(mId, value);
                    } else {
                        mPresenter.calculateSaleTerminationInfo(mId, value);
                    }
                    // The button depends only on the text being non-empty and the box being
                    // ticked; the range itself is enforced by the watcher above.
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
        if (TextUtils.isEmpty(mEtNumaberOfTerminatins.getText().toString()) || !mCbProtocol.isChecked()) {
            mBtnSure.setEnabled(false);
        } else {
            mBtnSure.setEnabled(true);
        }
    }

    /**
     * 回显终止采购信息
     */
    @Override
    public void showTerminationInfo(PurchaseTerminationEntity entity) {
        // A missing entity or unit is ignored, because the unit is read for every label below.
        if (entity == null || entity.getUnit() == null) {
            return;
        }
        // Fixed fields and the editable quantity are filled only before the first edit, so a
        // recalculation never replaces what the user typed.
        if (!mNeedCalculate) {
            mEnableTerminationQty = QuantityUtil.toDouble(entity.getEndQty());
            mEtNumaberOfTerminatins.setText(entity.getEndQty());
            mTvEnableQuantity.setText("可终止数量为：" + entity.getEndQty() + entity.getUnit().getMarketUnit());
            mTvAgencyPayment.setText("委托代理货款为：" + DoubleUtil.doubleFormatStr(entity.getFund()) + "元");
            mTvMarkerUnit.setText(entity.getUnit().getMarketUnit());
            mTvCurrentTradeDeposit.setText(DoubleUtil.doubleFormatStr(entity.getBail()));
            mTvAccountAvailableFunds.setText(DoubleUtil.doubleFormatStr(entity.getUseable()));

        }
        
        // These computed amounts are refreshed on every call, both initial and recalculated.
        mTvActualRepayment.setText(DoubleUtil.doubleFormatStr(entity.getPayFund()));
        mTvTradeDeductionDeposit.setText(DoubleUtil.doubleFormatStr(entity.getOffBail()));
        // Builds text like endPkg 3, then pkgOf, then "(" pkgSize 25 pkgUnit ")", joined with no
        // separators.
        mTvTerminationPackets.setText(entity.getEndPkg() + entity.getUnit().getPkgOf() + "(" + entity.getPkgSize() + entity.getUnit().getPkgUnit() + ")");
        mTvTerminationPayment.setText(DoubleUtil.doubleFormatStr(entity.getEndFund()));

    }

    /**
     * 申请成功
     */
    @Override
    public void applySuccess() {
        //页面跳转
        IntentUtil.jump(this, CommissionSuccessActivity.class, 2);
        // Finishing after the jump removes this screen; the code 2 passed to
        // CommissionSuccessActivity selects its termination-success text.
        finish();
    }

    @OnClick({R.id.btn_sure})
    @Instrumented
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        if (view.getId() == R.id.btn_sure) {//申请终止
            if ("purchase".equals(mType)) {
                // Submits the quantity parsed from the field at click time, not a value cached by
                // the watcher.
                mPresenter.applyPurchaseTermination(mId, DoubleUtil.toDouble(mEtNumaberOfTerminatins.getText().toString()));
            } else {
                mPresenter.applySaleTermination(mId, DoubleUtil.toDouble(mEtNumaberOfTerminatins.getText().toString()));
            }
        }
    }

}
