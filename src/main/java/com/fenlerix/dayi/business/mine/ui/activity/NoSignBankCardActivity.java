/*
 * Shows a status page chosen by an int passed under INT_KEY, and sends the user on to the screen
 * that resolves that status. initUI reads the type and adjusts the title, icon, tips and button
 * text. The button maps the same type to a target activity and closes this page. Types 1, 2, 3, 4
 * and 8 are handled. Any other value, including the default -1, keeps the layout's texts, and the
 * button then does nothing.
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

public class NoSignBankCardActivity extends BaseAct{


    @BindView(R.id.iv_lebal)
    ImageView mIvLebal;

    @BindView(R.id.tv_tip_one)
    TextView mTvTipOne;

    @BindView(R.id.tv_tip_two)
    TextView mTvTipTwo;

    @BindView(R.id.btn_go_sign)
    Button   mBtnGoSign;

    /**
     * Read from the intent once. Both the view setup switch and the button jump depend on it.
     */
    private int mType;

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void initUI() {
        initTitleView();
        mType = getIntent().getIntExtra("INT_KEY",-1);
        if (mType != -1) initViewBaseType();
    }

    private void initViewBaseType() {
        // Each case changes only the views it names, and the rest keep their layout defaults.
        // mTvTitle is not declared in this class.
        switch (mType) {
            case 1:
                mTvTitle.setText(R.string.sign_bank_card);
                mTvTipTwo.setText(R.string.sign_bank_card_state2);
                break;
            case 8:
                mTvTitle.setText("已解绑");
                mIvLebal.setImageResource(R.drawable.ic_warning);
                mTvTipOne.setText("已解绑");
                break;
            case 2:
                mTvTitle.setText(R.string.base_info);
                mTvTipOne.setText("基本资料未完善");
                mBtnGoSign.setText("完善资料");
                mTvTipTwo.setText(R.string.base_info_tip);
                break;
            case 3:
                mTvTitle.setText("签约失败");
                mIvLebal.setImageResource(R.drawable.ic_warning);
                mTvTipOne.setText(R.string.bind_fail_tip);
                break;
            case 4:
                mTvTitle.setText("资质认证");
                mTvTipOne.setText("企业资质尚未认证");
                mBtnGoSign.setText("前往认证");
                mTvTipTwo.setText(R.string.qulifiy_tip);
                break;
        }
    }

    @OnClick(R.id.btn_go_sign)
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        if (v.getId() == R.id.btn_go_sign) jumpWhich();
    }

    private void jumpWhich() {
        // Types 1, 3 and 8 share the bank binding screen. Each case finishes this activity after
        // starting the next one, so going back does not return here.
        switch (mType){
            case 1:
            case 3:
            case 8:
                IntentUtil.jump(this, BindBankActiviy.class);
                finish();
                break;
            case 2:
                IntentUtil.jump(this, BaseInfoActivity.class);
                finish();
                break;
            case 4:
                IntentUtil.jump(this, AptitudeStep1Activity.class);
                finish();
                break;
        }
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_no_sign_bank_card;
    }

    @Override
    protected void initData() {

    }
}
