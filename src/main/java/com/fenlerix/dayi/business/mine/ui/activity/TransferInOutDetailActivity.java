/*
 * Shows one transfer log record passed in the intent as a serializable TransferInOutLogEntity
 * under OBJECT_KEY. initData derives the direction from the pay type and fills the amount, type
 * label, serial id, date and balance; the screen has no presenter and no clickable view.
 */
package com.fenlerix.dayi.business.mine.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenlerix.dayi.R;
import com.fenlerix.dayi.business.entity.TransferInOutLogEntity;
import com.fenlerix.dayi.framework.base.BaseAct;
import com.fenlerix.dayi.framework.utils.DateUtil;
import com.fenlerix.dayi.framework.utils.DoubleUtil;
import com.fenlerix.dayi.framework.utils.IntentUtil;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

/**
 * 转入 转出 详情
 */

public class TransferInOutDetailActivity extends BaseAct {


    @BindView(R.id.tv_found_sum)
    TextView mTvFoundSum;
    @BindView(R.id.tv_work_category_value)
    TextView mTvWorkCategoryValue;
    @BindView(R.id.tv_num_value)
    TextView mTvNumValue;
    @BindView(R.id.tv_found_time_value)
    TextView mTvFoundTimeValue;
    @BindView(R.id.tv_available_balance_value)
    TextView mTvAvailabBalanceValue;


    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_transfer_in_out_detail;
    }

    @Override
    protected void initPresenter() {
        
    }

    @Override
    protected void initUI() {
        initTitleView();
        mTvTitle.setText(R.string.tansfer_in_out_detail);
    }

    @Override
    protected void initData() {
        TransferInOutLogEntity entity = (TransferInOutLogEntity) getIntent().getSerializableExtra(IntentUtil.OBJECT_KEY);
        // Pay type 1 counts as transfer in; every other value is shown as transfer out. Example:
        // pay type 1 and intoCost 50 show '+' before the formatted 50 and the label 转入.
        boolean in = 1 == entity.getPayType();
        mTvFoundSum.setText((in ? "+" : "-") + DoubleUtil.doubleFormatStr(entity.getIntoCost()));
        mTvWorkCategoryValue.setText(in ? "转入" : "转出");
        mTvNumValue.setText(entity.getSerId());
        mTvFoundTimeValue.setText(DateUtil.dateFormat(entity.getCreateDate()));
        mTvAvailabBalanceValue.setText(DoubleUtil.doubleFormatStr(entity.getBalance()));
    }

    /**
     * With an empty id list nothing is bound to this handler; it only reports to VdsAgent.
     */
    @OnClick({})
    @Instrumented
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        switch (view.getId()) {

        }
    }
}
