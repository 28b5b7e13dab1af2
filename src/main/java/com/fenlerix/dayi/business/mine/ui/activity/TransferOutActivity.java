/*
 * Moves an amount from the available balance to the user's bank card. initUI reads the balance and
 * its detail string from the intent extras, and a text watcher enables the transfer button only
 * for a positive amount no larger than that balance. initData asks the presenter for the card
 * details, which arrive in onBalanceUsableBack and fill the bank row. The button sends the typed
 * amount as a BigDecimal to outCrash. On success, onTransferOutBack sets the refresh result, opens
 * the success screen with the amount and closes this one.
 */
package com.fenlerix.dayi.business.mine.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenlerix.dayi.R;
import com.fenlerix.dayi.business.entity.BalanceUsableEntity;
import com.fenlerix.dayi.business.mine.presenter.TransferOutPresenterImpl;
import com.fenlerix.dayi.business.mine.ui.view.TransferOutView;
import com.fenlerix.dayi.framework.base.BaseAct;
import com.fenlerix.dayi.framework.utils.DoubleUtil;
import com.fenlerix.dayi.framework.utils.ImageLoaderUtil;
import com.fenlerix.dayi.framework.utils.IntentUtil;
import com.fenlerix.dayi.framework.utils.StringUtil;
import com.fenlerix.dayi.framework.widget.ClearEditText;
import com.fenlerix.dayi.framework.widget.ItemView;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.math.BigDecimal;

public class TransferOutActivity extends BaseAct<TransferOutPresenterImpl> implements TransferOutView {
    @BindView(R.id.item_view_sum)
    ItemView mItemViewSum;
    @BindView(R.id.et_input_money)
    ClearEditText mEtInputMoney;
    @BindView(R.id.tv_transfer_out)
    TextView mTvTransferOut;
    @BindView(R.id.iv_bank_icon)
    ImageView mIvBankIcon;
    @BindView(R.id.btn_transfer_out)
    Button mBtnTranserOut;
    @BindView(R.id.rl_apply_for_advance_payment)
    LinearLayout mRlPayment;
    @BindView(R.id.tv_bank_name)
    TextView mTvBankName;


    /**
     * Read from the INT_KEY extra and parsed with Double.valueOf on every edit, so it must hold a
     * number.
     */
    private String mBalance;// 可用余额
    /**
     * Passed unchanged to BalanceActivity under OBJECT_KEY.
     */
    private String mUserable;//余额详细数据


    @Override
    protected void initPresenter() {
        mPresenter = new TransferOutPresenterImpl(this, this);
    }

