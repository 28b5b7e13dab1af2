/*
 * Runs the reset-password form. Listeners copy the mobile, SMS code, new password and its
 * confirmation into fields, and each change re-runs verifyInfo to enable or disable the complete
 * button. The get-code link calls LoginPresenter.sendCode, and sendSMSSuccess starts a 120-second
 * countdown on that link. Tapping complete first compares the two passwords and shows a toast when
 * they differ; otherwise resetPwd is sent, and resetPwdSuccess closes the screen.
 */
package com.fenlerix.dayi.business.login.ui.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.fenlerix.dayi.R;
import com.fenlerix.dayi.business.login.presenter.LoginPresenter;
import com.fenlerix.dayi.business.login.ui.view.LoginView;
import com.fenlerix.dayi.framework.base.BaseAct;
import com.fenlerix.dayi.framework.utils.StatusBarUtil;
import com.fenlerix.dayi.framework.utils.TimeCountUtil;
import com.fenlerix.dayi.framework.utils.ToastUtil;
import com.fenlerix.dayi.framework.utils.VerifyUtil;
import com.fenlerix.dayi.framework.widget.ClearEditText;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

/**
 * Description: 找回密码
 */
public class RetrievePwdActivity extends BaseAct<LoginPresenter> implements LoginView, View.OnClickListener {

    @BindView(R.id.et_mobile)
    ClearEditText mEtMobile;//注册手机号
    @BindView(R.id.et_check_code)
    ClearEditText mEtCheckCode;//验证码
    @BindView(R.id.tv_get_check_code)
    TextView mTvGetCheckCode;//获取验证码
    @BindView(R.id.et_pwd)
    ClearEditText mEtPwd;//新密码
    @BindView(R.id.et_pwd_confirm)
    ClearEditText mEtPwdConfirm;//新密码确认
    @BindView(R.id.btn_complete)
    Button mBtnComplete;//完成按钮
    private String mMobile;//注册手机号
    private String mCheckCode;//验证码
    private String mPwd;//新密码
    private String mPwdConfirm;//新密码确认

    @Override
    protected void initPresenter() {
        mPresenter = new LoginPresenter(this, this);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_retrieve_pwd;
    }

    @Override
    protected void initUI() {
        StatusBarUtil.setDarkMode(this, R.color.color_blue_3c6cde);
        initTitleView();
        mTvGetCheckCode.setOnClickListener(this);
        mBtnComplete.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        //初始化标题
        mTvTitle.setText(getString(R.string.retrieve_pwd));

        //输入找回密码信息
        mEtMobile.setAfterTextChanedListener(new ClearEditText.AfterTextChangedListener() {
            @Override
            public void afterTextChanged(Editable s) {
                // Unlike registration there is no countdown check here, so mMobile follows every
                // edit and the link's enabled state is set on each change.
                mMobile = s.toString();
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

        mEtPwdConfirm.setAfterTextChanedListener(new ClearEditText.AfterTextChangedListener() {
            @Override
            public void afterTextChanged(Editable s) {
                mPwdConfirm = s.toString();
                verifyInfo();
            }
        });
    }

    /**
     * 验证输入信息
     */
    public void verifyInfo() {
        // Each password must pass isLoginPwd, but their equality is checked only when complete is
        // tapped; for example, two different valid passwords still enable the button.
        if (VerifyUtil.isPhone(mMobile) && !TextUtils.isEmpty(mCheckCode) && VerifyUtil.isLoginPwd(mPwd) && VerifyUtil.isLoginPwd(mPwdConfirm)) {
            mBtnComplete.setEnabled(true);
        } else {
            mBtnComplete.setEnabled(false);
        }
    }

    @Override
    public void loginSuccess() {

    }

    @Override
    public void registerSuccess() {

    }

    @Override
    public void sendSMSSuccess() {
        if (mTimeCountUtil == null) {
            // Same setup as registration: 120000 ms in 1000 ms ticks, built on the first success
            // and restarted on later ones.
            mTimeCountUtil = new TimeCountUtil(120000L, 1000L, this, mTvGetCheckCode);
        }
        mTimeCountUtil.start();
    }

    @Override
    public void resetPwdSuccess() {
        finish();
    }

    /**
     * Null until a code has been sent successfully.
     */
    private TimeCountUtil mTimeCountUtil;

    @Override
    protected void onDestroy() {
        // Cancelled before super.onDestroy, and only if a code was ever sent.
        if (mTimeCountUtil != null) {
            mTimeCountUtil.cancel();
        }
        super.onDestroy();
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.tv_get_check_code: //发送验证码
                // Passes 4 as the second argument, where the register screen passes 5.
                mPresenter.sendCode(mMobile, 4);
                break;
            case R.id.btn_complete: //完成
                // A mismatch stops here with a toast, so resetPwd is sent only when both entries
                // are equal.
                if (!mPwd.equals(mPwdConfirm)) {
                    ToastUtil.show(this, "您两次输入的密码不一致，请重新设置");
                    return;
                }
                mPresenter.resetPwd(mMobile, mPwd, mCheckCode);
                break;
            default:
                break;
        }
    }
}
