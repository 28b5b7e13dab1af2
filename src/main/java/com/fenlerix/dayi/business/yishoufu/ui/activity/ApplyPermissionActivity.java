/*
 * Collects a name, a mobile number and an optional company name, then sends them by mail through
 * ApplyPermissionPersenter. Text-change listeners copy name and mobile into fields and re-evaluate
 * whether the commit button is enabled, while initData picks the mail title from the INT_KEY
 * extra. On commit, spliceContent builds the body, and the success callback closes this screen and
 * opens ApplyPermissSuccessionActivity.
 */
package com.fenlerix.dayi.business.yishoufu.ui.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenlerix.dayi.R;
import com.fenlerix.dayi.business.yishoufu.presenter.ApplyPermissionPersenter;
import com.fenlerix.dayi.business.yishoufu.ui.view.ConfirmOrderView;
import com.fenlerix.dayi.framework.base.BaseAct;
import com.fenlerix.dayi.framework.utils.IntentUtil;
import com.fenlerix.dayi.framework.utils.StringUtil;
import com.fenlerix.dayi.framework.widget.ClearEditText;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public class ApplyPermissionActivity extends BaseAct<ApplyPermissionPersenter> implements ConfirmOrderView {


    @BindView(R.id.et_name)
    ClearEditText mEtName;
    @BindView(R.id.et_mobile)
    ClearEditText mEtMobile;
    @BindView(R.id.et_company)
    ClearEditText mEtCompany;

    @BindView(R.id.btn_commit)
    TextView mBtnCommit;
    /**
     * Read from INT_KEY and defaults to 1 when the extra is absent. Any value other than 1 selects
     * the second title.
     */
    private int mFromType;
    private String mTitle;

    /**
     * Filled only by the text listeners, so these stay null until the first edit, and checkParams
     * treats null as empty.
     */
    private String mName;
    private String mMobile;


    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_apply_permission;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new ApplyPermissionPersenter(this, this);
    }

    @Override
    protected void initUI() {
        mEtName.setAfterTextChanedListener(new ClearEditText.AfterTextChangedListener() {
            @Override
            public void afterTextChanged(Editable s) {
                mName = s.toString();
                checkParams();
            }
        });

        mEtMobile.setAfterTextChanedListener(new ClearEditText.AfterTextChangedListener() {
            @Override
            public void afterTextChanged(Editable s) {
                mMobile = s.toString();
                checkParams();
            }
        });


    }

    @Override
    protected void initData() {
        mFromType=getIntent().getIntExtra("INT_KEY",1);
        if (1==mFromType) {
            mTitle="示例平台APP_易收富业务申请";
        } else {
            mTitle="示例平台APP_购销业务申请";
        }
    }

    private void checkParams() {
        // The company field is not checked, which makes it optional for enabling commit.
        if (TextUtils.isEmpty(mMobile)||TextUtils.isEmpty(mName)) {
            mBtnCommit.setEnabled(false);
        } else {
            mBtnCommit.setEnabled(true);
        }
    }

    /**
     * Lines are joined with <br/>. The company line is appended only when non-empty, and company
     * is read straight from its field because it has no text listener to cache it.
     */
    private String spliceContent() {
        String content = "姓名:";
        content = StringUtil.appendStr(content, mName);
        content = StringUtil.appendStr(content, "<br/>");
        content = StringUtil.appendStr(content, "联系电话:");
        content = StringUtil.appendStr(content, mMobile);

        String companyName = mEtCompany.getText().toString();
        if (!TextUtils.isEmpty(companyName)) {
            content = StringUtil.appendStr(content, "<br/>");
            content = StringUtil.appendStr(content, "公司名称:");
            content = StringUtil.appendStr(content, companyName);
        }
        return content;
    }

    @Override
    public void success() {
        finish();
        IntentUtil.jump(this, ApplyPermissSuccessionActivity.class);
    }

    @OnClick({R.id.btn_commit, R.id.iv_back})
    @Instrumented
    public void onClick(View view) {
        // Reports the click to VdsAgent before dispatching on the view id.
        VdsAgent.onClick(this, view);
        switch (view.getId()) {

            case R.id.btn_commit:
                mPresenter.sendMail(mTitle, spliceContent());
                break;

            case R.id.iv_back:
                // Back closes the screen without sending anything.
                finish();
                break;
        }
    }
}
