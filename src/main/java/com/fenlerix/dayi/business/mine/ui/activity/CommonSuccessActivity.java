/*
 * Shows one result screen whose title, headline, tip text, icon and button all depend on the
 * integer INT_KEY extra. For some variants, the STRING_KEY extra supplies an amount or a detail
 * string. initData picks the variant once, in a switch. The confirm button and the back key both
 * leave through onBackPressed, so the caller gets the same result code either way. Type 7 alone
 * turns the button into a resubmit action that opens AptitudeStep1Activity before the screen
 * closes.
 */
package com.fenlerix.dayi.business.mine.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenlerix.dayi.R;
import com.fenlerix.dayi.framework.base.BaseAct;
import com.fenlerix.dayi.framework.utils.IntentUtil;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public class CommonSuccessActivity extends BaseAct {

    @BindView(R.id.tv_success_item)
    TextView mTvSuccessItem;

    @BindView(R.id.tv_success_tip)
    TextView mTvSuccessTip;

    @BindView(R.id.btn_sure)
    Button mBtnSure;

    /**
     * 界面来源
     */
    private int mFromType;

    @BindView(R.id.iv_lebal)
    ImageView mIvLebal;

    /**
     * Holds the STRING_KEY extra, which is inserted into the tip text for types 9, 10 and 11. It
     * is null when the caller did not supply that extra.
     */
    private String mStringKey;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_yishoufu_success;
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void initUI() {
        // initUI only prepares the title bar. The mTvTitle view written in initData is inherited
        // from BaseAct rather than bound in this class.
        this.initTitleView();
    }

    @Override
    protected void initData() {
        // A missing INT_KEY yields 0, which matches no case, so every view keeps what the layout
        // defines.
        mFromType = getIntent().getIntExtra("INT_KEY", 0);
        mStringKey = getIntent().getStringExtra("STRING_KEY");
        switch (mFromType) {
            case 1:
                mTvTitle.setText("反馈成功");
                mTvSuccessItem.setText("反馈成功");
                break;
            case 2:
                mTvTitle.setText(R.string.qualification_certification);
                mTvSuccessItem.setText("恭喜你，资质审核通过");
                break;
            case 3:
            // Types 3 and 8 share this branch and display identically.
            case 8:
                mTvTitle.setText(R.string.commit_success);
                mTvSuccessItem.setText(R.string.commit_success);
                mTvSuccessTip.setText(R.string.contract_commit_tip);
                mTvSuccessTip.setVisibility(View.VISIBLE);
                mBtnSure.setVisibility(View.GONE);
                break;
            case 4:
                mTvTitle.setText(R.string.pay_payment);
                mTvSuccessItem.setText("支付货款成功");
                mTvSuccessTip.setVisibility(View.VISIBLE);
                // Types 4 and 5 read STRING_KEY again, which holds the same value as mStringKey.
                // An extra of "1200.50" appears between the amount prefix and the yuan suffix.
                mTvSuccessTip
                        .setText("支付金额" + getIntent().getStringExtra("STRING_KEY") + "元");
                break;
            case 5:
                mTvTitle.setText(R.string.pay_logistics_fee);
                mTvSuccessItem.setText("物流费支付成功");
                mTvSuccessTip.setVisibility(View.VISIBLE);
                mTvSuccessTip
                        .setText("支付金额" + getIntent().getStringExtra("STRING_KEY") + "元");
                break;
            case 6:
                mTvTitle.setText(getString(R.string.apply_termination));
                mTvSuccessItem.setText("申请终止成功");
                break;
            case 7:
                mTvTitle.setText("资质审核");
                // Type 7 is the one failure variant. It swaps the icon to a warning and relabels
                // the button as resubmit, which onClick handles separately.
                mIvLebal.setImageResource(R.drawable.ic_warning);
                mTvSuccessItem.setText("抱歉，资质审核未通过");
                mTvSuccessTip.setText("原因：您上传的相片模糊，请您重新提交。" +
                        "\n如有疑问，请联系客服400-000-0000");
                mTvSuccessTip.setVisibility(View.VISIBLE);
                mBtnSure.setText(R.string.resubmit);
                mBtnSure.setVisibility(View.VISIBLE);
                break;
            case 9:
                mTvTitle.setText("转出成功");
                mTvSuccessItem.setText("转出成功");
                // For types 9, 10 and 11, the format resource takes mStringKey as its single
                // argument.
                mTvSuccessTip.setText(getString(R.string.tranferout_arg1, mStringKey));
                mTvSuccessTip.setVisibility(View.VISIBLE);
                mBtnSure.setVisibility(View.GONE);
                break;
            case 10:
                mTvTitle.setText("转入成功");
                mTvSuccessItem.setText("转入成功");
                mTvSuccessTip.setText(getString(R.string.tranferin_arg1, mStringKey));
                mTvSuccessTip.setVisibility(View.VISIBLE);
                mBtnSure.setVisibility(View.GONE);
                break;
            case 11:
                mTvTitle.setText(R.string.apply_success);
                mTvSuccessItem.setText(R.string.already_apply_bank);
                mTvSuccessTip.setText(getString(R.string.tranferout_card_arg1, mStringKey));
                mTvSuccessTip.setVisibility(View.VISIBLE);
                mBtnSure.setVisibility(View.GONE);
                break;
            case 12: {
                // Types 12 and 13 hide both the title and the button instead of setting them,
                // leaving the back key as the only exit.
                mTvTitle.setVisibility(View.GONE);
                mTvSuccessItem.setText("资质审核中");
                mTvSuccessTip.setText(R.string.contract_commit_tip);
                mTvSuccessTip.setVisibility(View.VISIBLE);
                mBtnSure.setVisibility(View.GONE);
                break;
            }
            case 13: {
                mTvTitle.setVisibility(View.GONE);
                mTvSuccessItem.setText("签约审核中");
                mTvSuccessTip.setText(R.string.contract_commit_tip);
                mTvSuccessTip.setVisibility(View.VISIBLE);
                mBtnSure.setVisibility(View.GONE);
                break;
            }
            default:
                break;
        }
    }

    @OnClick({R.id.btn_sure})
    @Instrumented
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        switch (view.getId()) {
            case R.id.btn_sure: {
                // For type 7, the next screen is started and finish is called, but control still
                // continues to onBackPressed below.
                if (mFromType == 7) {
                    IntentUtil.jump(this, AptitudeStep1Activity.class);
                    finish();
                }
                // Every other type leaves the screen through the same path as the back key.
                this.onBackPressed();
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Both the back key and the confirm button end here, so every exit from this screen sets
        // result code 100, before super finishes the activity and delivers the result.
        setResult(100);
        super.onBackPressed();
        finish();
    }
}
