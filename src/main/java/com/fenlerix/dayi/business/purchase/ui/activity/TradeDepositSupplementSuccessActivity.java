/*
 * Success screen shown after a trade deposit top-up. On open it sets a fixed title and message and
 * passes an update string to SBUtil.send. On confirm it leaves the screen and may open a follow-up
 * screen chosen by the INT_KEY extra. Leaving by back or by confirm sets result 100 first.
 */
package com.fenlerix.dayi.business.purchase.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenlerix.dayi.R;
import com.fenlerix.dayi.framework.base.BaseAct;
import com.fenlerix.dayi.framework.utils.IntentUtil;
import com.fenlerix.dayi.framework.utils.SBUtil;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public class TradeDepositSupplementSuccessActivity extends BaseAct {
    @BindView(R.id.tv_success_item)
    TextView mTvSuccessItem;
    private int mFromType;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_commission_successs;
    }

    @Override
    protected void initUI() {
        initTitleView();
    }

    @Override
    protected void initData() {
        mTvTitle.setText(R.string.trade_deposit_deal);
        mTvSuccessItem.setText(R.string.trade_deposit_success);
        // 0 when the extra is absent, which matches no case in onClick, so confirm then only
        // leaves the screen.
        mFromType = getIntent().getIntExtra("INT_KEY", 0);
        SBUtil.send(this, "com.fenlerix.dayiupdateUserCenter");
    }

    @OnClick(R.id.btn_sure)
    @Instrumented
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        switch (view.getId()) {
            case R.id.btn_sure:
                // Leaves this screen first; the jumps below are still started from this activity.
                onBackPressed();
                switch (mFromType) {
                    case 1:
                        Bundle bundle = getIntent().getExtras();
                        // Copies the int stored under id into INT_KEY before forwarding the whole
                        // bundle.
                        bundle.putInt("INT_KEY", bundle.getInt("id"));
                        IntentUtil.jump(this, com.fenlerix.dayi.business.purchase.ui.activity.ApplyTerminationActivity.class, bundle);
                        break;
                    case 2:
                        // Case 2 forwards the manifestNumber string and case 3 the int id, each to
                        // a different screen.
                        IntentUtil.jump(this, com.fenlerix.dayi.business.mine.ui.activity.ApplyTerminationActivity.class, getIntent().getStringExtra("manifestNumber"));
                        break;
                    //跳转到还款页面
                    case 3:
                        IntentUtil.jump(this, RepaymentActivity.class, getIntent().getIntExtra("id", 0));
                        break;
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // The result is set before super runs, so it is already in place when the activity
        // finishes.
        setResult(100);
        super.onBackPressed();
        finish();
    }

    /**
     * No presenter is created, and nothing in this screen calls one.
     */
    @Override
    protected void initPresenter() {

    }
}
