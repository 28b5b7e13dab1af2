/*
 * Lets the user enter an amount to move out of (type 1) or into (type 2) the account, then submits
 * it through the presenter. initUI reads the type and a limit string from the intent, labels the
 * screen for that type, and attaches a watcher that runs checkEnableSubmit on every edit.
 * checkEnableSubmit normalises the input and enables the submit button only for a positive amount
 * no larger than the limit shown in mItemViewSum. The presenter's success callbacks set a refresh
 * result, open a success screen with the amount, and close this screen.
 */
package com.fenlerix.dayi.business.mine.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenlerix.dayi.R;
import com.fenlerix.dayi.business.mine.presenter.TransferInOutPresenterImpl;
import com.fenlerix.dayi.business.mine.ui.view.TransferInOutView;
import com.fenlerix.dayi.framework.base.BaseAct;
import com.fenlerix.dayi.framework.utils.IntentUtil;
import com.fenlerix.dayi.framework.widget.ClearEditText;
import com.fenlerix.dayi.framework.widget.ItemView;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.math.BigDecimal;

/**
 * 转入 转出
 */

public class TransferInOutActivity extends BaseAct<TransferInOutPresenterImpl> implements TransferInOutView {

    @BindView(R.id.item_view_sum)
    ItemView mItemViewSum;
    @BindView(R.id.et_input_money)
    ClearEditText mEtInputMoney;
    @BindView(R.id.tv_transfer_out)
    TextView mTvTransferOut;
    @BindView(R.id.tv_tip)
    TextView mTvTip;
    @BindView(R.id.iv_bank_icon)
    ImageView mIvBankIcon;

    @BindView(R.id.btn_transfer_out)
    Button mBtnTranserOut;
    /**
     * 1 for transfer out, 2 for transfer in, -1 when the intent carries no type; with -1 neither
     * switch branch configures the screen and submit sends nothing.
     */
    private int mType = -1;

    /**
     * Parsed from the limit string for type 2 only; stays 0 for type 1.
     */
    private double mBalance;

