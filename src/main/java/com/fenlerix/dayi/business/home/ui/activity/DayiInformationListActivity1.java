/*
 * Same paged, pull-to-refresh InformationEntity list, built on BaseActivity and
 * DaYiInformationPresenter2 with four items per page. initData and reload both start over through
 * onRefresh, which resets mPage and sets mIsRefresh before onLoadMore issues the request. Results
 * return through showInformationList and hideLoading. Only pages that contain items change the
 * list.
 */
package com.fenlerix.dayi.business.home.ui.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewStub;

import butterknife.BindView;

import com.fenlerix.dayi.R;
import com.fenlerix.dayi.business.entity.InformationEntity;
import com.fenlerix.dayi.business.home.presenter.DaYiInformationPresenter2;
import com.fenlerix.dayi.business.home.ui.adapter.InforamtionAdapter;
import com.fenlerix.dayi.business.home.ui.view.InformationPageView;
import com.fenlerix.dayi.framework.base.BaseActivity;
import com.fenlerix.dayi.framework.base.BasePageEntity;
import com.fenlerix.dayi.framework.widget.TitleBar;
import com.fenlerix.dayi.framework.widget.pullRefresh.LRecyclerView;
import com.fenlerix.dayi.framework.widget.pullRefresh.LRecyclerViewAdapter;
import com.fenlerix.dayi.framework.widget.pullRefresh.interfaces.OnLoadMoreListener;
import com.fenlerix.dayi.framework.widget.pullRefresh.interfaces.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class DayiInformationListActivity1 extends BaseActivity<DaYiInformationPresenter2>
        implements InformationPageView, OnRefreshListener, OnLoadMoreListener {

    /**
     * This field hides BaseActivity's mTitleBar. In this class the bare name is the layout's bar,
     * and the base bar must be reached as super.mTitleBar.
     */
    @BindView(R.id.title_bar)
    TitleBar mTitleBar;
    @BindView(R.id.recyclerview)
    LRecyclerView mRecyclerView;
    @BindView(R.id.viewstub_no_data)
    ViewStub mViewStubNoData;

    private List<InformationEntity> mDataList;
    private InforamtionAdapter mAdapter;
    private boolean mIsRefresh;
    /**
     * Next page to request; back to 1 on refresh and advanced only by a page with items.
     */
    private int mPage = 1;
    private View mViewNoData;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_information_list;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new DaYiInformationPresenter2(this);
    }

    @Override
    protected void initUI() {
        // 标题放在 BaseActivity 的标题栏（无数据、出错时也显示），布局里重复的那条隐藏
        super.mTitleBar.setTitle(getString(R.string.dayi_dynamic));
        mTitleBar.setVisibility(View.GONE);
    }

    @Override
    protected void initData() {
        mDataList = new ArrayList<>();
        mAdapter = new InforamtionAdapter(this,mDataList);
        mAdapter.setFromType(1);
        mAdapter.setShowFooter(false);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(new LRecyclerViewAdapter(mAdapter));
        mRecyclerView.setOnRefreshListener(this);
        mRecyclerView.setOnLoadMoreListener(this);
        onRefresh();
    }

    /**
     * Overrides the base reload hook to start again from page 1 with the refresh flag set.
     */
    @Override
    protected void reload() {
        onRefresh();
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        // Ends the pull-refresh animation only while the flag is set. A non-empty page shown
        // before this call clears the flag and skips this step.
        if (mIsRefresh) {
            mRecyclerView.refreshComplete(3);
        }
    }

    @Override
    public void showInformationList(BasePageEntity<InformationEntity> data) {
        List<InformationEntity> list = data.getItems();
        // Null or empty pages are ignored entirely: mPage, mIsRefresh and the list stay as they
        // were. So after an empty refresh the flag stays true, and the next hideLoading still ends
        // the refresh animation.
        if (list!=null && list.size()>0){
            // Example: starting from a refresh, a page with items and hasNext false moves mPage
            // from 1 to 2, replaces the list, and calls setNoMore(true) to mark the list as having
            // no more.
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
        // The page size is 4.
        mPresenter.getDaYiInformationList(mPage,4);
    }
}
