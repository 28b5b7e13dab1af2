/*
 * Shows a notice screen with a confirm button. The button opens the deposit supplement screen with
 * this intent's extras and closes the notice, so going back from the supplement screen does not
 * return here.
 */
package com.fenlerix.dayi.business.yishoufu.ui.activity;

import android.view.View;

import com.fenlerix.dayi.R;
import com.fenlerix.dayi.framework.base.BaseAct;
import com.fenlerix.dayi.framework.utils.IntentUtil;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

/**
 * @ desc 补充购物保证过
 */

public class YiShouFuDepositSupplementTipsActivity extends BaseAct {


    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_deposit_supplement_tips;
    }

    /**
     * No presenter is created, so this screen makes no requests of its own.
     */
    @Override
    protected void initPresenter() {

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
                // All extras are passed on unchanged, so the supplement screen can read the same
                // keys that were given to this one.
                IntentUtil.jump(YiShouFuDepositSupplementTipsActivity.this,YiShouFuTradeDepositSupplementActivity.class,getIntent().getExtras());
                finish();
            }
        });
    }
}
