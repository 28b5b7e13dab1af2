/*
 * Lets the user end part of a purchase. It loads termination data for the order number in the
 * STRING_KEY extra and prefills the quantity field with the full terminable amount. Whenever the
 * quantity changes, the presenter recalculates the amounts. showTerminationInfo serves both the
 * first load and every recalculation, but it fills the fixed fields only before the first edit.
 * Confirm is enabled only with a non-empty quantity and the protocol box checked. A successful
 * apply opens the success screen as type 1, broadcasts a user-center refresh and finishes.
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
import com.fenlerix.dayi.business.Utils.QuantityUtil;
import com.fenlerix.dayi.business.entity.PurchaseTerminationEntity;
import com.fenlerix.dayi.business.mine.presenter.DeadLineApplyTerminatPresenterImpl;
import com.fenlerix.dayi.business.purchase.ui.view.ApplyTerminationView;
import com.fenlerix.dayi.framework.base.BaseAct;
import com.fenlerix.dayi.framework.utils.DoubleUtil;
import com.fenlerix.dayi.framework.utils.IntentUtil;
import com.fenlerix.dayi.framework.utils.SBUtil;
import com.fenlerix.dayi.framework.utils.ToastUtil;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public class ApplyTerminationActivity extends BaseAct<DeadLineApplyTerminatPresenterImpl> implements ApplyTerminationView{


    @BindView(R.id.tv_termination_packets)//剩余采购包数
    TextView mTvTerminationPackets;
    @BindView(R.id.tv_endable_quantity)//可中止的数量
    TextView mTvEnableQuantity;
    @BindView(R.id.et_number_of_terminations)//终止数量
    EditText mEtNumaberOfTerminatins;
    @BindView(R.id.tv_marker_unit)
    TextView mTvMarkerUnit;

    @BindView(R.id.tv_agency_payment)//委托代理货款
    TextView mTvAgencyPayment;
    @BindView(R.id.tv_current_trade_deposit)//当前交易保证金
    TextView mTvCurrentTradeDeposit;
    @BindView(R.id.tv_trade_deduction_deposit)//交易抵扣保证金
    TextView mTvTradeDeductionDeposit;
    @BindView(R.id.tv_actual_repayment)//实际还款金额
    TextView mTvActualRepayment;
    @BindView(R.id.tv_termination_payment)//终止货款
    TextView mTvTerminationPayment;
    @BindView(R.id.tv_account_available_funds)//账户可用资金
    TextView mTvAccountAvailableFunds;

    @BindView(R.id.cb_protocol)
    CheckBox mCbProtocol;//交易宝相关协议
    @BindView(R.id.btn_sure)
    Button mBtnSure;

    /**
     * Order number from the intent. It is required, and loginBack uses it to reload the data.
     */
    private String mManifastNumber;
    /**
     * Record id from the first load, sent with every calculate and apply request.
     */
    private int mMianfastId;

    /**
     * Stays false until the first text change. The prefilled setText from the first load fires the
     * watcher once, and that only flips this flag, so the load itself triggers no recalculation.
     * After that every change recalculates, and showTerminationInfo stops overwriting the fixed
     * fields.
     */
    private boolean mNeedCalculate;

    /**
     * Upper limit for the quantity field, parsed from the loaded endQty.
     */
    private double mEnableTerminationQty;
    private String mType;


    @Override
    protected void initPresenter() {
        mPresenter = new DeadLineApplyTerminatPresenterImpl(this,this);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_apply_termination;
    }

    @Override
    protected void loginBack() {
        mPresenter.getSaleTerminationInitInfo(mManifastNumber);
    }

    @Override
    protected void initUI() {
        initTitleView();
        mTvTitle.setText(R.string.apply_termination);
    }

    @Override
    protected void initData() {
        mManifastNumber = getIntent().getStringExtra("STRING_KEY");
        // Nothing can load without an order number, so the screen closes with a system-error
        // toast.
        if(TextUtils.isEmpty(mManifastNumber)){
            ToastUtil.show(this,getString(R.string.sys_err));
            finish();
            return;
        }
        mType = getIntent().getStringExtra("STRING_KEY");

        mPresenter.getSaleTerminationInitInfo(mManifastNumber);

        //输入数字监听
        mEtNumaberOfTerminatins.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!mNeedCalculate) {
                    mNeedCalculate = true;
                    return;
                }

                double current = DoubleUtil.toDouble(s.toString());

                // A zero or negative quantity disables confirm and sends no request.
                if ( current <= 0) {//小于等于0

                    mBtnSure.setEnabled(false);
                    return;
                }


                // Above the limit, the last character is dropped and the cursor moved to the end.
                // That setText runs this watcher again with the shorter text: with a limit of 50,
                // typing 505 becomes 50, which is then recalculated.
                if (current > mEnableTerminationQty) {//大于可终止数量

                    ToastUtil.show(ApplyTerminationActivity.this,"已超出可终止数量");
                    mEtNumaberOfTerminatins.setText(s.subSequence(0, s.length() - 1));
                    mEtNumaberOfTerminatins.setSelection(mEtNumaberOfTerminatins.getText().length());
                    return;
                }
                // The recalculated amounts come back through showTerminationInfo, and check
                // updates the button right away.
                mPresenter.calculateSaleTerminationInfo(mMianfastId, current);
                check();
            }
        });
        //勾选监听
        mCbProtocol.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            @Instrumented
            public void onCheckedChanged(CompoundButton buttonView, boolean b) {
                VdsAgent.onCheckedChanged(this, buttonView, b);
                check();

            }
        });

    }

    private void check() {
        // Enables confirm only when the quantity text is non-empty and the protocol box is
        // checked. It runs again after each accepted quantity change and each checkbox toggle.
        if (!TextUtils.isEmpty(mEtNumaberOfTerminatins.getText().toString()) && mCbProtocol.isChecked()) {
            mBtnSure.setEnabled(true);
        } else {
            mBtnSure.setEnabled(false);
        }
    }


    @Override
    public void showTerminationInfo(PurchaseTerminationEntity purchaseTerminationEntity) {

        // Results without a unit are ignored, because the labels below append unit strings.
        if(purchaseTerminationEntity == null || purchaseTerminationEntity.getUnit() == null)
            return;

        // Before the first edit this is the initial load, so it sets the id, the limit, the
        // prefilled quantity and the fixed fund fields. Later calls from recalculation only
        // refresh the computed amounts below.
        if(!mNeedCalculate) { //未触发计算
            mMianfastId = purchaseTerminationEntity.getId();
            mEnableTerminationQty = QuantityUtil.toDouble( purchaseTerminationEntity.getEndQty());
            mEtNumaberOfTerminatins.setText(purchaseTerminationEntity.getEndQty());
            mTvEnableQuantity.setText("可终止数量为："+purchaseTerminationEntity.getQty() + purchaseTerminationEntity.getUnit().getMarketUnit());
            mTvAgencyPayment.setText("委托代理货款为："+ DoubleUtil.doubleFormatStr(purchaseTerminationEntity.getFund())+"元");
            mTvMarkerUnit.setText(purchaseTerminationEntity.getUnit().getMarketUnit());
            mTvCurrentTradeDeposit.setText(DoubleUtil.doubleFormatStr(purchaseTerminationEntity.getBail()));
            mTvAccountAvailableFunds.setText(DoubleUtil.doubleFormatStr(purchaseTerminationEntity.getUseable()));

        }
        mTvActualRepayment.setText(DoubleUtil.doubleFormatStr(purchaseTerminationEntity.getPayFund()));
        mTvTradeDeductionDeposit.setText(DoubleUtil.doubleFormatStr(purchaseTerminationEntity.getOffBail()));
        // For example, endPkg 3 with pkgOf X, pkgSize 25 and pkgUnit Y gives "3X(25Y)".
        mTvTerminationPackets.setText(purchaseTerminationEntity.getEndPkg() + purchaseTerminationEntity.getUnit().getPkgOf() + "("+purchaseTerminationEntity.getPkgSize()+purchaseTerminationEntity.getUnit().getPkgUnit()+")");
        mTvTerminationPayment.setText(DoubleUtil.doubleFormatStr(purchaseTerminationEntity.getEndFund()));

    }

    @Override
    public void applySuccess() {
        // Type 1 makes the success screen show the termination title and message.
        IntentUtil.jump(this,ApplySuccessActivity.class,1);
        //刷新我的页面用户信息
        SBUtil.send(this, "com.fenlerix.dayiupdateUserCenter");
        finish();
    }

    @OnClick({R.id.btn_sure})
    @Instrumented
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        switch (view.getId()) {
            case R.id.btn_sure:
                // Sends the record id from the first load together with the quantity currently in
                // the field.
                mPresenter.applySaleTermination(mMianfastId ,DoubleUtil.toDouble(mEtNumaberOfTerminatins.getText().toString()));

                break;
        }
    }
}
