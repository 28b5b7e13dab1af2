/*
 * Changes the payment password after the user requests a verification code and enters the new
 * password twice. Every edit in the three fields re-checks whether the confirm button is enabled.
 * The confirm click validates length and match before passing the new password and the code to the
 * presenter. A successful code request starts a 60-second countdown on the code link. mTimer is
 * the only shared state: it is replaced on each code request and cancelled on destroy.
 */
package com.fenlerix.dayi.business.mine.ui.activity;

import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenlerix.dayi.R;
import com.fenlerix.dayi.business.mine.presenter.ModifyPayPwdPresenterImpl;
import com.fenlerix.dayi.business.mine.ui.view.ModifyPayPwdView;
import com.fenlerix.dayi.framework.base.BaseAct;
import com.fenlerix.dayi.framework.utils.ToastUtil;
import com.fenlerix.dayi.framework.widget.ClearEditText;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public class ModifyPayPwdActivity extends BaseAct<ModifyPayPwdPresenterImpl> implements TextWatcher, ModifyPayPwdView {
    @BindView(R.id.et_input_verify_code)
    ClearEditText mEtInputVerfyCode;
    @BindView(R.id.et_new_pwd)
    ClearEditText mEtNewPwd;
    @BindView(R.id.et_re_new_pwd)
    ClearEditText mEtReNewPwd;
    @BindView(R.id.btn_sure)
    Button mBtnSure;
    @BindView(R.id.tv_verify_code)
    TextView mTvVerifyCode;
    /**
     * At most one countdown runs, because countDownTime cancels any earlier timer before creating
     * the next.
     */
    private CountDownTimer mTimer;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_modify_pay_pwd;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new ModifyPayPwdPresenterImpl(this, this);
    }

    @Override
    protected void initUI() {
        initTitleView();
        mTvTitle.setText(R.string.modify_pay_pwd);

        // The activity itself watches all three fields, so any edit reruns afterTextChanged.
        mEtInputVerfyCode.addTextChangedListener(this);
        mEtNewPwd.addTextChangedListener(this);
        mEtReNewPwd.addTextChangedListener(this);
    }

    @Override
    protected void initData() {
    }

    @OnClick({R.id.btn_sure, R.id.tv_verify_code})
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.btn_sure:
                submit();
                break;
            case R.id.tv_verify_code:
                // Only requests a code; the link is disabled only once onGetCodeSuccess fires, so
                // each tap before then sends another request.
                mPresenter.getCodeModifyNum(2);
                break;
        }
    }

    private void submit() {
        String verifyCode = mEtInputVerfyCode.getText().toString();
        String newPwd = mEtNewPwd.getText().toString();
        String reNewPwd = mEtReNewPwd.getText().toString();
        // The verification code is not checked here beyond the non-empty rule that enables the
        // button.
        if (!isDataEffect(verifyCode, newPwd, reNewPwd)) return;
        mPresenter.submitPayPasswd(newPwd, verifyCode);
    }

    private boolean isDataEffect(String verifyCode, String newPwd, String reNewPwd) {
        // Only length is tested, not that the characters are digits; for example, 123456 and
        // abcdef both pass, while 12345 fails.
        if (newPwd.length() < 6) {
            ToastUtil.show(this, "新密码必须6位数字");
            return false;
        } else if (!newPwd.equals(reNewPwd)) {
            ToastUtil.show(this, "输入的两次确认密码必须一致");
            return false;
        }
        return true;
    }

    private boolean isDataEffect(String verifyCode, String newPwd) {
        return true;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Reads all three fields rather than s, since one listener serves every field.
        String verifyCode = mEtInputVerfyCode.getText().toString();
        String newPwd = mEtNewPwd.getText().toString();
        String reNewPwd = mEtReNewPwd.getText().toString();

        if (!TextUtils.isEmpty(verifyCode)
                && !TextUtils.isEmpty(newPwd)
                && !TextUtils.isEmpty(reNewPwd)) {
            mBtnSure.setEnabled(true);
        } else {
            mBtnSure.setEnabled(false);
        }
    }

    @Override
    public void onModifySuccess() {
        finish();
    }

    @Override
    public void onGetCodeSuccess() {
        // Blocks further requests until the countdown's onFinish makes the link clickable again.
        mTvVerifyCode.setClickable(false);
        countDownTime();
    }

    private void countDownTime() {
        if (mTimer != null) {
            mTimer.cancel();
        }
        // 60 000 ms in total, ticking every 1 000 ms.
        mTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates before 0.1 is added, so 59 987 ms shows 59 and 999 ms
                // shows 0.
                mTvVerifyCode.setText(String.format(getResources().getString(R.string.effect_time),
                        (int) (millisUntilFinished / 1000 + 0.1)));
            }

            @Override
            public void onFinish() {
                mTvVerifyCode.setClickable(true);
                mTvVerifyCode.setText(R.string.get_verilify_code);
            }
        };
        mTimer.start();
    }

    @Override
    protected void onDestroy() {
        // The timer is cancelled before super so that no tick runs against torn-down views.
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        super.onDestroy();
    }
}
