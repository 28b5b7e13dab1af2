/*
 * Shows a paged list of contracts filtered by a status, with pull-to-refresh and load-more. The
 * status comes in through newInstance's arguments. initData builds the list and starts the first
 * refresh. onRefresh and onLoadMore ask the presenter for page mPage, and the presenter hands back
 * results through showContractList. That method appends or replaces rows, advances mPage, and
 * shows an empty view when nothing comes back. mIsRefresh marks whether the pending result should
 * replace the list.
 */
package com.fenlerix.dayi.business.yishoufu.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewStub;

import butterknife.BindView;

import com.fenlerix.dayi.R;
import com.fenlerix.dayi.business.entity.YiShouFuContactEntity;
import com.fenlerix.dayi.business.yishoufu.presenter.ContractPresenterImpl;
import com.fenlerix.dayi.business.yishoufu.ui.adapter.ContractListAdapter;
import com.fenlerix.dayi.business.yishoufu.ui.view.ContractListView;
import com.fenlerix.dayi.framework.base.BaseFragment;
import com.fenlerix.dayi.framework.base.BasePageEntity;
import com.fenlerix.dayi.framework.widget.pullRefresh.LRecyclerView;
import com.fenlerix.dayi.framework.widget.pullRefresh.LRecyclerViewAdapter;
import com.fenlerix.dayi.framework.widget.pullRefresh.interfaces.OnLoadMoreListener;
import com.fenlerix.dayi.framework.widget.pullRefresh.interfaces.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class ContractListFragment extends BaseFragment<ContractPresenterImpl> implements ContractListView, OnLoadMoreListener, OnRefreshListener {

    @BindView(R.id.recyclerview)
    LRecyclerView mRecyclerViewContract;
    @BindView(R.id.viewstub_no_data)
    ViewStub mViewStubNoData;

    private ContractListAdapter mAdapter;
    private List<YiShouFuContactEntity> mDataList;
    private View mViewNoData;
    /**
     * True from onRefresh until a non-empty page has replaced the list. It decides whether results
     * replace or extend mDataList.
     */
    private boolean mIsRefresh;

    /**
     * The next page to request. It is reset to 1 on refresh and advanced only when a page brings
     * items.
     */
    private int mPage = 1;
    private int mStatus;

    public static ContractListFragment newInstance(int mStatus) {

        ContractListFragment fragment = new ContractListFragment();
        // Setting the field directly only covers this instance. The argument lets initData restore
        // the status when the system recreates the fragment without this method.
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
    protected void initPresenter() {
        mPresenter = new ContractPresenterImpl(getContext(), this);
    }

    @Override
    protected void initData() {
        if (getArguments() != null) {
            mStatus = getArguments().getInt("status", mStatus);
        }
        mDataList = new ArrayList<>();
        mAdapter = new ContractListAdapter(getContext(), mDataList);
        mAdapter.setShowFooter(false);
        mRecyclerViewContract.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerViewContract.setAdapter(new LRecyclerViewAdapter(mAdapter));
        mRecyclerViewContract.setOnRefreshListener(this);
        mRecyclerViewContract.setLoadMoreEnabled(true);
        mRecyclerViewContract.setOnLoadMoreListener(this);
        // The dialog covers the first load that onRefresh starts on the next line.
        mDialog.showLoading(mMsg);
        onRefresh();
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        if (mIsRefresh) {
            // Ends the pull-to-refresh indicator only for refresh requests. The meaning of the 3
            // is not shown here.
            mRecyclerViewContract.refreshComplete(3);
        }
    }

    @Override
    public void onLoadMore() {
        // Uses the current mPage without resetting it, so results append to the list.
        mPresenter.getContractList(mStatus, mPage,6);
    }

    @Override
    public void onRefresh() {
        mIsRefresh = true;
        mPage = 1;
        mPresenter.getContractList(mStatus, mPage,6);
    }

    @Override
    public void showContractList(BasePageEntity<YiShouFuContactEntity> contractEntity) {
        List<YiShouFuContactEntity> items = contractEntity.getItems();
        if (items != null && items.size() > 0) {
            // For example, a refresh asks for page 1. A page with items moves mPage to 2, so the
            // next load-more asks for page 2.
            mPage++;
            if (mIsRefresh) {
                mDataList.clear();
                mIsRefresh = false;
            }
            mDataList.addAll(items);
            if (!contractEntity.isHasNext()) {
                // Whether more can be loaded follows the server's hasNext flag for each page.
                mRecyclerViewContract.setNoMore(true);
            } else {
                mRecyclerViewContract.setNoMore(false);
            }
            mAdapter.notifyDataSetChanged();
        } else {
            if (mIsRefresh) {
                mDataList.clear();
                mAdapter.notifyDataSetChanged();
            }
            // A ViewStub has a parent only until it is inflated. The first empty result inflates
            // it and registers it as the empty view, and later ones just show it again.
            if (mViewStubNoData.getParent() != null) {
                mViewNoData = mViewStubNoData.inflate();
                mRecyclerViewContract.setEmptyView(mViewNoData);
            } else {
                mViewNoData.setVisibility(View.VISIBLE);
            }
        }
    }
}
