/*
 * Shows how many messages are unread and opens the message list. initData asks the presenter for
 * the counts, and onGetMsgCountSuccess shows their sum. Tapping rl_deal_msg sets a result for the
 * caller and opens NoticeListActivity for a result; coming back triggers the count request again.
 */
package com.fenlerix.dayi.business.mine.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenlerix.dayi.R;
import com.fenlerix.dayi.business.entity.MsgCenterCountEntity;
import com.fenlerix.dayi.business.mine.presenter.MsgCenterPresenterImpl;
import com.fenlerix.dayi.business.mine.ui.view.MsgCenterView;
import com.fenlerix.dayi.framework.base.BaseAct;
import com.fenlerix.dayi.framework.utils.IntentUtil;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

/**
 * 消息中心：显示未读消息条数，点击进入消息列表
 */
public class MsgCenterActivity extends BaseAct<MsgCenterPresenterImpl> implements MsgCenterView {

    @BindView(R.id.tv_fund_change_amount)
    TextView mTvFundChangeAmount;
    /**
     * Typed as View because only its visibility is changed.
     */
    @BindView(R.id.tv_deal_amount)
    View mTvDealAmount;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_msg_center;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new MsgCenterPresenterImpl(this, this);
    }

    @Override
    protected void initUI() {
        initTitleView();
        mTvTitle.setText("消息中心");
    }

    @Override
    protected void initData() {
        mPresenter.getMsgCenterUnReadCount();
    }

    @Override
    public void onGetMsgCountSuccess(MsgCenterCountEntity entity) {
        // A null entity leaves the previous text and visibility unchanged.
        if (entity == null) return;
        // 消息列表包含业务消息、系统消息和系统公告，未读数取三者之和
        int count = entity.getBiz_message() + entity.getSys_message() + entity.getSys_notice();
        // For example, 2 + 0 + 1 gives "3条未读" and shows mTvDealAmount; a sum of 0 clears the text
        // and hides it.
        mTvFundChangeAmount.setText(count > 0 ? count + "条未读" : "");
        mTvDealAmount.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
    }

    @OnClick(R.id.rl_deal_msg)
    @Instrumented
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        // 看过消息后返回 86，我的页面据此刷新
        setResult(IntentUtil.RESULT_CODE);
        IntentUtil.jumpFroResult(this, NoticeListActivity.class);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 从消息列表返回后重新取未读数
        if (requestCode == IntentUtil.REQUEST_CODE) {
            mPresenter.getMsgCenterUnReadCount();
        }
    }
}
