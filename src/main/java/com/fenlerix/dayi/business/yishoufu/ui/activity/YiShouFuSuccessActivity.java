/*
 * Shows a result page after a trade step. In initData, the INT_KEY extra picks the title and
 * success message. For cases 1, 4 and 5, it also shows the STRING_KEY amount. Confirming goes back
 * with result code 100. Only for case 7 does it then also open the termination screen with the
 * "id" extra.
 */
package com.fenlerix.dayi.business.yishoufu.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenlerix.dayi.R;
import com.fenlerix.dayi.framework.base.BaseAct;
import com.fenlerix.dayi.framework.utils.DoubleUtil;
import com.fenlerix.dayi.framework.utils.IntentUtil;
import com.fenlerix.dayi.framework.utils.SBUtil;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

/**
 * @ desc 一售福成功页
 * 入参
 * INT_KEY   来源页
 * STRING_KEY 金额
 */

public class YiShouFuSuccessActivity extends BaseAct {


    @BindView(R.id.tv_success_item)
    TextView mTvSuccessItem;
    @BindView(R.id.tv_success_tip)
    TextView mTvSuccessTip;

    /**
     * This is kept from initData so that onClick can tell whether the page came from case 7.
     */
    private int mFromType;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_yishoufu_success;
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void initUI() {
        initTitleView();
    }

    @Override
    protected void initData() {
        // The fixed string is handed to SBUtil.send each time the page loads, before the title and
        // message are chosen.
        SBUtil.send(this,"com.fenlerix.dayiupdateUserCenter");
        // An absent extra gives 0. No case matches 0 or any value outside 1 to 8, so the title and
        // message then stay as the layout set them.
        mFromType = getIntent().getIntExtra("INT_KEY", 0);
        switch (mFromType) {
            case 1:
                mTvTitle.setText(R.string.confirm_agency_payment);
                mTvSuccessItem.setText("申请预支付货款成功");
                // The tip line is made visible only in the payment cases 1, 4 and 5. In the other
                // cases, it keeps whatever visibility the layout gives it.
                mTvSuccessTip.setVisibility(View.VISIBLE);
                // The amount arrives as a string and is formatted by DoubleUtil before "元" is
                // appended.
                mTvSuccessTip.setText("支付金额" + DoubleUtil.doubleFormatStr(getIntent().getStringExtra("STRING_KEY")) + "元");
                break;

            case 2:
                mTvTitle.setText(R.string.confirm_order);
                mTvSuccessItem.setText("确认成功");
                break;

            case 3:
                mTvTitle.setText("发货");
                mTvSuccessItem.setText("发货成功");
                break;

            case 4:
                mTvTitle.setText(R.string.pay_payment);
                mTvSuccessItem.setText("支付货款成功");
                mTvSuccessTip.setVisibility(View.VISIBLE);
                mTvSuccessTip.setText("支付金额" + DoubleUtil.doubleFormatStr(getIntent().getStringExtra("STRING_KEY")) + "元");
                break;

            case 5:
                mTvTitle.setText(R.string.pay_logistics_fee);
                mTvSuccessItem.setText("物流费支付成功");
                mTvSuccessTip.setVisibility(View.VISIBLE);
                mTvSuccessTip.setText("支付金额" + DoubleUtil.doubleFormatStr(getIntent().getStringExtra("STRING_KEY")) + "元");
                break;

            case 6:
                mTvTitle.setText(getString(R.string.apply_termination));
                mTvSuccessItem.setText("申请终止成功");
                break;

            // Cases 7 and 8 show the same title and message. They differ only in what the confirm
            // button does afterwards.
            case 7:
                mTvTitle.setText(R.string.trade_deposit_deal);
                mTvSuccessItem.setText(R.string.trade_deposit_success);
                break;

            case 8:
                mTvTitle.setText(R.string.trade_deposit_deal);
                mTvSuccessItem.setText(R.string.trade_deposit_success);
                break;
        }
    }

    @OnClick(R.id.btn_sure)
    @Instrumented
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        if (view.getId() == R.id.btn_sure) {
            // onBackPressed finishes the page but does not leave this method, so the jump below
            // still runs from the finishing activity.
            onBackPressed();
            if (7 == mFromType){
                // The "id" extra defaults to 0 when it is absent.
                IntentUtil.jump(this,ApplyTerminationActivity.class,getIntent().getIntExtra("id",0));
            }

        }
    }

    @Override
    public void onBackPressed() {
        // Result code 100 is set on every back navigation, including the one from the confirm
        // button, before super finishes the activity and delivers the result.
        setResult(100);
        super.onBackPressed();
        finish();
    }

}
