/*
 * Second step of changing the phone number: the user types a number into mEtMobile, and a click on
 * next moves on to ModifyTelStep3Activity with that number. initUI registers the activity as the
 * field's text watcher, so afterTextChanged keeps the next button enabled only while the field has
 * text. next() checks the length again before leaving, so an enabled button does not guarantee the
 * jump.
 */
package com.fenlerix.dayi.business.mine.ui.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenlerix.dayi.R;
import com.fenlerix.dayi.framework.base.BaseAct;
import com.fenlerix.dayi.framework.utils.IntentUtil;
import com.fenlerix.dayi.framework.utils.ToastUtil;
import com.fenlerix.dayi.framework.widget.ClearEditText;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public class ModifyTelStep2Activity extends BaseAct implements TextWatcher {

    @BindView(R.id.et_mobile)
    ClearEditText mEtMobile;
    @BindView(R.id.btn_next)
    Button mBtnNext;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_modify_tel_step2;
    }

    @Override
    protected void initPresenter() {
    }

    @Override
    protected void initUI() {
        initTitleView();
        mEtMobile.addTextChangedListener(this);
    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.btn_next})
    @Instrumented
    public void onClick(View v) {
        // VdsAgent.onClick receives every click before the switch dispatches it by view id.
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.btn_next:
                next();
                break;
        }
    }

    private void next() {
        String tel = mEtMobile.getText().toString();
        // Only the length is checked: "1380013800" (10 chars) shows the toast and stays here,
        // while any string of 11 or more chars passes.
        if (tel.length() < 11) {
            ToastUtil.show(this, "请输入完整的手机号码");
            return;
        }
        // The typed number is handed to step 3, and finish() takes this step off the back stack so
        // Back does not return to it.
        IntentUtil.jump(this, ModifyTelStep3Activity.class, tel);
        finish();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Reads the field rather than s: typing one character enables the button, and clearing the
        // field disables it again.
        if (!TextUtils.isEmpty(mEtMobile.getText().toString())) {
            mBtnNext.setEnabled(true);
        } else {
            mBtnNext.setEnabled(false);
        }
    }
}
