/*
 * Shows the account information menu and sends each row to the screen that matches the account's
 * current status. initData registers a broadcast receiver and loads the account info. The
 * presenter's reply fills the row texts and is kept in mBaseInfoEntity, which the qualification,
 * bank card and phone rows need before they act. A broadcast, a child result with INT_KEY 1, or a
 * return from login sets mNeedUpdateMine, and on back press that flag becomes a REFRESH_CODE
 * result for the caller. Logout is confirmed in a dialog, sent with the stored token, and onLogOut
 * clears the token and opens the login screen.
 */
package com.fenlerix.dayi.business.mine.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenlerix.dayi.R;
import com.fenlerix.dayi.business.entity.AccountInfoEntity;
import com.fenlerix.dayi.business.login.ui.activity.LoginActivity;
import com.fenlerix.dayi.business.mine.presenter.AccountInfoPresenterImpl;
import com.fenlerix.dayi.business.mine.ui.view.AccountInfoView;
import com.fenlerix.dayi.framework.base.BaseAct;
import com.fenlerix.dayi.framework.receiver.PublicReceiver;
import com.fenlerix.dayi.framework.utils.IntentUtil;
import com.fenlerix.dayi.framework.utils.SharedPreUtil;
import com.fenlerix.dayi.framework.widget.ItemView;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

/**
 * 账户信息
 */
public class AccountInfoActivity extends BaseAct<AccountInfoPresenterImpl> implements AccountInfoView {

    @BindView(R.id.item_base_info)
    ItemView mItemBaseInfo;
    @BindView(R.id.item_bank_card)
    ItemView mItemBankCard;
    @BindView(R.id.item_qualification_certification)
    ItemView mItemQualificationCertification;
    @BindView(R.id.item_address)
    ItemView mItemAddress;
    @BindView(R.id.btn_login_out)
    Button mBtnLoginOut;
    @BindView(R.id.item_pay_pwd)
    ItemView mItemPayPwd;
    @BindView(R.id.item_modify_pwd)
    ItemView mItemModifyPwd;
    @BindView(R.id.item_phone_num)
    ItemView mItemPhoneNum;
    /**
     * Null until the first non-null onAccountInfoBack; jumpQualification and jumpBankInfo read
     * their status codes from it.
     */
    private AccountInfoEntity mBaseInfoEntity;
    /**
     * Raised whenever account data may have changed, and consumed once in onBackPressed.
     */
    private boolean mNeedUpdateMine;
    /**
     * Created in initData and unregistered in onDestroy.
     */
    private PublicReceiver mPublicReceiver;

    @Override
    protected void initPresenter() {
        mPresenter = new AccountInfoPresenterImpl(this, this);
    }

    @Override
    protected void initUI() {
        initTitleView();
        mTvTitle.setText(R.string.account_info);
        avoidOverlay(mItemQualificationCertification);
    }


    @Override
    protected void initData() {
        // Listens for the action string given here; every broadcast type triggers the same flagged
        // reload.
        mPublicReceiver=new PublicReceiver(this,"com.fenlerix.dayiupdateAccountInfo");
        mPublicReceiver.setUpdateReceiver(new PublicReceiver.updateReceiver() {
            @Override
            public void onUpdateReceiver(int type) {
                mNeedUpdateMine=true;
                mPresenter.getAccountInfo();
            }
        });
        mPresenter.getAccountInfo();
    }

