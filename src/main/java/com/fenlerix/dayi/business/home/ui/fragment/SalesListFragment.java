/*
 * Shows one paged list of sales entries for a type given at creation, with pull-to-refresh,
 * load-more and three entries per page. Requests go through SalesListPresenter and return through
 * showSalesList, which shares mPage and mIsRefresh with onRefresh and onLoadMore. Clicking an item
 * republishes it or takes it down. When the presenter reports success, every fragment held by the
 * hosting SalesListActivity refreshes. The list also refreshes on every resume and after login.
 */
package com.fenlerix.dayi.business.home.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewStub;

import butterknife.BindView;

import com.fenlerix.dayi.R;
import com.fenlerix.dayi.business.entity.SalesEntity;
import com.fenlerix.dayi.business.home.presenter.SalesListPresenter;
import com.fenlerix.dayi.business.home.ui.activity.SalesListActivity;
import com.fenlerix.dayi.business.home.ui.adapter.SalesListAdapter;
import com.fenlerix.dayi.business.home.ui.view.SalseListView;
import com.fenlerix.dayi.framework.base.BaseFragment;
import com.fenlerix.dayi.framework.base.BasePageEntity;
import com.fenlerix.dayi.framework.base.BaseRVAdapter;
import com.fenlerix.dayi.framework.widget.pullRefresh.LRecyclerView;
import com.fenlerix.dayi.framework.widget.pullRefresh.LRecyclerViewAdapter;
import com.fenlerix.dayi.framework.widget.pullRefresh.interfaces.OnLoadMoreListener;
import com.fenlerix.dayi.framework.widget.pullRefresh.interfaces.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class SalesListFragment extends BaseFragment<SalesListPresenter> implements OnRefreshListener, OnLoadMoreListener, SalseListView {
    @BindView(R.id.recyclerview)
    LRecyclerView mRecyclerView;
    @BindView(R.id.viewstub_no_data)
    ViewStub mViewStubNoData;
    private View mViewNoData;
    private int mType;
    private List<SalesEntity> mDataList;
    private SalesListAdapter mAdapter;
    private int mPage = 1;
    private boolean mIsRefresh = true;

    /**
     * The type is set directly and also stored in the arguments, so initData can restore it after
     * the fragment is recreated.
     */
    public static SalesListFragment newInstance(int type) {
        SalesListFragment fragment = new SalesListFragment();
        fragment.mType = type;
        Bundle args = new Bundle();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void loginBack() {
        super.loginBack();
        onRefresh();
    }

    @Override
    protected void initPresenter() {
        mPresenter = new SalesListPresenter(this);
    }

    /**
     * While a refresh is pending, ends the pull-to-refresh state with the page size 3 that every
     * request uses.
     */
    @Override
    public void hideLoading() {
        super.hideLoading();
        if (mIsRefresh) {
            mRecyclerView.refreshComplete(3);
        }
    }

    /**
     * Refreshes every fragment in the activity's mFragmentList, this one included, so each list
     * reloads after an entry changes. The host must be a SalesListActivity for the cast to work.
     */
    @Override
    public void onSuccess() {
        super.onSuccess();
        for (SalesListFragment item : ((SalesListActivity)getActivity()).mFragmentList) {
            item.onRefresh();
        }
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_contract_list;
    }

    @Override
    protected void initUI() {
    }

    @Override
    protected void initData() {
        if (getArguments() != null) {
            mType = getArguments().getInt("type", mType);
        }
        mDataList = new ArrayList<>();
        mAdapter = new SalesListAdapter(getContext(), mDataList);
        // Click type 1 republishes the entry; any other type takes it down.
        mAdapter.setOnClickListener(new BaseRVAdapter.onItmeClickListener<SalesEntity>() {
            @Override
            public void onItmeClick(int type, SalesEntity entity) {
                if (1 == type) {
                    //重新报价
                    mPresenter.republish(entity.getId());
                } else {
                    //下架
                    mPresenter.outsell(entity.getId());
                }
            }
        });
        mAdapter.setShowFooter(false);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(new LRecyclerViewAdapter(mAdapter));
        mRecyclerView.setOnRefreshListener(this);
        mRecyclerView.setOnLoadMoreListener(this);

        // Only shows the loading dialog; no request is made here, and the first one comes from
        // onResume.
        mDialog.showLoading(mMsg);
    }

    @Override
    public void showSalesList(BasePageEntity<SalesEntity> salesEntityBasePageEntity) {
        List<SalesEntity> itemList = salesEntityBasePageEntity.getItems();
        // An empty page leaves mPage untouched, clears the items on a refresh and shows the no-data
        // view.
        if (itemList != null && itemList.size() > 0) {
            mPage++;
            // The first non-empty page after a refresh replaces the old rows and calls the
            // activity's getCount.
            if (mIsRefresh) {
                mDataList.clear();
                mIsRefresh = false;
                ((SalesListActivity)getActivity()).getCount();
            }
            mDataList.addAll(itemList);
            if (!salesEntityBasePageEntity.isHasNext()) {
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
            // A ViewStub has a parent only until it is inflated. The first empty result inflates
            // it and sets it as the list's empty view, and later empty results just make the
            // inflated view visible again.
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
        mPresenter.getSalseList(mType, mPage, 3);
    }

    /**
     * Asks for the page in mPage, which advances only when a non-empty page arrives.
     */
    @Override
    public void onLoadMore() {
        mPresenter.getSalseList(mType, mPage, 3);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads from page 1 each time the fragment resumes.
        onRefresh();
    }
}
