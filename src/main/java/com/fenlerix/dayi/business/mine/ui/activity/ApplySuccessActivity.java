/*
 * Shows a confirmation screen whose title and message come from the INT_KEY extra. Values 1, 3 and
 * 4 each have their own strings, 5 and 6 share one pair, and any other value leaves the layout's
 * defaults. Confirm and back both finish with result code 100. For type 5, confirm also opens the
 * purchase package's ApplyTerminationActivity with the incoming extras.
 */
package com.fenlerix.dayi.business.mine.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenlerix.dayi.R;
import com.fenlerix.dayi.framework.base.BaseAct;
import com.fenlerix.dayi.framework.utils.IntentUtil;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public class ApplySuccessActivity extends BaseAct {


    /**
     * Screen type from the intent; read in initData and checked again on confirm.
     */
    private int mFromType ;

    @BindView(R.id.tv_success_item)
    TextView mTvSuccessItem;


    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_commission_successs;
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

        // Defaults to 0, which matches no case, so the layout's default texts stay.
        mFromType = getIntent().getIntExtra("INT_KEY",0);
        switch (mFromType) {

            case 3://续期
                mTvTitle.setText(getString(R.string.apply_renewal));
                mTvSuccessItem.setText(R.string.apply_renewal_success);
                break;

            case 4://还款
                mTvTitle.setText(getString(R.string.repayment));
                mTvSuccessItem.setText(R.string.repayment_success);
                break;

            case 5:
                mTvTitle.setText(R.string.trade_deposit_deal);
                mTvSuccessItem.setText(R.string.trade_deposit_success);
                break;

            case 6:
                mTvTitle.setText(R.string.trade_deposit_deal);
                mTvSuccessItem.setText(R.string.trade_deposit_success);
                break;

            case 1:// 终止采购
                mTvTitle.setText(getString(R.string.apply_termination));
                mTvSuccessItem.setText(R.string.apply_termination_success);
                break;

        }
    }


    @OnClick(R.id.btn_sure)
    @Instrumented
    public void onClick(View view) {
        VdsAgent.onClick(this, view);

        if (view.getId() == R.id.btn_sure) {
            onBackPressed();


            if(5 == mFromType){
                // Reuses the extras this screen was started with and overwrites INT_KEY with the
                // "id" extra, which Bundle.getInt gives as 0 when it is absent.
                Bundle b = getIntent().getExtras();
                b.putInt("INT_KEY" ,b.getInt("id") );

                IntentUtil.jump(this, com.fenlerix.dayi.business.purchase.ui.activity.ApplyTerminationActivity.class,b);
            }


           }

    }


    @Override
    public void onBackPressed() {
        // Result code 100 is set on every back navigation, including the confirm button, before
        // super finishes the activity and delivers the result.
        setResult(100);
        super.onBackPressed();
        finish();
    }
}
