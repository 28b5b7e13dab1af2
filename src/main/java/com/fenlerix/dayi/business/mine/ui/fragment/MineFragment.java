/*
 * Builds the account summary screen from one MineEntity loaded by the presenter: company name,
 * member label, counts of several kinds of records, the available and account amounts, and the
 * message icon. getMine is requested at start, on pull-to-refresh, after login, on every update
 * reported by the receiver, and on some activity results. onGetMine stores the entity that the
 * click handlers read, so taps that need it do nothing until a first non-null result arrives.
 * hideLoading removes the loading cover and ends the pull refresh.
 */
package com.fenlerix.dayi.business.mine.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spanned;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.SuperscriptSpan;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenlerix.dayi.R;
import com.fenlerix.dayi.business.entity.MineEntity;
import com.fenlerix.dayi.business.mine.presenter.MinePresenterImpl;
import com.fenlerix.dayi.business.mine.ui.activity.AccountInfoActivity;
import com.fenlerix.dayi.business.mine.ui.activity.BalanceActivity;
import com.fenlerix.dayi.business.mine.ui.activity.CommonSuccessActivity;
import com.fenlerix.dayi.business.mine.ui.activity.DealDeadLineListActivity;
import com.fenlerix.dayi.business.mine.ui.activity.MsgCenterActivity;
import com.fenlerix.dayi.business.mine.ui.activity.NoSignBankCardActivity;
import com.fenlerix.dayi.business.mine.ui.activity.PaymentManagementActivity;
import com.fenlerix.dayi.business.mine.ui.activity.TradeDepositActivity;
import com.fenlerix.dayi.business.mine.ui.view.MineView;
import com.fenlerix.dayi.business.yishoufu.ui.activity.LogisticsFeeStatisticsActivity;
import com.fenlerix.dayi.framework.base.BaseFragment;
import com.fenlerix.dayi.framework.receiver.PublicReceiver;
import com.fenlerix.dayi.framework.utils.IntentUtil;
import com.fenlerix.dayi.framework.utils.StringUtil;
import com.fenlerix.dayi.framework.widget.ItemView;
import com.fenlerix.dayi.framework.widget.pullRefresh.PullScrollView;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.collection.GrowingIO;
import com.growingio.android.sdk.instrumentation.Instrumented;

public class MineFragment extends BaseFragment<MinePresenterImpl> implements MineView, PullScrollView.RefreshListener {

    @BindView(R.id.pull_scrollview)
    PullScrollView mPullScrollView;

    @BindView(R.id.iv_settings)
    ImageView mIvSettings;  //设置

    @BindView(R.id.iv_news)
    ImageView mIvNews;      //消息

//    头像,公司名称和角色
    @BindView(R.id.iv_avatar)
    ImageView mIvAvatar;

    @BindView(R.id.tv_relation)
    TextView mTvRelation;

    @BindView(R.id.tv_company_name)
    TextView mTvCompanyName;

//    成交统计
    @BindView(R.id.tv_trade_amount)
    TextView mTvTradeAmount;

    @BindView(R.id.tv_deal_date)
    TextView mTvDealDate;

    @BindView(R.id.item_trade_amount)
    ItemView mItemViewTradeAmount;

    @BindView(R.id.item_deal_date)
    ItemView mItemViewDealDate;

//    物流统计
    @BindView(R.id.item_logistics_cost)
    ItemView mItemViewLogisticsCost;

    @BindView(R.id.tv_yishoufu)
    TextView mTvYiShouFu;

    @BindView(R.id.tv_logistics_cost)
    TextView mTvLogistics;

//    资金余额
    @BindView(R.id.tv_available_sum)
    TextView mTvAvailableSum;

    @BindView(R.id.tv_account_sum)
    TextView mTvAccountSum;

    @BindView(R.id.ll_available_sum)
    LinearLayout mLlAvailableSum;

    @BindView(R.id.ll_account_sum)
    LinearLayout mLlAccountSum;


    @BindView(R.id.fl_loading)
    FrameLayout mFlLoading;

    /**
     * Created in initData; each update it reports triggers another getMine, and onDestroy
     * unregisters it.
     */
    private PublicReceiver mUpdateInfoReceriver;

    /**
     * Holds the last non-null result from onGetMine and stays null before that; the balance and
     * trade taps check it before they use it.
     */
    private MineEntity mMineEntity;

    private boolean mIsInitStatusBar = true;

    @Override
    protected void initPresenter() {
        mPresenter = new MinePresenterImpl(getContext(), this);
    }

    @Override
    protected void loginBack() {
        // The base handling runs first, and then the summary is requested again.
        super.loginBack();
        mPresenter.getMine();
    }

    @Override
    public void showLoading() {
        super.showLoading();
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragent_mine;
    }

    @Override
    protected void initUI() {
        mPullScrollView.setBackground(R.drawable.mine_top_gradual_blue);

        // Reports an analytics event each time initUI runs.
        GrowingIO.getInstance().track("UserCenterDidAppear");
    }

