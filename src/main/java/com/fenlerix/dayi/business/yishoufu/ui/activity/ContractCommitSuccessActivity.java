/*
 * Static success screen with no presenter or data: both the back icon and the complete button
 * simply finish the activity. Each click is reported to the GrowingIO VdsAgent before the screen
 * closes.
 */
package com.fenlerix.dayi.business.yishoufu.ui.activity;

import android.view.View;

import com.fenlerix.dayi.R;
import com.fenlerix.dayi.framework.base.BaseAct;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public class ContractCommitSuccessActivity extends BaseAct {

    @Override
    protected void initPresenter() {

    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_contract_success;
    }

    @Override
    protected void initUI() {
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                // The anonymous listener itself, not the activity, is passed as the click source
                // to the analytics agent.
                VdsAgent.onClick(this, v);
                finish();
            }
        });
        findViewById(R.id.btn_complete).setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                finish();
            }
        });
    }

    @Override
    protected void initData() {

    }
}
