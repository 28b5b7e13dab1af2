/*
 * Shows the industry information list with pull-to-refresh and paging, asking
 * InformationListPresenter for ten items per page. initData wires the LRecyclerView to an adapter
 * over mDataList, shows the loading dialog and calls onRefresh, which resets paging and delegates
 * to onLoadMore. Replies come in through showInformationList and hideLoading. mPage and mIsRefresh
 * link each request to how its reply is applied.
 */
package com.fenlerix.dayi.business.home.ui.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewStub;

import butterknife.BindView;

import com.fenlerix.dayi.R;
import com.fenlerix.dayi.business.entity.InformationEntity;
import com.fenlerix.dayi.business.home.presenter.InformationListPresenter;
import com.fenlerix.dayi.business.home.ui.adapter.InforamtionAdapter;
import com.fenlerix.dayi.business.home.ui.view.InformationPageView;
import com.fenlerix.dayi.framework.base.BaseAct;
import com.fenlerix.dayi.framework.base.BasePageEntity;
import com.fenlerix.dayi.framework.widget.pullRefresh.LRecyclerView;
import com.fenlerix.dayi.framework.widget.pullRefresh.LRecyclerViewAdapter;
import com.fenlerix.dayi.framework.widget.pullRefresh.interfaces.OnLoadMoreListener;
import com.fenlerix.dayi.framework.widget.pullRefresh.interfaces.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class InformationListActivity extends BaseAct<InformationListPresenter>
        implements InformationPageView, OnRefreshListener, OnLoadMoreListener {


    @BindView(R.id.recyclerview)
    LRecyclerView mRecyclerView;
    @BindView(R.id.viewstub_no_data)
    ViewStub mViewStubNoData;

    /**
     * Same list object the adapter was built with; changes are made in place and followed by
     * notifyDataSetChanged.
     */
    private List<InformationEntity> mDataList;
    private InforamtionAdapter mAdapter;
    private boolean mIsRefresh;
    /**
     * Next page to fetch: starts at 1, is set back to 1 by onRefresh, and is incremented only when
     * a reply contains items.
     */
    private int mPage = 1;
    /**
     * Null until the first empty result inflates the stub.
     */
    private View mViewNoData;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_information_list;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new InformationListPresenter(this);
    }

    @Override
    protected void initUI() {
        initTitleView();
        mTvTitle.setText(R.string.industry_information);
    }

    @Override
    protected void initData() {
        mDataList = new ArrayList<>();
        mAdapter = new InforamtionAdapter(this,mDataList);
        mAdapter.setShowFooter(false);
        mAdapter.setFromType(2);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(new LRecyclerViewAdapter(mAdapter));
        mRecyclerView.setOnRefreshListener(this);
        mRecyclerView.setOnLoadMoreListener(this);

        mDialog.showLoading(mMsg);
        onRefresh();
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        // Only ends the refresh animation while mIsRefresh is set, and a non-empty page clears
        // that flag. If such a page is applied before this call, the step is skipped.
        if (mIsRefresh) {
            mRecyclerView.refreshComplete(3);
        }
    }

    @Override
    public void showInformationList(BasePageEntity<InformationEntity> data) {
        List<InformationEntity> list = data.getItems();
        // Example: after a refresh and one load-more, each returning 10 items, mPage is 3. A third
        // reply with 10 items and hasNext false appends them for 30 in all, moves mPage to 4 and
        // calls setNoMore(true).
        if (list!=null && list.size()>0){
            mPage++;
            if (mIsRefresh){
                mDataList.clear();
                mIsRefresh = false;
            }
            mDataList.addAll(list);
            if (!data.isHasNext()) {
                mRecyclerView.setNoMore(true);
            } else {
                mRecyclerView.setNoMore(false);
            }
            mAdapter.notifyDataSetChanged();
        } else if (!mDataList.isEmpty()) {
            mRecyclerView.setNoMore(true);
        } else if (mViewStubNoData.getParent() != null) {
            mViewNoData = mViewStubNoData.inflate();
            mRecyclerView.setEmptyView(mViewNoData);
        } else {
            mViewNoData.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onRefresh() {
        mIsRefresh = true;
        mPage = 1;
        onLoadMore();
    }

    @Override
    public void onLoadMore() {
        // Ten items per page.
        mPresenter.getInformationList(mPage,10);
    }
}