    @Override
    protected void initData() {
        mPullScrollView.setRefreshListener(this);
        mPresenter.getMine();

        mUpdateInfoReceriver = new PublicReceiver(getContext(), "com.fenlerix.dayiupdateUserCenter");
        // The update type is ignored, so every update reloads the whole summary.
        mUpdateInfoReceriver.setUpdateReceiver(new PublicReceiver.updateReceiver() {
            @Override
            public void onUpdateReceiver(int type) {
                mPresenter.getMine();
            }
        });
    }

    @OnClick({R.id.ll_deal_date, R.id.ll_trade_amount, R.id.item_setting, R.id.iv_news, R.id.ll_logistics_cost, R.id.iv_avatar, R.id.item_trade_amount,
            R.id.item_deal_date, R.id.item_logistics_cost, R.id.ll_available_sum, R.id.ll_account_sum})
    @Instrumented
    public void onClick(View view) {
        // The tap is reported to the analytics agent before the switch handles it.
        VdsAgent.onClick(this, view);
        switch (view.getId()){
//            资金和账期
            case R.id.ll_available_sum:
                // Routing reads the aptitude and bank keys from the entity, so before the first
                // load both balance taps do nothing.
                if(mMineEntity != null){
                    junmAvaibleSum();
                }
                break;

            case R.id.ll_account_sum:
                if(mMineEntity != null){
                    jumpBalance();
                }
                break;

//            消息
            case R.id.iv_news:
                IntentUtil.jumpFroResult(this, MsgCenterActivity.class, 1);
                break;

//            设置
            case R.id.item_setting:
                IntentUtil.jumpFroResult(this, AccountInfoActivity.class, 1);
                break;

//            配对统计
            case R.id.item_trade_amount: //签章统计
            case R.id.ll_trade_amount:
            {
                if(mMineEntity != null){
                    Bundle bundle = new Bundle();
                    // Passes the available amount from getUseable as a string under STRING_KEY.
                    bundle.putString("STRING_KEY", mMineEntity.getUseable() + "");
                    IntentUtil.jumpFroResult(this, TradeDepositActivity.class, bundle);
                }
            } break;

            case R.id.ll_deal_date: //协议统计
            case R.id.item_deal_date:
                // The summary block and the list item both open the same screen, without waiting
                // for a result.
                IntentUtil.jump(getActivity(), DealDeadLineListActivity.class);
                break;



//            物流统计
            case R.id.item_logistics_cost: //物流统计
            case R.id.ll_logistics_cost: //物流统计
                IntentUtil.jump(getActivity(), LogisticsFeeStatisticsActivity.class);
                break;
        }
    }

