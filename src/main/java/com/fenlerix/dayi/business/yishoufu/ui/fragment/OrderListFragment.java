/*
 * Shows a paged list of orders filtered by a status and loads it lazily. Status 0 loads when the
 * fragment resumes, and other statuses load the first time they become visible to the user.
 * mIsGotDate records that the first load has started, after which each onResume, and each return
 * from login, refreshes the list. Results come back through showOrderList, which appends or
 * replaces rows and advances mPage. Tapping an order asks the presenter to check it by id.
 */
package com.fenlerix.dayi.business.yishoufu.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewStub;

import butterknife.BindView;

import com.fenlerix.dayi.R;
import com.fenlerix.dayi.business.entity.YiShouFuOrderEntity;
import com.fenlerix.dayi.business.yishoufu.presenter.OrderListPresenterImpl;
import com.fenlerix.dayi.business.yishoufu.ui.adapter.OrderListAdapter;
import com.fenlerix.dayi.business.yishoufu.ui.view.OrderListView;
import com.fenlerix.dayi.framework.base.BaseFragment;
import com.fenlerix.dayi.framework.base.BasePageEntity;
import com.fenlerix.dayi.framework.base.BaseRVAdapter;
import com.fenlerix.dayi.framework.widget.pullRefresh.LRecyclerView;
import com.fenlerix.dayi.framework.widget.pullRefresh.LRecyclerViewAdapter;
import com.fenlerix.dayi.framework.widget.pullRefresh.interfaces.OnLoadMoreListener;
import com.fenlerix.dayi.framework.widget.pullRefresh.interfaces.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class OrderListFragment extends BaseFragment<OrderListPresenterImpl> implements OrderListView, OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.recyclerview)
    LRecyclerView mRecyclerView;
    @BindView(R.id.viewstub_no_data)
    ViewStub mViewStubNoData;

    private OrderListAdapter mAdapter;
    private List<YiShouFuOrderEntity> mDataList;
    private View mViewNoData;
    private boolean mIsRefresh;

    private int mPage = 1;
    private int mStatus;
    // 是否加载数据
    private boolean mIsGotDate;

    @Override
    public void onResume() {
        super.onResume();
        if (mIsGotDate) {
            // Runs only after the first load has started. For status 0 this call sends the very
            // first request, because initData has already set the flag.
            onRefresh();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Status 0 is loaded through initData and onResume instead, so visibility changes are
        // ignored for it.
        if (mStatus == 0) return;
        if (isVisibleToUser) {
            // Only the first time the fragment becomes visible triggers a load. Later visibility
            // changes rely on onResume.
            if (mIsGotDate) return;
            mDialog.showLoading(mMsg);
            onRefresh();
            mIsGotDate = true;
        }
    }

    public static OrderListFragment newInstance(int mStatus) {

        OrderListFragment fragment = new OrderListFragment();
        fragment.mStatus = mStatus;
        Bundle args = new Bundle();
        args.putInt("status", mStatus);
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
    protected void loginBack() {
        super.loginBack();
        // Reloads the list after login, starting again from page 1.
        onRefresh();
    }

    @Override
    protected void initPresenter() {
        mPresenter = new OrderListPresenterImpl(getContext(), this);
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        if (mIsRefresh) {
            mRecyclerView.refreshComplete(3);
        }
    }

    @Override
    protected void initData() {
        if (getArguments() != null) {
            mStatus = getArguments().getInt("status", mStatus);
        }
        mDataList = new ArrayList<>();
        mAdapter = new OrderListAdapter(getContext(), mDataList);
        mAdapter.setOnClickListener(new BaseRVAdapter.onItmeClickListener<YiShouFuOrderEntity>() {
            @Override
            public void onItmeClick(int position, YiShouFuOrderEntity data) {
                // A tap passes only the order's id to the presenter.
                mPresenter.checkShot(data.getId());
            }
        });
        mAdapter.setShowFooter(false);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(new LRecyclerViewAdapter(mAdapter));
        mRecyclerView.setOnRefreshListener(this);
        mRecyclerView.setOnLoadMoreListener(this);
        // For status 0 this shows the dialog and sets the flag but sends no request. The onResume
        // that follows sends it.
        if (mStatus == 0) {
            mDialog.showLoading(mMsg);
            mIsGotDate = true;
        }
    }

    @Override
    public void showOrderList(BasePageEntity<YiShouFuOrderEntity> entity) {
        List<YiShouFuOrderEntity> items = entity.getItems();
        if (items != null && items.size() > 0) {
            // mPage advances only when a page has items, so an empty result leaves the next
            // request on the same page.
            mPage++;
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
            // The empty view is inflated from the stub the first time, and only made visible
            // afterwards.
            if (mViewStubNoData.getParent() != null) {
                mViewNoData = mViewStubNoData.inflate();
                mRecyclerView.setEmptyView(mViewNoData);
            } else {
                mViewNoData.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onRefresh() {
        mIsRefresh = true;
        mPage = 1;
        mPresenter.getOrderList(mStatus, mPage, 3);
    }

    @Override
    public void onLoadMore() {
        // Uses the current mPage, so results are appended rather than replacing the list.
        mPresenter.getOrderList(mStatus, mPage, 3);
    }
}
