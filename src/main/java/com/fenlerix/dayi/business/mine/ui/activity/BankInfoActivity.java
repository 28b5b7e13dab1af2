/*
 * Shows the first bank card returned by the presenter's getBankTransfer: the first and last four
 * characters of its virtual account, its bank name and, when present, its logo. The INT_KEY intent
 * extra, read in initUI, decides whether the unbind button is enabled. initData then requests the
 * card data, which arrives in onBankTranferBack. Tapping the button opens a notice dialog.
 */
package com.fenlerix.dayi.business.mine.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenlerix.dayi.R;
import com.fenlerix.dayi.business.entity.BankTransferEntity;
import com.fenlerix.dayi.business.mine.presenter.BankTransferPresenterImpl;
import com.fenlerix.dayi.business.mine.ui.view.BankInfoView;
import com.fenlerix.dayi.framework.base.BaseAct;
import com.fenlerix.dayi.framework.utils.ImageLoaderUtil;
import com.fenlerix.dayi.framework.utils.StringUtil;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.List;

//银行卡信息
public class BankInfoActivity extends BaseAct<BankTransferPresenterImpl> implements BankInfoView {
    @BindView(R.id.iv_card_type)
    ImageView mIvCardType;
    @BindView(R.id.tv_cal_account)
    TextView mTvCalAccount;
    @BindView(R.id.tv_card_type)
    TextView mtvCardType;
    @BindView(R.id.btn_unind)
    Button mBtnUnbind;
    @BindView(R.id.tv_bank_num)
    TextView mTvBankNum;
    @BindView(R.id.tv_bank_num_front)
    TextView mTvBankNumFront;

    /**
     * Mode read from the INT_KEY extra; -1 when the extra is absent.
     */
    private int mType = -1;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_bank_info;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new BankTransferPresenterImpl(this, this);
    }


    @Override
    protected void initUI() {

        initTitleView();
        mTvTitle.setText(R.string.already_bind_card);
        Intent intent = getIntent();
        mType = intent.getIntExtra("INT_KEY", -1);
        // Only 1 and 2 change the button; any other value, including the -1 default, leaves its
        // enabled state as the layout sets it.
        switch (mType) {
            //可以解绑
            case 1:
                mBtnUnbind.setEnabled(true);
                break;
            case 2:
                mBtnUnbind.setEnabled(false);
                break;
        }
    }

    @Override
    protected void initData() {
        mPresenter.getBankTransfer();
    }


    @OnClick({R.id.btn_unind})
    @Instrumented
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        switch (view.getId()) {

            case R.id.btn_unind:
                this.unbindCard();
                break;
        }
    }

    private void unbindCard() {
        showUnbindCardDialog();
    }

    /**
     * 解绑银行卡
     */
    private void showUnbindCardDialog() {
        // The shared dialog_common layout is reused with its left button hidden, so the dialog
        // offers one button, and that button closes it.
        final View view = View.inflate(this, R.layout.dialog_common, null);
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(view);
        final Button btnRight = view.findViewById(R.id.btn_right);
        final Button btnLeft = view.findViewById(R.id.btn_left);
        btnRight.setText(R.string.i_clear);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        TextView tvContent = view.findViewById(R.id.tv_content);
        // getDimension returns pixels, so the size is applied in COMPLEX_UNIT_PX; passing it as sp
        // would scale it a second time.
        tvContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sp_16));
        tvContent.setText(R.string.unbind_card_tip);
        tvTitle.setText(R.string.warm_prompt);
        tvTitle.setVisibility(View.VISIBLE);
        btnLeft.setVisibility(View.GONE);
        btnRight.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                dialog.dismiss();
            }
        });
        dialog.show();
        VdsAgent.showDialog((Dialog) dialog);
    }

    @Override
    public void onBankTranferBack(List<BankTransferEntity> entities) {
        if (entities != null && !entities.isEmpty()) {
            // Only the first entry is shown; a null or empty list leaves the views unchanged.
            BankTransferEntity bankTransferEntity = entities.get(0);

            String virtualAccount = bankTransferEntity.getVirtualAccount();
            // The account must be non-null with at least four characters, or length/substring
            // throw. Example: for a 16-character account, substring(0,4) gives characters 0–3 and
            // substring(12,16) gives the last four.
            int length = virtualAccount.length();
            mTvBankNumFront.setText(virtualAccount.substring(0,4));
            mTvBankNum.setText(virtualAccount.substring(length-4,length));
            mtvCardType.setText(bankTransferEntity.getBankName());
            // The logo path is appended to a fixed host prefix and loaded only when non-empty, so
            // a missing path keeps the layout's image.
            if(!TextUtils.isEmpty(bankTransferEntity.getBankLogoPath())){
                ImageLoaderUtil.loadImageView(this,StringUtil
                        .appendStr("https://app.example",bankTransferEntity.getBankLogoPath()),
                        mIvCardType);
            }
        }
    }
}
