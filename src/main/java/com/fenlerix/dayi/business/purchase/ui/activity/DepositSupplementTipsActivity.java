/*
 * Shows a deposit tips page whose confirm button opens TradeDepositSupplementActivity. The button
 * passes along this screen's own intent extras unchanged, then sets result 100 and closes, so the
 * tips page does not stay on the back stack.
 */
package com.fenlerix.dayi.business.purchase.ui.activity;

import android.view.View;

import com.fenlerix.dayi.R;
import com.fenlerix.dayi.framework.base.BaseAct;
import com.fenlerix.dayi.framework.utils.IntentUtil;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public class DepositSupplementTipsActivity extends BaseAct {
    @Override
    protected void initPresenter() {

    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_deposit_supplement_tips;
    }

    @Override
    protected void initUI() {
        initTitleView();
        mTvTitle.setText(R.string.trade_deposit_tips);
    }

    @Override
    protected void initData() {
        findViewById(R.id.btn_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Forwards the extras as received, so the next screen reads the same keys the
                // caller supplied.
                IntentUtil.jump(DepositSupplementTipsActivity.this, TradeDepositSupplementActivity.class,
                        getIntent().getExtras());
                setResult(100);
                finish();
            }
        });
    }
}