    /**
     * Styles everything from the first space to the end as small grey superscript and leaves the
     * number plain. For "12 笔", start is 2 and end is 4, so the spans cover " 笔". A space is
     * required, since indexOf would return -1 and setSpan rejects a negative start; every caller
     * here appends " 笔".
     */
    private void showAmount(TextView tvAmount, String amount){
        SpannableString builder = new SpannableString(amount);

        int start = amount.indexOf(" ");
        int end = amount.length();

        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#888888"));
        builder.setSpan(new SuperscriptSpan(), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.setSpan(new AbsoluteSizeSpan((int) getResources().getDimension(R.dimen.sp_10)), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.setSpan(colorSpan, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        tvAmount.setMovementMethod(LinkMovementMethod.getInstance());
        tvAmount.setText(builder);
    }

    @Override
    public void onGetMine(MineEntity mineEntity) {
        // A null entity leaves every view and mMineEntity as they were.
        if(mineEntity != null){
            mMineEntity = mineEntity;

            mTvCompanyName.setText(mineEntity.getComName());

            // Each count gets the " 笔" suffix so that showAmount finds the space; the list items
            // get the bare count.
            String tradeCount = mineEntity.getMoreLessCnt() + " 笔";
            showAmount(mTvTradeAmount, tradeCount);
            mItemViewTradeAmount.setRightText(String.valueOf(mineEntity.getMoreLessCnt()));

            String dealCount = mineEntity.getProtocolCnt() + " 笔";
            showAmount(mTvDealDate, dealCount);
            mItemViewDealDate.setRightText(String.valueOf(mineEntity.getProtocolCnt()));

            String yishoufu = mineEntity.getYhOrderCnt() + " 笔";
            showAmount(mTvYiShouFu, yishoufu);

            String logistics = mineEntity.getYhExpressCnt() + " 笔";
            showAmount(mTvLogistics, logistics);

            mItemViewLogisticsCost.setRightText(String.valueOf(mineEntity.getYhExpressCnt() + ""));

            // The label is only ever made visible here, so an empty name keeps whatever label an
            // earlier load set.
            if(!TextUtils.isEmpty(mineEntity.getVipName())){
                mTvRelation.setText(mineEntity.getVipName());
                mTvRelation.setVisibility(View.VISIBLE);
            }

            mTvAvailableSum.setText(StringUtil.doubleFormat(mineEntity.getUseable()));
            mTvAccountSum.setText(StringUtil.doubleFormat(mineEntity.getBalance()));

            // Any positive count shows the filled icon, and zero or less restores the plain one,
            // so the icon follows each reload.
            if(mineEntity.getMessageCount() > 0){
                mIvNews.setImageResource(R.drawable.ic_news_full);
            }else {
                mIvNews.setImageResource(R.drawable.ic_news);
            }
        }
    }

    @Override
    public void onRefresh() {
        mPresenter.getMine();
    }

    @Override
    public void hideLoading() {
        Log.i("testtt", "hideLoading");
        super.hideLoading();

        // The cover is only hidden here and never shown again in this class, so after the first
        // hide this check is false.
        if(mFlLoading.getVisibility() == View.VISIBLE)
            mFlLoading.setVisibility(View.GONE);

        // Called on every hide, whether or not a pull refresh started the load.
        mPullScrollView.setRefreshCompleted();
    }


    /**
     * 资金
     */
    private void junmAvaibleSum(){
        // First match wins: aptitude key 1 beats every bank key, then bank key 1, then bank key 4
        // or 7 (which opens the payment screen for a result), then aptitude 2 with bank 5, then
        // bank 5 alone; any other pair falls to the last branch. For example, aptitude 2 with bank
        // 4 takes the 4-or-7 branch and never reaches the aptitude 2 test.
        if(mMineEntity.getAptitudeKey() == 1){
            IntentUtil.jump(getActivity(), NoSignBankCardActivity.class, 4);
        }else // 未绑卡
        if(mMineEntity.getBandingBankKey() == 1){
            IntentUtil.jump(getActivity(), NoSignBankCardActivity.class, 1);
        }else // 无担保卡
        if(mMineEntity.getBandingBankKey() == 4 || mMineEntity.getBandingBankKey() == 7) {
            IntentUtil.jumpFroResult(this, PaymentManagementActivity.class);
        }else
        if(mMineEntity.getAptitudeKey() == 2 && mMineEntity.getBandingBankKey() == 5){
            IntentUtil.jump(getActivity(), CommonSuccessActivity.class, 12);
        }else
        if(mMineEntity.getBandingBankKey() == 5){
            IntentUtil.jump(getActivity(), CommonSuccessActivity.class, 13);
        }else { //审核中
            IntentUtil.jump(getActivity(), CommonSuccessActivity.class, 3);
        }
    }



    /**
     * This uses the same branch order as junmAvaibleSum, so keep the two in step. Only the bank
     * key 4 or 7 branch differs: it opens BalanceActivity with the balance and the available
     * amount as strings.
     */
    private void jumpBalance() {
        if(mMineEntity.getAptitudeKey() == 1){
            IntentUtil.jump(getActivity(), NoSignBankCardActivity.class, 4);
        }else
        // 未绑卡
        if(mMineEntity.getBandingBankKey() == 1){
            IntentUtil.jump(getActivity(), NoSignBankCardActivity.class, 1);
        }else
        // 无担保卡
        if(mMineEntity.getBandingBankKey() == 4 || mMineEntity.getBandingBankKey() == 7){
            Bundle bundle = new Bundle();
            // The balance goes under INT_KEY and the available amount under OBJECT_KEY, whatever
            // the key names suggest.
            bundle.putString("INT_KEY", String.valueOf(mMineEntity.getBalance()));
            bundle.putString("OBJECT_KEY", String.valueOf(mMineEntity.getUseable()));
            IntentUtil.jump(getActivity(), BalanceActivity.class, bundle);
        }else
        if(mMineEntity.getAptitudeKey() == 2 && mMineEntity.getBandingBankKey() == 5){
            IntentUtil.jump(getActivity(), CommonSuccessActivity.class, 12);
        }else
        if(mMineEntity.getBandingBankKey() == 5){
            IntentUtil.jump(getActivity(), CommonSuccessActivity.class, 13);
        }else { //审核中
            IntentUtil.jump(getActivity(), CommonSuccessActivity.class, 3);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only resultCode is checked, so any screen that returns REFRESH_CODE reloads the summary,
        // whatever requestCode it used.
        if(resultCode == IntentUtil.REFRESH_CODE){
            mPresenter.getMine();
        }else if(resultCode == IntentUtil.RESULT_CODE){ // 消息有未读消息
            // This code reloads only when the last summary reported unread messages, which lets
            // onGetMine switch the icon back once the count drops; with no entity loaded yet,
            // nothing happens.
            if(mMineEntity != null && mMineEntity.getMessageCount() > 0){
                mPresenter.getMine();
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        // Unregisters the receiver created in initData before the base teardown runs.
        getContext().unregisterReceiver(mUpdateInfoReceriver);
        super.onDestroy();
    }
}
