/*
 * Changes the account mobile to the number received in the intent. A tap on the code label asks
 * the presenter for an SMS code, and the success callback starts a countdown on that label. Typing
 * in either field re-checks whether the confirm button is enabled. Confirm submits the number,
 * password and code, and the success callback saves the number and closes the screen. onDestroy
 * stops any running countdown.
 */
package com.fenlerix.dayi.business.mine.ui.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.fenlerix.dayi.R;
import com.fenlerix.dayi.business.mine.presenter.ModifyTelStep3PresenterImpl;
import com.fenlerix.dayi.business.mine.ui.view.ModifyTelStep3View;
import com.fenlerix.dayi.framework.base.BaseAct;
import com.fenlerix.dayi.framework.utils.IntentUtil;
import com.fenlerix.dayi.framework.utils.SBUtil;
import com.fenlerix.dayi.framework.utils.SharedPreUtil;
import com.fenlerix.dayi.framework.utils.TimeCountUtil;
import com.fenlerix.dayi.framework.widget.ClearEditText;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

/**
 * 修改手机号第三步：输入短信验证码和登录密码，把手机号改为 STRING_KEY 中的新号码
 */
public class ModifyTelStep3Activity extends BaseAct<ModifyTelStep3PresenterImpl> implements ModifyTelStep3View,
        TextWatcher, View.OnClickListener {

    private ClearEditText mEtInputVerifyCode;
    private ClearEditText mEtLoginPwd;
    private TextView mTvVerifyCode;
    private Button mBtnSure;
    private String mMobile;
    private TimeCountUtil mTimeCountUtil;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_modify_tel_step3;
    }

    @Override
    protected void initPresenter() {
        // Passing the activity twice gives the presenter access both to the activity and to the
        // ModifyTelStep3View callbacks below.
        mPresenter = new ModifyTelStep3PresenterImpl(this, this);
    }

    @Override
    protected void initUI() {
        initTitleView();
        mTvTitle.setText("修改手机号");
        mEtInputVerifyCode = (ClearEditText) findViewById(R.id.et_input_verify_code);
        mEtLoginPwd = (ClearEditText) findViewById(R.id.et_login_pwd);
        mTvVerifyCode = (TextView) findViewById(R.id.tv_verify_code);
        mBtnSure = (Button) findViewById(R.id.btn_sure);
        // One watcher serves both fields, so an edit to either one re-evaluates the confirm
        // button.
        mEtInputVerifyCode.addTextChangedListener(this);
        mEtLoginPwd.addTextChangedListener(this);
        mTvVerifyCode.setOnClickListener(this);
        mBtnSure.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // Held for the submit and for the saved preference; it is null if the extra is missing.
        mMobile = getIntent().getStringExtra(IntentUtil.STRING_KEY);
        ((TextView) findViewById(R.id.tv_mobile)).setText(mMobile);
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.tv_verify_code:
                // This only requests the code; the countdown starts later, in onGetCodeSuccess.
                mPresenter.getCodeModifyNum(3);
                break;
            case R.id.btn_sure:
                // 按位置传给接口的 newMobile、loginPwd、code
                mPresenter.submitSaveMobile(mMobile, mEtLoginPwd.getText().toString(),
                        mEtInputVerifyCode.getText().toString());
                break;
        }
    }

    @Override
    public void onGetCodeSuccess() {
        // 60000 ms total at 1000 ms steps gives about 60 ticks shown on mTvVerifyCode.
        mTimeCountUtil = new TimeCountUtil(60000L, 1000L, this, mTvVerifyCode);
        mTimeCountUtil.start();
    }

    @Override
    protected void onDestroy() {
        // Null until a code request has succeeded at least once.
        if (mTimeCountUtil != null) {
            mTimeCountUtil.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onModifyTelSuccess() {
        // 登录页填入新号码，账户信息页刷新
        SharedPreUtil.putString(this, "MOBILE", mMobile);
        SBUtil.send(this, SBUtil.updateAccountInfo);
        // finish() runs last, after the number is saved and the update is sent.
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
        // Enabled only when both texts are non-empty: code 1234 with an empty password gives
        // false. Until the first edit, the button keeps its layout state.
        mBtnSure.setEnabled(!TextUtils.isEmpty(mEtInputVerifyCode.getText().toString())
                && !TextUtils.isEmpty(mEtLoginPwd.getText().toString()));
    }
}
