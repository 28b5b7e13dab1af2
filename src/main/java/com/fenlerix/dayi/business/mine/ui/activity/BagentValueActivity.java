/*
 * Shows a three-slice pie chart and three amount rows for one of two money summaries, chosen by
 * the INT_KEY extra. initUI sets the title and asks the presenter for data. The matching callback,
 * onAgentValue or onTradeMoneyBack, fills mDatas, hands it to the chart and writes the same three
 * values as formatted text. A mode other than 1 or 2 requests nothing, leaving the title as
 * agency_payment and the chart without data.
 */
package com.fenlerix.dayi.business.mine.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenlerix.dayi.R;
import com.fenlerix.dayi.business.entity.AgentValueEntity;
import com.fenlerix.dayi.business.entity.PieData;
import com.fenlerix.dayi.business.entity.TradeMondyEntity;
import com.fenlerix.dayi.business.mine.presenter.BagentValuePresenterImpl;
import com.fenlerix.dayi.business.mine.ui.view.BagentValueView;
import com.fenlerix.dayi.framework.base.BaseAct;
import com.fenlerix.dayi.framework.utils.IntentUtil;
import com.fenlerix.dayi.framework.utils.StringUtil;
import com.fenlerix.dayi.framework.widget.PieChart;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.ArrayList;
import java.util.List;

/**
 * 待代付
 *
 */
public class BagentValueActivity extends BaseAct<BagentValuePresenterImpl> implements BagentValueView {


    @BindView(R.id.piechar)
    PieChart mPiechar;
    /**
     * Slice list for the chart; it is never cleared, so each callback appends three slices to
     * whatever is already there.
     */
    private List<PieData> mDatas = new ArrayList<>();
    @BindView(R.id.tv_my_balance)
    TextView mTvMyBalance;
    @BindView(R.id.tv_robust)
    TextView mTvRobust;
    @BindView(R.id.tv_flexible)
    TextView mTvFlexible;
    @BindView(R.id.tv_item_one)
    TextView mTvItemOne;
    @BindView(R.id.tv_item_two)
    TextView mTvItemTwo;
    @BindView(R.id.tv_item_three)
    TextView mTvItemThree;
    private int mType;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_bagent_value;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new BagentValuePresenterImpl(this, this);
    }

    @Override
    protected void initUI() {
        initTitleView();
        mTvTitle.setText(R.string.agency_payment);
        // Defaults to 0 when the extra is absent, which matches neither branch below.
        mType = getIntent().getIntExtra("INT_KEY", 0);
        if(mType==1)
        {
            mTvTitle.setText(R.string.agency_payment);
            mPresenter.agentValue();
        }else if(mType==2) {
            mTvTitle.setText(R.string.trade_money2);
            mPresenter.tradeMoney();
        }

    }

    @Override
    protected void initData() {


    }
    /**
     * Draws the chart from three fixed amounts and a fixed centre label, without any presenter
     * data.
     */
    private void showTestData() {

        mDatas.add(new PieData(300, getResources().getColor(R.color.color_blue_5ca6fc)));
        mDatas.add(new PieData(500, getResources().getColor(R.color.yelow_fede6f)));
        mDatas.add(new PieData(500, getResources().getColor(R.color.color_green_2cc477)));
        mPiechar.setmStartAngle(45);
        mPiechar.setText("货款总额(元)");
        mPiechar.setText2(StringUtil.doubleFormat(20.55));
        mPiechar.setData(mDatas, 1);



    }
    @OnClick({})
    @Instrumented
    public void onClick(View view) {
        VdsAgent.onClick(this, view);

        // Only btn_modify_tel is handled: it opens the second step of changing the phone number
        // and closes this screen.
        switch (view.getId()) {
            case R.id.btn_modify_tel:
                IntentUtil.jump(this, ModifyTelStep2Activity.class);
                finish();
                break;
        }
    }


    @Override
    public void onTradeMoneyBack(TradeMondyEntity tradeMondyEntity) {
        if(tradeMondyEntity!=null)
        {
            float balance = tradeMondyEntity.getTotalAmount();
            float mFrozenAmount = tradeMondyEntity.getLoan();
            float capital = tradeMondyEntity.getFrozen();
            float order = tradeMondyEntity.getBail();

            // Slice order and colour match the text rows: the frozen amount is blue and fills the
            // first row, bail is yellow in the second, and loan is green in the third.
            mDatas.add(new PieData(capital, getResources().getColor(R.color.color_blue_5ca6fc)));
            mDatas.add(new PieData(order, getResources().getColor(R.color.yelow_fede6f)));
            mDatas.add(new PieData(mFrozenAmount, getResources().getColor(R.color.color_green_2cc477)));
            mPiechar.setmStartAngle(45);
            mPiechar.setData(mDatas, 1);

            mTvMyBalance.setText("" + StringUtil.doubleFormat(capital));
            mTvRobust.setText("" + StringUtil.doubleFormat(order));
            mTvFlexible.setText(""+StringUtil.doubleFormat(mFrozenAmount));
        }
    }

    @Override
    public void onAgentValue(AgentValueEntity agentValueEntity) {


        if(agentValueEntity != null)
        {
            float total =   agentValueEntity.getTotalAmount();
            float interest = agentValueEntity.getFinanceLoan();
            float lend =    agentValueEntity.getFinanceRisk();
            float AmountLoan =   agentValueEntity.getInterest();



            // Here the slices are finance loan, finance risk and interest in the same blue,
            // yellow, green order, and the three row labels are set to matching strings, while the
            // trade-money case keeps the layout's labels.
            mDatas.add(new PieData(interest, getResources().getColor(R.color.color_blue_5ca6fc)));
            mDatas.add(new PieData(lend, getResources().getColor(R.color.yelow_fede6f)));
            mDatas.add(new PieData(AmountLoan, getResources().getColor(R.color.color_green_2cc477)));
            mPiechar.setmStartAngle(45);
            mPiechar.setData(mDatas, 1);

            mTvItemOne.setText(R.string.financeLoan);
            mTvItemTwo.setText(R.string.financeRisk);
            mTvItemThree.setText(R.string.interest);

            mTvMyBalance.setText("" + StringUtil.doubleFormat(interest));
            mTvRobust.setText("" + StringUtil.doubleFormat(lend));
            mTvFlexible.setText(""+StringUtil.doubleFormat(AmountLoan));
        }

    }
}
