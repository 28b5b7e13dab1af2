/*
 * Shows the account a user transfers money into, filled from the first bank-transfer record the
 * presenter returns, and lets the user copy account numbers to the clipboard. initData asks the
 * presenter for the record. onBankTranferBack stores the client's virtual account and the bank id,
 * then picks one of three layouts from that id. onClick reads the same two fields, so a copy made
 * before the response arrives finds mClientAccount null and copies nothing.
 */
package com.fenlerix.dayi.business.mine.ui.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenlerix.dayi.R;
import com.fenlerix.dayi.business.entity.BankTransferEntity;
import com.fenlerix.dayi.business.mine.presenter.TransferInPresenterImpl;
import com.fenlerix.dayi.business.mine.ui.view.TransferInView;
import com.fenlerix.dayi.framework.base.BaseAct;
import com.fenlerix.dayi.framework.base.BaseEntity;
import com.fenlerix.dayi.framework.utils.ImageLoaderUtil;
import com.fenlerix.dayi.framework.utils.StringUtil;
import com.fenlerix.dayi.framework.utils.ToastUtil;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.List;

/**
 * 银行信息
 */

public class TransferInActivity extends BaseAct<TransferInPresenterImpl> implements TransferInView {


    @BindView(R.id.iv_bank_icon)
    ImageView mIvBankIcon;
    @BindView(R.id.tv_account_num)
    TextView mTvAccountNum;
    @BindView(R.id.tv_company_name)
    TextView mTvCompanyName;
    @BindView(R.id.tv_copy)
    TextView mTvCopy;
    @BindView(R.id.btn_i_know)
    Button mBtnIKnow;
    @BindView(R.id.tv_tip)
    TextView mTvTip;

    /**
     * Second row holding the client's virtual account; shown only when the bank id is 5 and hidden
     * for 6 and every other id.
     */
    @BindView(R.id.rl_huaxia_bank)
    RelativeLayout mRlHuaXuaBank;

    @BindView(R.id.tv_huaxia_account)
    TextView mTvHuaXiaAccount;

    /**
     * Virtual account from the first record; null until onBankTranferBack sets it, and it stays
     * null if the list is empty.
     */
    private String mClientAccount;

    /**
     * Fixed account shown and copied by tv_copy for bank id 5; the client's own account then moves
     * to the second row.
     */
    private String mPlatformHuaXiaAccount = "14850000000652179";
    private String mPlatformAccount = "15000103978036";

    /**
     * Bank id of the record, 0 until a response arrives; it picks both the layout and the value
     * tv_copy copies.
     */
    private int mBankId;


    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_transfer_in;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new TransferInPresenterImpl(this, this);
    }

    @Override
    protected void initUI() {
        initTitleView();
        mTvTitle.setText(R.string.tranfer_in);
    }

    @Override
    protected void initData() {
        // The result is delivered to onBankTranferBack, which fills every account view.
        mPresenter.getBankTransfer();
    }

    @OnClick({R.id.btn_i_know, R.id.tv_copy, R.id.tv_copy_huaxia_account})
    @Instrumented
    public void onClick(View view) {
        // Reports the click to VdsAgent before the switch handles it.
        VdsAgent.onClick(this, view);
        switch (view.getId()) {
            case R.id.btn_i_know:
                finish();
                break;

            case R.id.tv_copy:
                // Copies the account the main row shows: the fixed platform account for banks 6
                // and 5, the client's virtual account for every other bank. An empty value
                // copies nothing and shows no toast.
                String sourceStr = 6 == mBankId ? mPlatformAccount : 5 == mBankId ? mPlatformHuaXiaAccount : mClientAccount;
                if (!TextUtils.isEmpty(sourceStr)) {
                    ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                    ClipData clipData = ClipData.newPlainText("", sourceStr);
                    clipboardManager.setPrimaryClip(clipData);
                    ToastUtil.show(this, getString(R.string.copy_success));
                }
                break;
            // Copies the account in the second row, which is visible only for bank id 5; an empty
            // value is skipped the same way as in tv_copy.
            case R.id.tv_copy_huaxia_account:
                if (!TextUtils.isEmpty(mClientAccount)) {
                    ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                    ClipData clipData = ClipData.newPlainText("", mClientAccount);
                    clipboardManager.setPrimaryClip(clipData);
                    ToastUtil.show(this, getString(R.string.copy_success));
                }
                break;
        }
    }

    @Override
    public void onBankTranferBack(BaseEntity<BankTransferEntity> items) {
        List<BankTransferEntity> list = items.getItems();
        // Only the first record is used; a null or empty list leaves every view as the layout
        // defines it.
        if (list != null && list.size() > 0) {
            BankTransferEntity entity = list.get(0);
            mClientAccount = entity.getVirtualAccount();
            // The logo is fetched only when a path is present, by appending that path to a fixed
            // host prefix.
            if (!TextUtils.isEmpty(entity.getBankLogoPath())) {
                ImageLoaderUtil.loadImageView(this, StringUtil.appendStr("https://spot.example", entity.getBankLogoPath()), mIvBankIcon);
            }
            mBankId = entity.getBankId();
            // Bank id 6 hides the second row and shows mPlatformAccount with a fixed payee name
            // and tip; the client's account is not displayed but is still kept for copying logic.
            if (6 == mBankId) {
                mRlHuaXuaBank.setVisibility(View.GONE);
                mTvAccountNum.setText(mPlatformAccount);
                mTvCompanyName.setText("示例贸易有限公司");
                mTvTip.setText("提示:\n" +
                        "1.网银转入时请准确输入收款人信息及收款账户，账户错误货款会原路退回；\n" +
                        "2.请务必使用绑定的基本账户进行转账，否则货款会原路退回；\n" +
                        "3.如有任何疑问，请联系客服：400-000-0000");
            } else if (5 == mBankId) {
                // Bank id 5 shows the fixed account in the main row and the client's account in
                // the second row; the tip asks for that second value to be copied into the
                // transfer note.
                mTvAccountNum.setText(mPlatformHuaXiaAccount);
                mRlHuaXuaBank.setVisibility(View.VISIBLE);
                mTvHuaXiaAccount.setText(mClientAccount);
                mTvCompanyName.setText("示例贸易有限公司");
                mTvTip.setText("提示:\n" +
                        "1.网银转入时准确输入收款人信息及结算账号内容，账户错误货款会原路退回；\n" +
                        "2.请务必复制填写附言信息，否则货款将会延时到账；\n" +
                        "3.如有任何疑问，请联系客服：400-000-0000");
            } else {
                // Any other id shows the client's own virtual account and account name in the main
                // row, and the tip keeps whatever text the layout gives it.
                mRlHuaXuaBank.setVisibility(View.GONE);
                mTvAccountNum.setText(mClientAccount);
                mTvCompanyName.setText(entity.getVirtualAccountName());
            }

        }
    }
}