    @Override
    protected void initUI() {
        initTitleView();
        mTvTitle.setText(R.string.out_to_bank_card);
        Bundle bundle = getIntent().getExtras();
        // getExtras() is used without a null check, so the caller must pass a bundle holding both
        // keys.
        mBalance =  bundle.getString("INT_KEY"); // 可用余额
        mUserable =  bundle.getString("OBJECT_KEY");// 余额详细数据

        mItemViewSum.setRightText(StringUtil.doubleFormat(mBalance));

        //输入框输入监听
        mEtInputMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String msg = s.toString();
                // A leading dot is rewritten to "0.". setText runs this watcher again with "0.",
                // which takes the ends-with-dot branch and keeps the button off.
                if (msg.startsWith(".")){
                    mEtInputMoney.setText("0.");
                    mEtInputMoney.setSelection(mEtInputMoney.getText().length());
                    mBtnTranserOut.setEnabled(false);
                    return;

                }else if (s.length() > 1 && msg.startsWith("0") && !msg.startsWith("0.")) {
                    // A leading zero without a dot gets one inserted, e.g. "05" becomes "0.5".
                    // setText reruns the watcher on the new text, and this call then goes on with
                    // msg, so the button state is still set below.
                    msg = msg.replaceFirst("0", "0.");
                    mEtInputMoney.setText(msg);
                    mEtInputMoney.setSelection(mEtInputMoney.getText().length());

                } else if (s.length() > 1 && msg.endsWith(".")) {
                    // Input ending in a dot, such as "12.", is incomplete, so the button stays off
                    // until a digit follows.
                    mBtnTranserOut.setEnabled(false);
                    return;
                }

                // The button is on only when 0 < amount <= balance. With a balance of 100, "100"
                // enables it, while "100.5" and "0" disable it. An empty field or a balance of
                // zero or less always disables it.
                if (TextUtils.isEmpty(msg) || Double.valueOf(mBalance) <= 0) {
                    mBtnTranserOut.setEnabled(false);
                } else if (!(Double.valueOf(mBalance) < Double.valueOf(msg))
                        && !(Double.valueOf(msg) <= 0)) {
                    mBtnTranserOut.setEnabled(true);
                } else {
                    mBtnTranserOut.setEnabled(false);
                }

            }
        });
    }


    @Override
    protected void initData() {
        mPresenter.getBalanceUsable();//获取可用余额信息
    }

    @OnClick({R.id.btn_transfer_out, R.id.item_view_sum, R.id.tv_transfer_out})
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.btn_transfer_out:
                transferOut();
                break;
            case R.id.item_view_sum://余额
                Bundle bundle = new Bundle();
                // Forward the same two extras this screen received.
                bundle.putString("INT_KEY", mBalance);
                bundle.putString("OBJECT_KEY", mUserable);
                IntentUtil.jump(this, BalanceActivity.class, bundle);
                break;
            case R.id.tv_transfer_out://全部
                // Fills in the whole balance, formatted by DoubleUtil.doubleFormatStr2; the
                // watcher then checks it like typed input.
                mEtInputMoney.setText(String.valueOf(DoubleUtil.doubleFormatStr2(mBalance)));
                mEtInputMoney.setSelection(mEtInputMoney.getText().length());
                break;
        }
    }

    /***
     * 转出
     */
    private void transferOut() {
        String money = mEtInputMoney.getText().toString();
        // BigDecimal keeps the typed decimal digits exactly instead of going through a double.
        BigDecimal bigDecimalMoney = new BigDecimal(money);
        mPresenter.outCrash(bigDecimalMoney);
    }

    @Override
    public void onTransferOutBack() {
        // The caller gets IntentUtil.REFRESH_CODE so it can reload after the transfer.
        setResult(IntentUtil.REFRESH_CODE);
        // The amount text is read from the field before finish() and handed to the success screen.
        IntentUtil.jump(this, CommonSuccessActivity.class, 11, mEtInputMoney.getText().toString());
        finish();
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_transfer_out;
    }

    @Override
    public void onBalanceUsableBack(BalanceUsableEntity entity) {
        // A null entity leaves the bank row as the layout defines it.
        if (null != entity) {
            //============银行卡====================
            mRlPayment.setVisibility(View.VISIBLE);
            String bankAccount = entity.getBankAccount();
            //收款的银行账号
            if (TextUtils.isEmpty(bankAccount)) {
                bankAccount = "";
            } else {
                // Only the last four characters of the account are shown, e.g. "123456789" gives
                // "6789".
                int length = bankAccount.length();
                bankAccount = bankAccount.substring(length - 4, length);
            }
            String bankName = entity.getBankRealName();
            if (TextUtils.isEmpty(bankName)) {
                bankName = "";
            }
            // Missing name or account values become empty strings, so the two format arguments
            // never print as null.
            mTvBankName.setText(getResources().getString(R.string.bank_name_id_arg2, bankName, bankAccount));
            if (!TextUtils.isEmpty(entity.getBankLogoPath())) {
                // The logo path is appended to a fixed host before loading; with an empty path no
                // image is requested.
                ImageLoaderUtil.loadImageView(this, StringUtil.appendStr("https://app-host.example", entity.getBankLogoPath()), mIvBankIcon);
            }
        }
    }
}
