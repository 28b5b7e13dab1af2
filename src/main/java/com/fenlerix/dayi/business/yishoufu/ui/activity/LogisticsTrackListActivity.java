/*
 * Shows the logistics detail rows for one shipment of an order. The TraceLog passed as
 * "OBJECT_KEY" supplies the order id and send count, which go to the presenter's detail request.
 * showList is the LogiscsFeeDetailListView callback that fills the list, or shows the no-data view
 * for an empty or null result.
 */
package com.fenlerix.dayi.business.yishoufu.ui.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewStub;

import butterknife.BindView;

import com.fenlerix.dayi.R;
import com.fenlerix.dayi.business.entity.LogisticsFeeStatisticsEntity;
import com.fenlerix.dayi.business.entity.OrderTrackEntity;
import com.fenlerix.dayi.business.yishoufu.presenter.LogisticsTrackListPresenterImpl;
import com.fenlerix.dayi.business.yishoufu.ui.adapter.LogisticsTrackListAdapter;
import com.fenlerix.dayi.business.yishoufu.ui.view.LogiscsFeeDetailListView;
import com.fenlerix.dayi.framework.base.BaseAct;
import com.fenlerix.dayi.framework.widget.KeyValueView;

import java.util.List;

public class LogisticsTrackListActivity extends BaseAct<LogisticsTrackListPresenterImpl> implements LogiscsFeeDetailListView {

    @BindView(R.id.key_value_order_num) KeyValueView mKeyValueOrderNum;
    @BindView(R.id.recyclerview) RecyclerView mRecyclerView;
    @BindView(R.id.viewstub_no_data) ViewStub mViewStubNoData;

    /**
     * Order id and shipment number taken from the TraceLog; they are the only inputs to the detail
     * request.
     */
    private int mOrderId, mSendNo;
    private View mViewNoData;//无数据缺省页

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_logistics_track_lsit;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new LogisticsTrackListPresenterImpl(this, this);
    }

    @Override
    protected void initUI() {
        initTitleView();
        mTvTitle.setText("物流明细");
        // The no-data stub is inflated at once and hidden, so it is always present but unseen
        // until showList finds nothing.
        mViewNoData = mViewStubNoData.inflate();
        mViewNoData.setVisibility(View.GONE);
    }

    @Override
    protected void initData() {
        OrderTrackEntity.TraceLog traceLog = (OrderTrackEntity.TraceLog) getIntent().getSerializableExtra("OBJECT_KEY");
        // Without a TraceLog no request is sent and the screen keeps its empty list.
        if(traceLog != null){
            mOrderId = traceLog.getOrderId();
            mSendNo = traceLog.getTimes();
            mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
            mPresenter.getLosgisticsDetailList(mOrderId, mSendNo);
        }
    }


    @Override
    public void showList(List<LogisticsFeeStatisticsEntity> dataList) {
        if(dataList != null && dataList.size() > 0){
            // The order number for the header is taken from the first row.
            mKeyValueOrderNum.setRightValueText(dataList.get(0).getOrderNumber());
            LogisticsTrackListAdapter adapter = new LogisticsTrackListAdapter(this, dataList);
            adapter.setShowFooter(false);
            mRecyclerView.setAdapter(adapter);
        }else {
            // Inflating a ViewStub removes it from its parent, so a non-null parent means it was
            // never inflated. Because initUI already inflates it, the usual path is the else
            // branch, which just makes the kept view visible.
            if (mViewStubNoData.getParent() != null) {
                mViewNoData = mViewStubNoData.inflate();
            }else {
                mViewNoData.setVisibility(View.VISIBLE);
            }

        }
    }
}
