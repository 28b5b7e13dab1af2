/*
 * Shows the tracking record of one order whose id comes from the "INT_KEY" extra. initData rejects
 * a missing id and otherwise asks the presenter to load it; the presenter answers through
 * showOrderTrack. loginBack repeats the same request with the stored id.
 */
package com.fenlerix.dayi.business.yishoufu.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;

import com.fenlerix.dayi.R;
import com.fenlerix.dayi.business.entity.OrderTrackEntity;
import com.fenlerix.dayi.business.yishoufu.presenter.OrderTrackPresenterImpl;
import com.fenlerix.dayi.business.yishoufu.ui.adapter.OrderTrackAdapter;
import com.fenlerix.dayi.business.yishoufu.ui.view.OrderTrackView;
import com.fenlerix.dayi.framework.base.BaseAct;
import com.fenlerix.dayi.framework.utils.ToastUtil;
import com.fenlerix.dayi.framework.widget.CustomLinearLayoutManager;

import java.util.List;

/**
 * Description :订单追踪
 **/
public class OrderTrackActivity extends BaseAct<OrderTrackPresenterImpl> implements OrderTrackView {


    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_status)
    TextView mTvStatus;
    @BindView(R.id.tv_delivery_address)
    TextView mTvDeliveryAddress;

    private int mId;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_order_track;
    }

    @Override
    protected void initPresenter() {
        // The activity is passed both as context and as the OrderTrackView that receives
        // showOrderTrack.
        mPresenter = new OrderTrackPresenterImpl(this, this);
    }

    @Override
    protected void loginBack() {
        mPresenter.getOrderTrack(mId);
    }

    @Override
    protected void initUI() {
        initTitleView();
        mTvTitle.setText("订单追踪");
        CustomLinearLayoutManager layoutManager = new CustomLinearLayoutManager(this);
        // Scrolling is turned off on the custom layout manager, so the list is not scrolled on its
        // own.
        layoutManager.setScrollEnabled(false);
        mRecyclerView.setLayoutManager(layoutManager);
    }

    @Override
    protected void initData() {
        // 0 is the default for an absent extra, so an id of 0 and no id are treated alike below.
        mId = getIntent().getIntExtra("INT_KEY",0);
        if (mId == 0) {
            ToastUtil.show(this,getString(R.string.sys_err));
            finish();
        } else {
            mPresenter.getOrderTrack(mId);
        }
    }

    @Override
    public void showOrderTrack(OrderTrackEntity entity) {
        mTvStatus.setText(entity.getOrderStateName());
        mTvDeliveryAddress.setText("发货地:" + entity.getSendAddr());

        List<OrderTrackEntity.TraceLog> traceLogList = entity.getTraceLogList();

        // With a null or empty log the status and address are still shown, but the list gets no
        // adapter and stays blank.
        if (traceLogList != null && traceLogList.size() > 0) {
            OrderTrackAdapter adapter = new OrderTrackAdapter(this,traceLogList);
            // The order id is also handed to the adapter as its from-type.
            adapter.setFromType(mId);
            mRecyclerView.setAdapter(adapter);
        }
    }
}
