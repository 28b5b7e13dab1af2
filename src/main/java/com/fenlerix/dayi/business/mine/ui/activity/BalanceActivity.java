/*
 * Shows the balance passed in by the caller under a white-on-blue title bar and routes three taps:
 * bank transfer in, transfer out to a bank card, and the transfer record. The balance and usable
 * amount read in initUI are forwarded under the same keys to the transfer-out screen.
 */
package com.fenlerix.dayi.business.mine.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenlerix.dayi.R;
import com.fenlerix.dayi.framework.base.BaseAct;
import com.fenlerix.dayi.framework.utils.IntentUtil;
import com.fenlerix.dayi.framework.widget.ItemView;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

/**
 * 货款余额
 */

public class BalanceActivity extends BaseAct implements View.OnClickListener {

    @BindView(R.id.rl_title)
    RelativeLayout mLlTitle;
    @BindView(R.id.tv_available_sum)
    TextView mTvAvailableSum;
    @BindView(R.id.item_e_bank_into)
    ItemView mItemBankInto;
    @BindView(R.id.item_out_to_bank_card)
    ItemView mItemOutToBankCard;
    private String mBlance;
    private String mUsable;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_balance;
    }

    /**
     * No presenter is created; this screen only displays extras and navigates.
     */
    @Override
    protected void initPresenter() {

    }

    @Override
    protected void initUI() {
        initTitleView();
        // Here INT_KEY carries the balance as a String and OBJECT_KEY carries the usable amount as
        // a String. An empty or missing balance keeps the layout's text.
        Bundle mBundle = getIntent().getExtras();
        mBlance = mBundle.getString("INT_KEY");
        mUsable = mBundle.getString("OBJECT_KEY");
        if (!(TextUtils.isEmpty(mBlance))) {
            mTvAvailableSum.setText(mBlance);
        }

        // The title bar is restyled for the blue header: gradient background, white title and back
        // icon, and a right-side record button with its icon on the left.
        mLlTitle.setBackgroundResource(R.drawable.bg_gradient_blue_shape);
        mTvRight.setText(R.string.transfer_record);
        mTvRight.setTextColor(getResources().getColor(R.color.color_white));
        mTvRight.setCompoundDrawablePadding(getResources().getDimensionPixelSize(R.dimen.dp_10));
        mTvRight.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.ic_bank_record), null, null, null);

        mTvTitle.setText(R.string.balance);
        mTvTitle.setTextColor(getResources().getColor(R.color.color_white));
        mIvLeft.setImageResource(R.drawable.ic_return_white);

        setListener();
    }

    @Override
    protected void initData() {

    }

    private void setListener() {
        // tv_right is also listed in @OnClick; both paths end in onClick, so either listener gives
        // the same jump.
        mTvRight.setOnClickListener(this);
    }

    @Override
    @OnClick({R.id.item_e_bank_into, R.id.item_out_to_bank_card, R.id.tv_right})
    @Instrumented
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        switch (view.getId()) {
            case R.id.item_e_bank_into:
                IntentUtil.jump(this, TransferInActivity.class);
                break;
            case R.id.item_out_to_bank_card:
                // String.valueOf turns a missing usable amount into the text "null", while a
                // missing balance is passed on as null.
                Bundle bundle = new Bundle();
                bundle.putString("INT_KEY", mBlance);
                bundle.putString("OBJECT_KEY", String.valueOf(mUsable));
                IntentUtil.jump(this, TransferOutActivity.class, bundle);
                break;
            case R.id.tv_right:
                IntentUtil.jump(this, BankInOutLogActivity.class);
                break;

        }
    }
}