    /**
     * Available amount: the limit string itself for type 1, a separate OBJECT_KEY extra for type
     * 2.
     */
    private String mUseable;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_transfer_in_out;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new TransferInOutPresenterImpl(this, this);
    }

    @Override
    protected void initUI() {
        initTitleView();
        mType = getIntent().getExtras().getInt("INT_KEY", -1);
        String type = getIntent().getStringExtra("STRING_KEY");
        // This string is also the upper bound that checkEnableSubmit reads back from the right
        // text on every edit.
        mItemViewSum.setRightText(type);

        switch (mType) {
            case 1:
                mTvTitle.setText(R.string.money_transfer_out);
                mItemViewSum.setLeftText(getString(R.string.available_payment));
                mBtnTranserOut.setText(R.string.transfer_out);
                mItemViewSum.getTvRight().setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                mItemViewSum.setClickable(false);
                mTvTip.setText(R.string.brance_transfer_out_tip);
                mUseable = type;
                break;
            case 2:
                mTvTitle.setText(R.string.money_transfer_in);
                mItemViewSum.setLeftText(getString(R.string.account_balance));
                mBtnTranserOut.setText(R.string.transfer_into);
                mTvTip.setText(R.string.brance_transfer_in_tip);
                // An empty string gives a balance of 0 instead of being parsed.
                if (TextUtils.isEmpty(type)) {
                    mBalance = 0;
                } else {
                    mBalance = Double.valueOf(type);
                }

                mUseable = getIntent().getExtras().getString("OBJECT_KEY");
                break;
        }

        mEtInputMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String text = editable.toString();
                // Runs after every change, including the setText calls checkEnableSubmit makes
                // itself, so normalising the text re-enters this watcher.
                checkEnableSubmit(text);
            }
        });
    }

    /**
     * Example with a limit of 100: '0' and '150' leave the button disabled, '50' enables it.
     */
    private void checkEnableSubmit(String text) {
        // A leading dot is replaced by '0.'; the re-entered check then disables the button because
        // the text ends in a dot, and the cursor moves to the end so typing continues after it.
        if (text.startsWith(".")) {
            mEtInputMoney.setText("0.");
            mEtInputMoney.setSelection(mEtInputMoney.getText().length());
            mBtnTranserOut.setEnabled(false);
            return;
        }

        // A leading zero followed by a digit gets a dot after it, so '05' becomes '0.5', which
        // then passes the limit check; only the first zero is replaced.
        if (text.length() > 1 && text.startsWith("0") && !text.startsWith("0.")) {
            text = text.replaceFirst("0", "0.");
            mEtInputMoney.setText(text);
            mEtInputMoney.setSelection(mEtInputMoney.getText().length());
        } else if (text.length() > 1 && text.endsWith(".")) {
            mBtnTranserOut.setEnabled(false);
            return;
        }
        double max = Double.valueOf(mItemViewSum.getRightText().toString());
        if (max <= 0 || TextUtils.isEmpty(text) || text.equals("0.") || text.equals("0") ||
                (Double.valueOf(text) > Double.valueOf(max)) || Double.valueOf(text) <= 0) {
            mBtnTranserOut.setEnabled(false);
            return;
        }
        mBtnTranserOut.setEnabled(true);
    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.btn_transfer_out, R.id.item_view_sum, R.id.tv_transfer_out})
    @Instrumented
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        switch (view.getId()) {
            case R.id.item_view_sum:
                Bundle bundle = new Bundle();
                // BalanceActivity receives the balance as text under INT_KEY and the available
                // amount under OBJECT_KEY.
                bundle.putString("INT_KEY", String.valueOf(mBalance));
                bundle.putString("OBJECT_KEY", mUseable);
                IntentUtil.jump(TransferInOutActivity.this, BalanceActivity.class, bundle);
                break;

            case R.id.tv_transfer_out:
                // Fills the input with the whole available amount for type 1 or the whole balance
                // for type 2; the watcher then checks it like typed text. For type 2 a balance of
                // 1500 becomes '1500.0', with the cursor after six characters.
                switch (mType) {
                    case 1:
                        mEtInputMoney.setText(mUseable);
                        mEtInputMoney.setSelection(mUseable.length());
                        break;
                    case 2:
                        int len = String.valueOf(mBalance).length();
                        mEtInputMoney.setText(String.valueOf(mBalance));
                        mEtInputMoney.setSelection(len);
                        break;
                }
                break;

            case R.id.btn_transfer_out:
                InputMethodManager manager = ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE));
                // Hides the keyboard before submitting.
                manager.hideSoftInputFromWindow(mBtnTranserOut.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                submit();
                break;
        }
    }


    /**
     * The button is enabled only by checkEnableSubmit, so text reaching here normally parses as a
     * positive amount within the limit. Empty text is ignored, and BigDecimal keeps the typed
     * digits exactly for the presenter.
     */
    private void submit() {
        String inputMoney = mEtInputMoney.getText().toString();
        if (TextUtils.isEmpty(inputMoney)) {
            return;
        }

        BigDecimal outMondy = new BigDecimal(inputMoney);
        if (mType == 1) {  //提现
            mPresenter.transferOut(outMondy);
        } else if (mType == 2) {  //转入
            mPresenter.transferIn(outMondy);
        }
    }

    @Override
    public void onTransferOutBack() {
        // Tells the opening screen to refresh; the amount text is read before finish so the
        // success screen can show it.
        setResult(IntentUtil.REFRESH_CODE);
        // Passing 9 here versus 10 in onTransferInBack is the only difference between the two
        // success paths.
        IntentUtil.jump(this, CommonSuccessActivity.class, 9, mEtInputMoney.getText().toString());
        finish();
    }

    @Override
    public void onTransferInBack() {
        setResult(IntentUtil.REFRESH_CODE);
        IntentUtil.jump(this, CommonSuccessActivity.class, 10, mEtInputMoney.getText().toString());
        finish();
    }
}
