/*
 * Drives the phone-and-password login screen. It fills in the last stored mobile number, keeps the
 * login button enabled only while both fields pass the VerifyUtil checks, and sends the
 * credentials to LoginPresenter.getToken when the button is tapped. The presenter reports back
 * through the LoginView callbacks, and only loginSuccess acts here: it records the user in
 * GrowingIO, sets a result code for the caller and leaves through onBackPressed. The return icon,
 * the system back key and a successful login all run onBackPressed, which opens MainActivity and
 * finishes this screen.
 */
package com.fenlerix.dayi.business.login.ui.activity;

import android.text.Editable;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.fenlerix.dayi.R;
import com.fenlerix.dayi.business.login.presenter.LoginPresenter;
import com.fenlerix.dayi.business.login.ui.view.LoginView;
import com.fenlerix.dayi.business.main.ui.activity.MainActivity;
import com.fenlerix.dayi.framework.base.BaseAct;
import com.fenlerix.dayi.framework.base.BaseApplication;
import com.fenlerix.dayi.framework.utils.IntentUtil;
import com.fenlerix.dayi.framework.utils.SharedPreUtil;
import com.fenlerix.dayi.framework.utils.StatusBarUtil;
import com.fenlerix.dayi.framework.utils.VerifyUtil;
import com.fenlerix.dayi.framework.widget.ClearEditText;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.collection.GrowingIO;
import com.growingio.android.sdk.instrumentation.Instrumented;

/**
 * Description: 登录
 */

public class LoginActivity extends BaseAct<LoginPresenter> implements View.OnClickListener, LoginView {

    @BindView(R.id.et_mobile)
    ClearEditText mEtMobile;//手机号
    @BindView(R.id.et_pwd)
    ClearEditText mEtPwd;//密码
    /**
     * Starts empty and is replaced in initData by the stored value, then by each edit of the
     * mobile field; it is the number sent on login and used as the analytics user id.
     */
    private String mMobile = "";//手机号
    /**
     * Null until the password field is first edited; only the two text listeners and the login
     * click read it.
     */
    private String mPwd;//密码
    private int mFromType;//来源标记
    @BindView(R.id.tv_register)
    TextView mTvRegister;//注册
    @BindView(R.id.btn_login)
    Button mBtnLogin;//登录按钮
    @BindView(R.id.tv_retrieve_pwd)
    TextView mTvRetrievePwd;//重置密码

    @Override
    protected void initPresenter() {
        mPresenter = new LoginPresenter(this, this);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_login;
    }

    @Override
    protected void initUI() {
        StatusBarUtil.setDarkMode(this, R.color.color_blue_3c6cde);
        findViewById(R.id.iv_return).setOnClickListener(this);
        mBtnLogin.setOnClickListener(this);
        mTvRegister.setOnClickListener(this);
        mTvRetrievePwd.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        //填充手机号
        mMobile = SharedPreUtil.getString(this, "MOBILE");
        // The text is set before the listener below is attached, so this fill-in does not trigger
        // it; mMobile already holds the same value from the line above.
        mEtMobile.setText(mMobile);
        //来源信息
        mFromType = getIntent().getIntExtra("INT_KEY", 0);

        //输入登录信息
        mEtMobile.setAfterTextChanedListener(new ClearEditText.AfterTextChangedListener() {
            @Override
            public void afterTextChanged(Editable s) {
                mMobile = s.toString();
                // Both listeners store their own field and then re-check both values, so the
                // button follows the latest pair whichever field changed; for example, a valid
                // number with a password that fails isLoginPwd keeps it disabled.
                if (VerifyUtil.isPhone(mMobile) && VerifyUtil.isLoginPwd(mPwd)) {
                    mBtnLogin.setEnabled(true);
                } else {
                    mBtnLogin.setEnabled(false);
                }
            }
        });

        mEtPwd.setAfterTextChanedListener(new ClearEditText.AfterTextChangedListener() {
            @Override
            public void afterTextChanged(Editable s) {
                mPwd = s.toString();
                if (VerifyUtil.isPhone(mMobile) && VerifyUtil.isLoginPwd(mPwd)) {
                    mBtnLogin.setEnabled(true);
                } else {
                    mBtnLogin.setEnabled(false);
                }
            }
        });
    }

    @Override
    public void loginSuccess() {
        //登录成功后埋点手机号
        GrowingIO.getInstance().track("LoginDidSuccess");
        // The id is the mobile held at tap time, the same value that was passed to getToken.
        GrowingIO.getInstance().setUserId(mMobile);
        // 登录拦截打开的页面（请求码 11）收到 22 后重新获取数据
        setResult(IntentUtil.LOGIN_BACK_RESULT_CODE);
        // setResult runs first so the result is attached before onBackPressed finishes the
        // activity; onBackPressed then also opens MainActivity.
        onBackPressed();
    }

    @Override
    public void registerSuccess() {

    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.iv_return: //返回键
                onBackPressed();
                break;
            case R.id.btn_login: //登录按钮
                // Sends the last values seen by the text listeners; the button is enabled only
                // while they pass, and the presenter answers through loginSuccess.
                mPresenter.getToken(mMobile, mPwd);
                break;
            case R.id.tv_register: //注册按钮
                IntentUtil.jump(this, RegisterActivity.class);
                break;
            case R.id.tv_retrieve_pwd: //重置密码
                IntentUtil.jump(this, RetrievePwdActivity.class);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Hands this activity to the application's restart method on every resume, including
        // returns from the register or reset screens.
        BaseApplication.getInstance().restart(this);
    }

    @Override
    public void onBackPressed() {
        // The default back handling runs first, then MainActivity is opened and finish is called,
        // so leaving this screen by any route lands on MainActivity.
        super.onBackPressed();
        IntentUtil.jump(this, MainActivity.class);
        finish();
    }

    @Override
    public void sendSMSSuccess() {

    }

    @Override
    public void resetPwdSuccess() {

    }
}
