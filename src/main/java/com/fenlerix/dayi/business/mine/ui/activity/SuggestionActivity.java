/*
 * Collects feedback text and submits it, with the user's stored mobile number, through
 * SuggestionPresenterImpl. A text watcher keeps the submit button enabled only while the input is
 * non-empty. When the presenter reports success through onSendMailBack, a shared success screen
 * opens and this screen closes.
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
import com.fenlerix.dayi.business.mine.presenter.SuggestionPresenterImpl;
import com.fenlerix.dayi.business.mine.ui.view.SuggestionView;
import com.fenlerix.dayi.framework.base.BaseAct;
import com.fenlerix.dayi.framework.utils.IntentUtil;
import com.fenlerix.dayi.framework.utils.SharedPreUtil;
import com.fenlerix.dayi.framework.widget.ClearEditText;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public class SuggestionActivity extends BaseAct<SuggestionPresenterImpl> implements SuggestionView {

    @Override
    protected void initPresenter() {
        mPresenter = new SuggestionPresenterImpl(this, this);
    }

    @BindView(R.id.et_input)
    ClearEditText mEtINput;
    @BindView(R.id.btn_submit_feedback)
    Button mBtnSubmit;

    @Override
    protected void initUI() {
        initTitleView();
        mTvTitle.setText(R.string.feedback);

        mEtINput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, so deleting the last character disables submit again, and
                // typing one character re-enables it.
                if (TextUtils.isEmpty(s)) {
                    mBtnSubmit.setEnabled(false);
                } else {
                    mBtnSubmit.setEnabled(true);
                }
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_submit_suggestion;
    }

    @OnClick({R.id.btn_submit_feedback})
    @Instrumented
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        switch (view.getId()) {
            case R.id.btn_submit_feedback:
                // The phone number is read from SharedPreUtil under "MOBILE", and the input text
                // is sent exactly as typed.
                String phone = SharedPreUtil.getString(this, "MOBILE");
                mPresenter.sendMail(phone, mEtINput.getText().toString());
                break;
        }

    }

    @Override
    public void onSendMailBack() {
        // Mode 1 is passed to CommonSuccessActivity; finishing afterwards removes this form from
        // the back stack, so going back from the success screen does not return to it.
        IntentUtil.jump(this, CommonSuccessActivity.class, 1);
        finish();
    }
}
