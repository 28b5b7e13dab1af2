/*
 * Runs the registration form. Text listeners copy the mobile, SMS code and password into fields,
 * and each change, like toggling the agreement checkbox, re-runs verifyInfo to enable or disable
 * the register button. Tapping the code link asks LoginPresenter.sendCode for a code; on
 * sendSMSSuccess a 120-second countdown bound to that link starts, and while it runs, edits to the
 * mobile field are ignored. Register sends the mobile, password, code and invite code to the
 * presenter, and registerSuccess closes the screen.
 */
package com.fenlerix.dayi.business.login.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.BindView;

import com.fenlerix.dayi.R;
import com.fenlerix.dayi.business.commonAct.WebViewActivity;
import com.fenlerix.dayi.business.login.presenter.LoginPresenter;
import com.fenlerix.dayi.business.login.ui.view.LoginView;
import com.fenlerix.dayi.framework.base.BaseAct;
import com.fenlerix.dayi.framework.utils.IntentUtil;
import com.fenlerix.dayi.framework.utils.StatusBarUtil;
import com.fenlerix.dayi.framework.utils.TimeCountUtil;
import com.fenlerix.dayi.framework.utils.VerifyUtil;
import com.fenlerix.dayi.framework.widget.ClearEditText;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

/**
 * Description: 注册
 */
public class RegisterActivity extends BaseAct<LoginPresenter> implements LoginView, View.OnClickListener {

    @BindView(R.id.et_mobile)
    ClearEditText mEtMobile;//手机输入框
    @BindView(R.id.et_check_code)
    ClearEditText mEtCheckCode;//验证码
    @BindView(R.id.tv_get_check_code)
    TextView mTvGetCheckCode;//获取验证码
    /**
     * Null until the first sendSMSSuccess; later sends restart the same instance, and onDestroy
     * cancels it if it exists.
     */
    private TimeCountUtil mTimeCountUtil;
    @BindView(R.id.et_pwd)
    ClearEditText mEtPwd;//密码
    @BindView(R.id.btn_register)
    Button mBtnRegister;//注册按钮
    @BindView(R.id.tv_protocol)
    TextView mTvProtocol;//用户注册协议
    private String mCheckCode;//验证码
    private String mPwd;//密码
    private String mMobile;//注册手机号
    @BindView(R.id.et_invite_code)
    ClearEditText mEtInviteCode;//邀请码
    @BindView(R.id.cb_protocol)
    CheckBox mCbProtocol;//用户协议

    @Override
    protected void initPresenter() {
        mPresenter = new LoginPresenter(this, this);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_register;
    }

    @Override
    protected void initUI() {
        StatusBarUtil.setDarkMode(this, R.color.color_blue_3c6cde);
        initTitleView();
        mTvGetCheckCode.setOnClickListener(this);
        mTvProtocol.setOnClickListener(this);
        mBtnRegister.setOnClickListener(this);
        //隐私政策
        findViewById(R.id.tv_privacy).setOnClickListener(this);
    }

    @Override
    protected void initData() {
        //初始化标题
        mTvTitle.setText(getString(R.string.register));
        //输入注册信息
        mEtMobile.setAfterTextChanedListener(new ClearEditText.AfterTextChangedListener() {
            @Override
            public void afterTextChanged(Editable s) {
                // While a countdown is running, mobile edits return here without updating mMobile,
                // so the number the code was sent to stays the one registered; for example, if the
                // field is changed to another number within the 120 s, register still uses the
                // first.
                if (mTimeCountUtil != null && !mTimeCountUtil.isTimerFinish()) {
                    return;
                }
                mMobile = s.toString();
                // Only a valid number enables the get-code link, and only once no countdown is
                // running.
                if (VerifyUtil.isPhone(mMobile)) {
                    mTvGetCheckCode.setEnabled(true);
                } else {
                    mTvGetCheckCode.setEnabled(false);
                }
                verifyInfo();
            }
        });

        mEtCheckCode.setAfterTextChanedListener(new ClearEditText.AfterTextChangedListener() {
            @Override
            public void afterTextChanged(Editable s) {
                mCheckCode = s.toString();
                verifyInfo();
            }
        });

        mEtPwd.setAfterTextChanedListener(new ClearEditText.AfterTextChangedListener() {
            @Override
            public void afterTextChanged(Editable s) {
                mPwd = s.toString();
                verifyInfo();
            }
        });

        mCbProtocol.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            @Instrumented
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                VdsAgent.onCheckedChanged(this, buttonView, isChecked);
                verifyInfo();
            }
        });
    }

    /**
     * 验证输入信息
     */
    public void verifyInfo() {
        // All four must hold: a valid phone, a non-empty code, a checked agreement and a password
        // accepted by isLoginPwd; the invite code is not checked, so it may stay empty.
        if (VerifyUtil.isPhone(mMobile) && !TextUtils.isEmpty(mCheckCode) && mCbProtocol.isChecked() && VerifyUtil.isLoginPwd(mPwd)) {
            mBtnRegister.setEnabled(true);
        } else {
            mBtnRegister.setEnabled(false);
        }
    }

    @Override
    public void loginSuccess() {

    }

    @Override
    public void sendSMSSuccess() {
        if (mTimeCountUtil == null) {
            // 120000 ms with 1000 ms ticks gives a 120-second countdown on the get-code link; the
            // instance is built once and reused.
            mTimeCountUtil = new TimeCountUtil(120000L, 1000L, this, mTvGetCheckCode);
        }
        mTimeCountUtil.start();
    }

    @Override
    public void registerSuccess() {
        finish();
    }

    @Override
    public void resetPwdSuccess() {

    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.tv_get_check_code: //发送验证码
                // Passes 5 as the second argument; the reset-password screen passes 4 for its own
                // code request.
                mPresenter.sendCode(mMobile, 5);
                break;
            case R.id.btn_register: //注册按钮
                // The invite code is read from its field at tap time, since no listener tracks it.
                mPresenter.register(mMobile, mPwd, mCheckCode, mEtInviteCode.getText().toString());
                break;
            case R.id.tv_protocol: //用户注册协议
                // Both links hand WebViewActivity a Bundle with the keys title and url.
                Bundle bpt = new Bundle();
                bpt.putString("title", "注册协议");
                bpt.putString("url", "https://spot.trade.example/m/agreement.html");
                IntentUtil.jump(this, WebViewActivity.class, bpt);
                break;
            case R.id.tv_privacy: //隐私政策
                Bundle bpr = new Bundle();
                bpr.putString("title", "隐私政策");
                bpr.putString("url", "https://www.trade.example/privacy/m.html");
                IntentUtil.jump(this, WebViewActivity.class, bpr);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mTimeCountUtil != null) {
            // The countdown exists only if a code was sent. In that case it is cancelled when the
            // screen is destroyed.
            mTimeCountUtil.cancel();
        }
    }
}
