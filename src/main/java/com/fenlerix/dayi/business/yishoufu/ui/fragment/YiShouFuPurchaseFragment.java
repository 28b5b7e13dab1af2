/*
 * Shows a paged, pull-to-refresh list of purchase entries for the type and status passed to
 * newInstance. initData builds the adapter, wires the refresh and load-more callbacks, shows a
 * loading dialog and starts the first refresh. onRefresh sets mIsRefresh and resets the page to 1,
 * and onLoadMore asks for the current mPage. showYiShouFuPurchaseList merges each response into
 * mDataList, advances the page and handles the end of the data or an empty result. mIsRefresh
 * tells the response handler to replace the old rows and tells hideLoading to close the refresh
 * header.
 */
package com.fenlerix.dayi.business.yishoufu.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewStub;

import butterknife.BindView;

import com.fenlerix.dayi.R;
import com.fenlerix.dayi.business.entity.YiShouFuPurchaseEntity;
import com.fenlerix.dayi.business.yishoufu.presenter.YiShouFuPurchasePresenterImpl;
import com.fenlerix.dayi.business.yishoufu.ui.adapter.YiShouFuPurchaseAdapter;
import com.fenlerix.dayi.business.yishoufu.ui.view.YiShouFuPurchaseView;
import com.fenlerix.dayi.framework.base.BaseFragment;
import com.fenlerix.dayi.framework.base.BasePageEntity;
import com.fenlerix.dayi.framework.base.BaseRVAdapter;
import com.fenlerix.dayi.framework.widget.pullRefresh.LRecyclerView;
import com.fenlerix.dayi.framework.widget.pullRefresh.LRecyclerViewAdapter;
import com.fenlerix.dayi.framework.widget.pullRefresh.interfaces.OnLoadMoreListener;
import com.fenlerix.dayi.framework.widget.pullRefresh.interfaces.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class YiShouFuPurchaseFragment extends BaseFragment<YiShouFuPurchasePresenterImpl> implements YiShouFuPurchaseView, OnRefreshListener, OnLoadMoreListener {

    private String mType;

    /**
     * Stores the type and status in the fragment's arguments, and initData reads both keys back,
     * so the fragment needs these arguments to load.
     */
    public static YiShouFuPurchaseFragment newInstance(String type, int status) {
        YiShouFuPurchaseFragment fragment = new YiShouFuPurchaseFragment();
        Bundle args = new Bundle();
        args.putString("type", type);
        args.putInt("status", status);
        fragment.setArguments(args);
        return fragment;
    }

    private int mStatus;
    /**
     * The page the next load-more will ask for. It starts at 1 and advances only when a response
     * contains items.
     */
    private int mPage = 1;
    @BindView(R.id.recyclerview)
    LRecyclerView mRecyclerView;
    @BindView(R.id.viewstub_no_data)
    ViewStub mViewStubNoData;
    private View mViewNoData;
    private List<YiShouFuPurchaseEntity> mDataList;
    private YiShouFuPurchaseAdapter mAdapter;
    /**
     * Set by onRefresh and cleared only when a non-empty page replaces the list, so after an empty
     * refresh it stays true.
     */
    private boolean mIsRefresh;

    @Override
    protected void loginBack() {
        super.loginBack();
        // Reloads from page 1 after the user returns from login.
        onRefresh();
    }

    @Override
    protected void initPresenter() {
        mPresenter = new YiShouFuPurchasePresenterImpl(getContext(), this);
    }

    @Override
    protected void initUI() {

    }

    @Override
    protected void initData() {
        mType = getArguments().getString("type");
        mStatus = getArguments().getInt("status");
        mDataList = new ArrayList<>();
        mAdapter = new YiShouFuPurchaseAdapter(getContext(), mDataList);
        mAdapter.setOnClickListener(new BaseRVAdapter.onItmeClickListener<YiShouFuPurchaseEntity>() {
            @Override
            public void onItmeClick(int pos, YiShouFuPurchaseEntity entity) {
                // Tapping a row sends that entry's id to the presenter's checkShot.
                mPresenter.checkShot(entity.getId());
            }
        });
        mAdapter.setType(mType);
        mAdapter.setFromType(mStatus);
        mAdapter.setShowFooter(false);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter is wrapped in LRecyclerViewAdapter, which LRecyclerView uses for its refresh
        // header.
        mRecyclerView.setAdapter(new LRecyclerViewAdapter(mAdapter));
        mRecyclerView.setOnRefreshListener(this);
        mRecyclerView.setOnLoadMoreListener(this);
        // The dialog is shown before the first request, so loading is visible before any rows
        // exist.
        mDialog.showLoading(mMsg);
        onRefresh();
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_contract_list;
    }


    @Override
    public void hideLoading() {
        super.hideLoading();
        // Closes the refresh header only while mIsRefresh is still true, so a load-more response
        // does not close it.
        if (mIsRefresh) {
            mRecyclerView.refreshComplete(3);
        }
    }

    @Override
    public void showYiShouFuPurchaseList(BasePageEntity<YiShouFuPurchaseEntity> data) {
        List<YiShouFuPurchaseEntity> dataList = data.getItems();
        if (dataList != null && dataList.size() > 0) {
            // For example, a refresh sets mPage to 1, and a first page with items raises it to 2,
            // so the next load-more requests page 2.
            mPage++;
            if (mIsRefresh) {
                // Old rows are cleared only when the new page arrives, so they stay on screen
                // while the reload runs.
                mDataList.clear();
                mIsRefresh = false;
            }
            mDataList.addAll(dataList);
            // When hasNext is false, the list is marked as having no more pages and further
            // load-more is stopped; otherwise paging is re-enabled.
            if (!data.isHasNext()) {
                mRecyclerView.setNoMore(true);
            } else {
                mRecyclerView.setNoMore(false);
            }
            mAdapter.notifyDataSetChanged();
        } else {
            // An empty refresh still removes the old rows, but mIsRefresh is not reset here.
            if (mIsRefresh) {
                mDataList.clear();
                mAdapter.notifyDataSetChanged();
            }
            // When rows are already loaded, an empty page only marks the end of the list. With no
            // rows, the empty view is inflated the first time (the stub still has a parent) and
            // made visible again on later empty results.
            if (!mDataList.isEmpty()) {
                mRecyclerView.setNoMore(true);
            } else if (mViewStubNoData.getParent() != null) {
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
        // Resets paging so the request asks for the first page.
        mPage = 1;
        mPresenter.getPurchaseList(mType, mStatus, mPage, 3);
    }

    @Override
    public void onLoadMore() {
        // Uses the current mPage without changing it, because the page is advanced only when the
        // response contains items.
        mPresenter.getPurchaseList(mType, mStatus, mPage, 3);
    }
}
