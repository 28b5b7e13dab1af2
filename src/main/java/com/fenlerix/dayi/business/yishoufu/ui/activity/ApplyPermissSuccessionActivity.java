package com.fenlerix.dayi.business.yishoufu.ui.activity;

import android.view.View;

import com.fenlerix.dayi.R;
import com.fenlerix.dayi.framework.base.BaseAct;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

/**
 * 业务申请已发送的提示页，完成按钮和返回键都只关闭本页
 */
public class ApplyPermissSuccessionActivity extends BaseAct {

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_apply_permiss_succession;
    }

    @Override
    protected void initPresenter() {
    }

    @Override
    protected void initUI() {
        initTitleView();
        mTvTitle.setText("业务申请");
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
