/*
 * Shows a paged list of logistics fee records for one order, filtered by a status. Status and
 * order id come through newInstance's arguments. The status also sets the adapter's from-type.
 * Every onResume triggers a refresh. onRefresh resets to page 1 and goes through onLoadMore, so
 * both use one presenter request, and showList appends or replaces rows as results come back.
 */
package com.fenlerix.dayi.business.yishoufu.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewStub;

import butterknife.BindView;

import com.fenlerix.dayi.R;
import com.fenlerix.dayi.business.entity.LogisticsFeeStatisticsEntity;
import com.fenlerix.dayi.business.yishoufu.presenter.LogisticsFeeStatisticsPresenterImpl;
import com.fenlerix.dayi.business.yishoufu.ui.adapter.LogisticsFeeStatisticsAdapter;
import com.fenlerix.dayi.business.yishoufu.ui.view.LogisticsFeeStatisticsView;
import com.fenlerix.dayi.framework.base.BaseFragment;
import com.fenlerix.dayi.framework.base.BasePageEntity;
import com.fenlerix.dayi.framework.widget.pullRefresh.LRecyclerView;
import com.fenlerix.dayi.framework.widget.pullRefresh.LRecyclerViewAdapter;
import com.fenlerix.dayi.framework.widget.pullRefresh.interfaces.OnLoadMoreListener;
import com.fenlerix.dayi.framework.widget.pullRefresh.interfaces.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class LogisticsFeeStatisticsFragment extends BaseFragment<LogisticsFeeStatisticsPresenterImpl> implements LogisticsFeeStatisticsView, OnLoadMoreListener, OnRefreshListener {

    @BindView(R.id.recyclerview)
    LRecyclerView mRecyclerView;
    @BindView(R.id.viewstub_no_data)
    ViewStub mViewStubNoData;

    private LogisticsFeeStatisticsAdapter mAdapter;
    private List<LogisticsFeeStatisticsEntity> mDataList;
    private View mViewNoData;
    private boolean mIsRefresh;

    private int mPage = 1;
    private int mStatus;
    private int mOrderId;

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes on each resume, including the first. This is what sends the initial request,
        // since initData only shows the loading dialog.
        onRefresh();
    }

    public static LogisticsFeeStatisticsFragment newInstance(int mStatus, int mOrderId) {

        LogisticsFeeStatisticsFragment fragment = new LogisticsFeeStatisticsFragment();
        fragment.mStatus = mStatus;
        // Both values are also written to the arguments, so initData can read them back after the
        // fragment is recreated.
        fragment.mOrderId = mOrderId;
        Bundle args = new Bundle();
        args.putInt("status", mStatus);
        args.putInt("orderId", mOrderId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_contract_list;
    }

    @Override
    protected void initUI() {

    }

    @Override
    protected void initPresenter() {
        mPresenter = new LogisticsFeeStatisticsPresenterImpl(getContext(), this);
    }

    @Override
    protected void initData() {
        if (getArguments() != null) {
            mStatus = getArguments().getInt("status", mStatus);
            mOrderId = getArguments().getInt("orderId", mOrderId);
        }
        mDataList = new ArrayList<>();
        mAdapter = new LogisticsFeeStatisticsAdapter(getContext(), mDataList);
        // The same status that filters the request also changes how the adapter presents rows.
        mAdapter.setFromType(mStatus);
        mAdapter.setShowFooter(false);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(new LRecyclerViewAdapter(mAdapter));
        mRecyclerView.setOnRefreshListener(this);
        mRecyclerView.setLoadMoreEnabled(true);
        mRecyclerView.setOnLoadMoreListener(this);
        // Shows the dialog but sends nothing. The request that ends it comes from onResume.
        mDialog.showLoading(mMsg);
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        if (mIsRefresh) {
            mRecyclerView.refreshComplete(3);
        }
    }

    @Override
    public void showList(BasePageEntity<LogisticsFeeStatisticsEntity> entity) {
        List<LogisticsFeeStatisticsEntity> items = entity.getItems();
        if (items != null && items.size() > 0) {
            mPage++;
            // A refresh result replaces the old rows, and any later page is appended.
            if (mIsRefresh) {
                mDataList.clear();
                mIsRefresh = false;
            }
            mDataList.addAll(items);
            if (!entity.isHasNext()) {
                mRecyclerView.setNoMore(true);
            } else {
                mRecyclerView.setNoMore(false);
            }
            mAdapter.notifyDataSetChanged();
        } else {
            if (mIsRefresh) {
                mDataList.clear();
                mAdapter.notifyDataSetChanged();
            }
            // The stub is inflated only once, after which it has no parent. Later empty results
            // only make the inflated view visible again.
            if (mViewStubNoData.getParent() != null) {
                mViewNoData = mViewStubNoData.inflate();
                mRecyclerView.setEmptyView(mViewNoData);
            } else {
                mViewNoData.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onLoadMore() {
        // Sends the current page, the order id and the status. The meaning of the 3 is not shown
        // here.
        mPresenter.getLosgisticsList(mStatus, mPage, 3, mOrderId);
    }

    @Override
    public void onRefresh() {
        mPage = 1;
        mIsRefresh = true;
        // Routing through onLoadMore keeps a single request path. The page must be reset before
        // that call, or the refresh would fetch a later page.
        onLoadMore();
    }
}
