/*
 * Edits a single text field of the user's profile, chosen by an integer mode passed in the launch
 * intent. The mode read in initUI drives three separate switches: initTitle sets the title and
 * keyboard, initHint sets the placeholder, and submitModify picks which presenter call sends the
 * text. When the presenter reports success, the screen returns RESULT_CODE to its caller and
 * closes.
 */
package com.fenlerix.dayi.business.mine.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenlerix.dayi.R;
import com.fenlerix.dayi.business.mine.presenter.ModifyBasePresenterImpl;
import com.fenlerix.dayi.business.mine.ui.view.ModifyBaseView;
import com.fenlerix.dayi.framework.base.BaseAct;
import com.fenlerix.dayi.framework.utils.IntentUtil;
import com.fenlerix.dayi.framework.widget.ClearEditText;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public class ModifyBaseActivity extends BaseAct<ModifyBasePresenterImpl> implements ModifyBaseView {
    @BindView(R.id.et_input_content)
    ClearEditText mEtInputContent;
    @BindView(R.id.btn_save)
    Button mBtnSure;
    /**
     * Mode from the INT_KEY extra, 1 to 6; any other value, including the default 0 when no extras
     * arrive, sets no title and no mode hint, and saving then submits nothing.
     */
    private int mFromType;
    /**
     * Current value from STRING_KEY; it is shown only as a hint and never put into the field, so
     * the text submitted is only what the user typed.
     */
    private String mDefaultValue;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_modify_base;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new ModifyBasePresenterImpl(this, this);
    }

    @Override
    protected void initUI() {
        initTitleView();

        Bundle bundle = getIntent().getExtras();
        // Without extras, neither the title nor the hint is set here.
        if (bundle != null) {
            mFromType = bundle.getInt("INT_KEY", 0);
            mDefaultValue = bundle.getString("STRING_KEY");
            initTitle(mFromType);
            initHint();
        }
    }

    @Override
    protected void initData() {

    }

    /**
     * Modes 4 and 6 switch the field to the phone keypad; the others keep the layout's input type.
     */
    private void initTitle(int type) {
        switch (type) {
            case 1:
                mTvTitle.setText(R.string.modify_company_name);

                break;
            case 2:
                mTvTitle.setText(R.string.modify_company_address_detail);
                break;
            case 3:
                mTvTitle.setText(R.string.modify_contact_name);
                break;
            case 4:
                mTvTitle.setText(R.string.modify_tel2);
                mEtInputContent.setInputType(InputType.TYPE_CLASS_PHONE);
                break;
            case 5:
                mTvTitle.setText(R.string.modify_email_address);
                break;
            case 6:
                mTvTitle.setText(R.string.modify_fax);
                mEtInputContent.setInputType(InputType.TYPE_CLASS_PHONE);
                break;
        }
    }

    private void initHint() {
        // A non-empty current value takes priority over the mode's generic prompt; for example,
        // mode 3 with an empty value shows the input_contact_name prompt.
        if (!TextUtils.isEmpty(mDefaultValue)) {
            mEtInputContent.setHint(mDefaultValue);
        } else {
            switch (mFromType) {
                case 1:
                    mEtInputContent.setHint(R.string.input_company_name);
                    break;
                case 2:
                    mEtInputContent.setHint(R.string.input_company_address_detail);
                    break;
                case 3:
                    mEtInputContent.setHint(R.string.input_contact_name);
                    break;
                case 4:
                    mEtInputContent.setHint(R.string.input_tel);
                    break;
                case 5:
                    mEtInputContent.setHint(R.string.input_email_address);
                    break;
                case 6:
                    mEtInputContent.setHint(R.string.input_fax);
                    break;
            }
        }
    }

    @OnClick({R.id.btn_save})
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.btn_save:
                submitModify();
                break;
        }
    }

    /**
     * The mode selects the presenter method; each receives the field's raw, untrimmed text, and
     * nothing is validated here.
     */
    private void submitModify() {
        String content = mEtInputContent.getText().toString();
        switch (mFromType) {
            case 1:
                mPresenter.submitCompanyName(content);
                break;
            case 2:
                mPresenter.submitAddressDetail(mEtInputContent.getText().toString());
                break;
            case 3:
                mPresenter.submitContact(content);
                break;
            case 4:
                mPresenter.submitTel(content);
                break;
            case 5:
                mPresenter.submitEmail(content);
                break;
            case 6:
                mPresenter.submitFax(content);
                break;
        }
    }

    @Override
    public void onModifySuccess() {
        // The result is set before the screen closes, so the caller's onActivityResult sees
        // RESULT_CODE.
        setReturnResult();
        finish();
    }

    /**
     * Returns an empty intent; the caller learns only that a change succeeded, not the new value.
     */
    private void setReturnResult() {
        Intent intent = new Intent();
        setResult(IntentUtil.RESULT_CODE, intent);
        finish();
    }
}