    @OnClick({R.id.item_base_info, R.id.item_qualification_certification, R.id.item_bank_card, R.id.item_pay_pwd, R.id.item_modify_pwd, R.id.btn_login_out, R.id.item_feedback, R.id.item_abount_me,R.id.item_address,R.id.item_phone_num})
    @Instrumented
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        switch (view.getId()) {
            case R.id.item_base_info:
                // Opened for a result so onActivityResult can reload when the child reports a
                // change; the address row works the same way.
                IntentUtil.jumpFroResult(this, BaseInfoActivity.class);
                break;
            case R.id.item_qualification_certification:
                // The status-based rows ignore taps until the account info has loaded.
                if (null!=mBaseInfoEntity)
                jumpQualification();
                break;
            case R.id.item_bank_card:
                if (null!=mBaseInfoEntity)
                jumpBankInfo();
                break;
            case R.id.item_address:
                IntentUtil.jumpFroResult(this, GoodAddressActivity.class);
                break;
            case R.id.item_pay_pwd:
                IntentUtil.jump(this, ModifyPayPwdActivity.class);
                break;
            case R.id.item_modify_pwd:
                IntentUtil.jump(this, ModifyPwdActivity.class);
                break;
            case R.id.btn_login_out:
                loginoutConfirm();
                break;
            case R.id.item_feedback:
                IntentUtil.jump(this, SuggestionActivity.class);
                break;
            case R.id.item_abount_me:
                IntentUtil.jump(this, AboutmeActivity.class);
                break;
            case R.id.item_phone_num:
                // The current mobile number is handed to the first step of the phone change flow.
                if (null!=mBaseInfoEntity&&null!=mBaseInfoEntity.getMobile())
                IntentUtil.jump(this, ModifyTelStep1Activity.class,mBaseInfoEntity.getMobile());
                break;
            default:
                break;

        }
    }

    private void jumpQualification() {
        // Parses the qualification status string and opens a screen with its own int extra: status
        // "3" opens CommonSuccessActivity with 7, and codes outside 1 to 4 do nothing.
        switch (Integer.valueOf(mBaseInfoEntity.getAptitudeStatus())) {
            case 1:
                IntentUtil.jump(this, NoSignBankCardActivity.class, 4);
                break;
            case 2:
                IntentUtil.jump(this, CommonSuccessActivity.class, 12);
                break;
            case 3:
                IntentUtil.jump(this, CommonSuccessActivity.class, 7);
                break;
            case 4:
                IntentUtil.jump(this, CommonSuccessActivity.class, 2);
                break;
            default:
                break;
        }
    }

    private void jumpBankInfo() {
        // The qualification check takes precedence over the bank status: with aptitude status 1,
        // the qualification screen opens whatever the binding code is.
        if (Integer.valueOf(mBaseInfoEntity.getAptitudeStatus()) == 1) {// 资质审核驳回 跳转到资质认证页面
            IntentUtil.jump(this, NoSignBankCardActivity.class, 4);
            return;
        }
        // Binding codes 1, 3, 4, 5, 7 and 8 each open a screen with its own int extra; codes 2, 6
        // and any other value leave the tap with no effect.
        switch (Integer.valueOf(mBaseInfoEntity.getBandingBank())) {
            case 1:
                IntentUtil.jump(this, NoSignBankCardActivity.class, 1);
                break;
            case 3:
                IntentUtil.jump(this, NoSignBankCardActivity.class, 3);
                break;
            case 4:
                IntentUtil.jump(this, BankInfoActivity.class, 1);
                break;
            case 5:
                IntentUtil.jump(this, CommonSuccessActivity.class, 13);
                break;
            case 7:
                IntentUtil.jump(this, BankInfoActivity.class, 2);
                break;
            case 8:
                IntentUtil.jump(this, NoSignBankCardActivity.class, 8);
                break;
            default:
                break;
        }
    }


    @Override
    public void onAccountInfoBack(AccountInfoEntity baseInfoEntity) {
        // A null reply keeps the previous entity and row texts in place.
        if (null != baseInfoEntity) {
            mBaseInfoEntity = baseInfoEntity;
            mItemBaseInfo.setRightText(baseInfoEntity.getBaseStatusStr());
            mItemBankCard.setRightText(baseInfoEntity.getBandingBankStr());
            mItemQualificationCertification.setRightText(baseInfoEntity.getAptitudeStatusStr());
            // The address row shows the count through a format string resource.
            mItemAddress.setRightText(getString(R.string.receive_address_amount,baseInfoEntity.getReceiveAddressCnt()));
            mItemPhoneNum.setRightText(baseInfoEntity.getMobile());
        }
    }



    @Override
    public void onModifySuccess() {

    }

    @Override
    public void onLogOut() {
        // The token is set to an empty string rather than removed; this screen finishes, then
        // starts the login screen.
        SharedPreUtil.putString(this, "TOKEN", "");
        finish();
        IntentUtil.jump(this, LoginActivity.class);
    }

    @Override
    public void showLoading() {
        super.showLoading();
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
    }

    /**
     * Moves an ItemView's right text so it starts right of the left label with a 15-pixel margin
     * and stays aligned to the parent's right edge, ending in an ellipsis so a long value does not
     * draw over the label.
     */
    private void avoidOverlay(ItemView itemView) {
        TextView tvLeft = itemView.getTvLeft();
        TextView tvRight = itemView.getTvRight();
        RelativeLayout.LayoutParams rightParams = (RelativeLayout.LayoutParams) tvRight.getLayoutParams();
        rightParams.setMargins(15, 0, 0, 0);
        rightParams.addRule(RelativeLayout.RIGHT_OF, tvLeft.getId());
        rightParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        tvRight.setEllipsize(TextUtils.TruncateAt.END);
        tvRight.setGravity(Gravity.RIGHT);
        tvRight.setLayoutParams(rightParams);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only results with RESULT_CODE and INT_KEY equal to 1 trigger a reload; every result is
        // still passed to the base class.
        if (IntentUtil.RESULT_CODE == resultCode && 1 == data.getIntExtra("INT_KEY", 0)) {// 有改动
            mNeedUpdateMine = true;
            mPresenter.getAccountInfo();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void loginBack() {
        // Marks the menu for refresh before the base class handles the return from login.
        mNeedUpdateMine = true;
        super.loginBack();
    }

    // 退出确认
    private void loginoutConfirm() {
        // Builds a plain Dialog from the shared two-button layout: the left button only dismisses
        // it, and the right one requests logout.
        View confirmView = View.inflate(this, R.layout.dialog_common, null);
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(confirmView);

        Button btnLeft = confirmView.findViewById(R.id.btn_left);
        Button btnRight = confirmView.findViewById(R.id.btn_right);

        btnLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                dialog.dismiss();
            }
        });

        btnRight.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // The logout request sends the stored token; the token is cleared only later, in
                // onLogOut.
                mPresenter.logout(SharedPreUtil.getString(AccountInfoActivity.this, "TOKEN"));
                dialog.dismiss();
            }
        });

        dialog.show();
        VdsAgent.showDialog(dialog);
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(mPublicReceiver);
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // The flag is reset before the result is set, so each raised flag yields one REFRESH_CODE.
        if (mNeedUpdateMine){
            mNeedUpdateMine=false;
            setResult(IntentUtil.REFRESH_CODE);
        }
        super.onBackPressed();
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_account_info;
    }
}
