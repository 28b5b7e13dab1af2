/*
 * Changes the login password using the old password and the new one typed twice, then sends the
 * user to log in again. The three fields share one watcher that enables the confirm button only
 * when all are filled. The confirm click checks the new password's length and match before the
 * presenter submits the old and new passwords. On success the stored token is blanked and the
 * login flow is started.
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
import com.fenlerix.dayi.business.mine.presenter.ModifyPwdPresenterImpl;
import com.fenlerix.dayi.business.mine.ui.view.ModifyPwdView;
import com.fenlerix.dayi.framework.base.BaseAct;
import com.fenlerix.dayi.framework.utils.IntentUtil;
import com.fenlerix.dayi.framework.utils.SharedPreUtil;
import com.fenlerix.dayi.framework.utils.ToastUtil;
import com.fenlerix.dayi.framework.widget.ClearEditText;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public class ModifyPwdActivity extends BaseAct<ModifyPwdPresenterImpl> implements TextWatcher, ModifyPwdView {
    @BindView(R.id.et_old_pwd)
    ClearEditText mEtOldPwd;
    @BindView(R.id.et_new_pwd)
    ClearEditText mEtNewPwd;
    @BindView(R.id.et_re_new_pwd)
    ClearEditText mEtReNewPwd;
    @BindView(R.id.btn_sure)
    Button mBtnSure;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_modify_login_pwd;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new ModifyPwdPresenterImpl(this, this);
    }

    @Override
    protected void initUI() {
        initTitleView();
        mTvTitle.setText(R.string.modify_pwd);

        // Any edit in any field reruns afterTextChanged over all three.
        mEtOldPwd.addTextChangedListener(this);
        mEtNewPwd.addTextChangedListener(this);
        mEtReNewPwd.addTextChangedListener(this);
    }

    @Override
    protected void initData() {
    }

    @OnClick({R.id.btn_sure})
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.btn_sure:
                submit();
                break;
        }
    }

    private void submit() {
        String oldPwd = mEtOldPwd.getText().toString();
        String newPwd = mEtNewPwd.getText().toString();
        String reNewPwd = mEtReNewPwd.getText().toString();
        // The old password is sent as typed; the only rule on it is the non-empty check that
        // enables the button.
        if (!isDataEffect(oldPwd, newPwd, reNewPwd)) return;
        mPresenter.submitSaveLoginPwd(oldPwd, newPwd);
    }

    private boolean isDataEffect(String oldPwd, String newPwd, String reNewPwd) {
        // Only the lower bound is tested here; for example, a 5-character password is rejected and
        // a 20-character one passes.
        if (newPwd.length() < 6 ) {
            ToastUtil.show(this, "新密码必须是6-12位");
            return false;
        } else if(!newPwd.equals(reNewPwd)) {
            ToastUtil.show(this, "输入的两次确认密码必须一致");
            return false;
        }
        return true;
    }

    private boolean isDataEffect(String oldPwd, String newPwd) {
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
        String oldPwd = mEtOldPwd.getText().toString();
        String newPwd = mEtNewPwd.getText().toString();
        String reNewPwd = mEtReNewPwd.getText().toString();

        if (!TextUtils.isEmpty(oldPwd)
                && !TextUtils.isEmpty(newPwd)
                && !TextUtils.isEmpty(reNewPwd)) {
            mBtnSure.setEnabled(true);
        } else {
            mBtnSure.setEnabled(false);
        }
    }

    @Override
    public void onModifySuccess() {
        // TOKEN is overwritten with an empty string, and this screen is finished before
        // IntentUtil.loginIntercepte is called with it.
        SharedPreUtil.putString(this, "TOKEN", "");
        finish();
        IntentUtil.loginIntercepte(this);
    }
}
