/*
 * Shows one trade log record read-only. initUI takes the TradeLogEntity parcel stored under
 * OBJECT_KEY in the launching intent's extras and writes its fields into nine bound text views.
 * There is no presenter and no data loading; everything comes from the intent.
 */
package com.fenlerix.dayi.business.mine.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenlerix.dayi.R;
import com.fenlerix.dayi.business.entity.TradeLogEntity;
import com.fenlerix.dayi.framework.base.BaseAct;
import com.fenlerix.dayi.framework.utils.DateUtil;
import com.fenlerix.dayi.framework.utils.DoubleUtil;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

/**
 * 功能：电子交易详情
 */
public class ElectricityTradeDetailActivity extends BaseAct {
    @BindView(R.id.tv_found_sum)
    TextView mTvFoundSum;
    @BindView(R.id.tv_work_category_value)
    TextView mTvWorkCategoryValue;
    @BindView(R.id.tv_commerce_trade_value)
    TextView mTvCommerceTradeValue;
    @BindView(R.id.tv_num_value)
    TextView mTvNumValue;
    @BindView(R.id.tv_found_time_value)
    TextView mTvFoundTimeValue;
    @BindView(R.id.tv_category_detail_value)
    TextView mTvCategoryDetailValue;
    @BindView(R.id.tv_available_balance_value)
    TextView mTvAvailabBalanceValue;
    @BindView(R.id.tv_amount_value)
    TextView mTvAmountValue;
    @BindView(R.id.tv_remark_value)
    TextView mTvRemarkValue;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_electricity_trade_detail;
    }

    /**
     * No presenter is created; this screen only displays data passed in with the intent.
     */
    @Override
    protected void initPresenter() {
    }

    @Override
    protected void initUI() {
        initTitleView();
        mTvTitle.setText(R.string.commerce_trade_detail);
        //获取意图传过来的资金流水
        Bundle extras = getIntent().getExtras();
        // If the extras or the parcel are missing, every value view keeps what the layout defines.
        if (extras != null) {
            TradeLogEntity tradeLogBean = (TradeLogEntity) extras.getParcelable("OBJECT_KEY");
            if (tradeLogBean != null) {
                mTvFoundSum.setText(tradeLogBean.getAccrualCopy());
                mTvWorkCategoryValue.setText(tradeLogBean.getBizType());
                // The available balance and the amount pass through DoubleUtil.doubleFormatStr;
                // the other text fields are shown as the entity returns them.
                mTvAvailabBalanceValue.setText(DoubleUtil.doubleFormatStr(tradeLogBean.getUserable()));
                // Creation time is formatted with the pattern given here, down to seconds.
                mTvFoundTimeValue.setText(DateUtil.dateFormat(tradeLogBean.getCreateDate(),"yyyy-MM-dd HH:mm:ss"));
                mTvRemarkValue.setText(tradeLogBean.getRemark());
                mTvNumValue.setText(tradeLogBean.getSerId());
                // The category-detail view shows the contract id, and the number view shows the
                // serial id.
                mTvCategoryDetailValue.setText(tradeLogBean.getContractId());
                mTvCommerceTradeValue.setText(tradeLogBean.getPayTypeStr());
                mTvAmountValue.setText(DoubleUtil.doubleFormatStr(tradeLogBean.getBalance()));
            }
        }
    }

    @Override
    protected void initData() {

    }

    @OnClick({})
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
        }
    }
}
