/*
 * Shows the account's usable amount and balance, and routes taps to the transfer, balance and log
 * screens. initData asks PaymentManagementPresenterImpl for the figures, and onBalanceUsableBack
 * stores the returned entity and writes its values into the header and the balance row. The
 * transfer and balance actions read that stored entity, so they do nothing until a non-null entity
 * has arrived. When a child screen answers with IntentUtil.REFRESH_CODE, the figures are reloaded,
 * and the same code is handed to this screen's caller on back press.
 */
package com.fenlerix.dayi.business.mine.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenlerix.dayi.R;
import com.fenlerix.dayi.business.entity.BalanceUsableEntity;
import com.fenlerix.dayi.business.mine.presenter.PaymentManagementPresenterImpl;
import com.fenlerix.dayi.business.mine.ui.view.PaymentManagementView;
import com.fenlerix.dayi.framework.base.BaseAct;
import com.fenlerix.dayi.framework.utils.IntentUtil;
import com.fenlerix.dayi.framework.widget.ItemView;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

/**
 * @describes 结算中心-账户总览
 */

public class PaymentManagementActivity extends BaseAct<PaymentManagementPresenterImpl> implements
        PaymentManagementView {

    @BindView(R.id.btn_out)
    Button mBtnOut;
    @BindView(R.id.btn_into)
    Button mBtnInto;
    /**
     * Set when a child screen reports REFRESH_CODE; onBackPressed consumes it to pass the reload
     * request up one level.
     */
    private boolean mNeedBackUpdate;

    /**
     * Latest figures from the presenter; null until the first non-null response, and replaced by
     * each later one.
     */
    private BalanceUsableEntity mBalanceUsableEntity;
    @BindView(R.id.tv_available_sum)
    TextView mTvAvailableSum;
    @BindView(R.id.balance)
    ItemView mItemBalance;
    @BindView(R.id.rl_title)
    RelativeLayout mLlTitle;

    @Override
    protected void initPresenter() {
        mPresenter = new PaymentManagementPresenterImpl(this, this);
    }

    @Override
    protected void initUI() {
        initTitleView();
        // The title bar is switched to a white back icon and a white title on a dark background.
        mIvLeft.setImageResource(R.drawable.ic_return_white);
        mTvTitle.setTextColor(getResources().getColor(R.color.color_white));
        mTvTitle.setText(R.string.payment_management);
        mLlTitle.setBackgroundColor(getResources().getColor(R.color.color_black_2a3548));
    }

    @Override
    protected void initData() {
        mPresenter.getBalanceUsable();
    }

    @OnClick({2131231268, R.id.btn_out, R.id.btn_into, R.id.item_bagent_value, R.
            id.balance, R.id.item_into_out, R.id.item_trade_money, R.id.item_commerce_trade})
    @Instrumented
    public void onClick(View view) {
        // Each tap is reported to VdsAgent before it is dispatched by view id.
        VdsAgent.onClick(this, view);
        switch (view.getId()) {
            case R.id.btn_out://转出
                if (mBalanceUsableEntity != null) {
                    Bundle bundle = new Bundle();
                    // Transfer out passes mode 1 and the usable amount.
                    bundle.putInt("INT_KEY", 1);  //1-》转出
                    bundle.putString("STRING_KEY", mBalanceUsableEntity.getUseable());
                    IntentUtil.jumpFroResult(this,TransferInOutActivity.class,bundle);//跳到转入转出
                }
                break;
            case R.id.btn_into:
                if (mBalanceUsableEntity != null) {
                    Bundle bundle = new Bundle();
                    // Transfer in passes mode 2, with the balance under STRING_KEY and the usable
                    // amount under OBJECT_KEY.
                    bundle.putInt("INT_KEY", 2);  //2-》转入
                    bundle.putString("STRING_KEY", mBalanceUsableEntity.getBalance());
                    bundle.putString("OBJECT_KEY",mBalanceUsableEntity.getUseable());
                    IntentUtil.jumpFroResult(this,TransferInOutActivity.class,bundle);//跳到转入转出
                }
                break;
            case R.id.balance:                          //帐户余额
                if (mBalanceUsableEntity != null) {
                    Bundle bundle = new Bundle();
                    // The balance screen receives the balance as a string under INT_KEY, not an
                    // int, together with the usable amount under OBJECT_KEY.
                    bundle.putString("INT_KEY",mBalanceUsableEntity.getBalance());
                    bundle.putString("OBJECT_KEY",mBalanceUsableEntity.getUseable());
                    IntentUtil.jump(this,BalanceActivity.class,bundle);
                }
                break;
            case R.id.item_bagent_value:            //账户时价
                // Both detail rows open BagentValueActivity and are told apart only by the int
                // passed: 1 here and 2 for trade money.
                IntentUtil.jump(this, BagentValueActivity.class,1);  //保证金明细
                break;
            case R.id.item_trade_money:            //交易货款
                IntentUtil.jump(this, BagentValueActivity.class, 2);    // 交易货款明细
                break;

            case R.id.item_commerce_trade:          //商机交易
                IntentUtil.jump(this,NewElectricityTradeLogActivity.class);
                break;
            case R.id.item_into_out:                //转入转出
                IntentUtil.jump(this, TransferInOutLogActivity.class);
                break;
        }
    }

    @Override
    public void onBalanceUsableBack(BalanceUsableEntity balanceUsableEntity) {
        if (balanceUsableEntity != null) {
            mBalanceUsableEntity = balanceUsableEntity;
            mTvAvailableSum.setText(mBalanceUsableEntity.getUseable());
            mItemBalance.setRightText(mBalanceUsableEntity.getBalance());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any request code is accepted; only the result code decides whether the figures are
        // reloaded.
        if (resultCode == IntentUtil.REFRESH_CODE) {
            mNeedBackUpdate = true;
            mPresenter.getBalanceUsable();
        }
    }

    @Override
    public void onBackPressed() {
        // REFRESH_CODE is passed upward only if a child asked for a reload while this screen was
        // open.
        if (mNeedBackUpdate) {
            mNeedBackUpdate = false;
            this.setResult(IntentUtil.REFRESH_CODE);
        }
        super.onBackPressed();
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_payment_management;
    }
}
