/*
 * Shows the current mobile number passed in the intent; the change button opens step two and
 * closes this screen.
 */
package com.fenlerix.dayi.business.mine.ui.activity;

import android.view.View;
import android.widget.TextView;

import com.fenlerix.dayi.R;
import com.fenlerix.dayi.framework.base.BaseAct;
import com.fenlerix.dayi.framework.utils.IntentUtil;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

/**
 * 修改手机号第一步：显示当前手机号（STRING_KEY），点击更换进入第二步
 */
public class ModifyTelStep1Activity extends BaseAct implements View.OnClickListener {

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_modify_tel_step1;
    }

    @Override
    protected void initPresenter() {
    }

    @Override
    protected void initUI() {
        initTitleView();
        mTvTitle.setText("修改手机号");
        findViewById(R.id.btn_modify_tel).setOnClickListener(this);
    }

    /**
     * A missing extra gives null, which TextView shows as empty text.
     */
    @Override
    protected void initData() {
        ((TextView) findViewById(R.id.tv_mobile)).setText(getIntent().getStringExtra(IntentUtil.STRING_KEY));
    }

    @Override
    @Instrumented
    public void onClick(View view) {
        // Reports the click to the analytics SDK before dispatching by id.
        VdsAgent.onClick(this, view);
        switch (view.getId()) {
            case R.id.btn_modify_tel:
                IntentUtil.jump(this, ModifyTelStep2Activity.class);
                // Calling finish() after starting step two keeps this screen off the back stack,
                // so Back from step two does not return here.
                finish();
                break;
        }
    }
}
