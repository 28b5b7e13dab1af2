/*
 * Shows a paged list of notices with pull-to-refresh and load-more, fetching ten items per request
 * through NoticeListPresenterImpl. The presenter answers through onGetListSuccess, which appends
 * each non-empty page to the list shared with NoticeAdapter, advances mPage and tells the recycler
 * whether more pages exist. An empty page shows a no-data view instead. A refresh resets mPage to
 * 1 and marks the next non-empty page to replace the current rows. Tapping a notice opens its
 * detail screen for a result, and a returned id is handed back to the adapter.
 */
package com.fenlerix.dayi.business.mine.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewStub;

import butterknife.BindView;

import com.fenlerix.dayi.R;
import com.fenlerix.dayi.business.entity.NoticeEntity;
import com.fenlerix.dayi.business.mine.presenter.NoticeListPresenterImpl;
import com.fenlerix.dayi.business.mine.ui.adapter.NoticeAdapter;
import com.fenlerix.dayi.business.mine.ui.view.NoticeListView;
import com.fenlerix.dayi.framework.base.BaseAct;
import com.fenlerix.dayi.framework.base.BasePageEntity;
import com.fenlerix.dayi.framework.utils.IntentUtil;
import com.fenlerix.dayi.framework.widget.SpacesItemDecoration;
import com.fenlerix.dayi.framework.widget.pullRefresh.LRecyclerView;
import com.fenlerix.dayi.framework.widget.pullRefresh.LRecyclerViewAdapter;
import com.fenlerix.dayi.framework.widget.pullRefresh.interfaces.OnItemClickListener;
import com.fenlerix.dayi.framework.widget.pullRefresh.interfaces.OnLoadMoreListener;
import com.fenlerix.dayi.framework.widget.pullRefresh.interfaces.OnRefreshListener;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.ArrayList;
import java.util.List;

/**
 * @describes 公告列表页面
 */

public class NoticeListActivity extends BaseAct<NoticeListPresenterImpl> implements NoticeListView, OnRefreshListener
        , OnLoadMoreListener, OnItemClickListener {

    @BindView(R.id.recyclerview)
    LRecyclerView mRecyclerView;
    @BindView(R.id.viewstub_no_data)
    ViewStub mViewStubNoData;

    /**
     * Passed to NoticeAdapter in initUI; onGetListSuccess clears it or appends to it in place and
     * then calls notifyDataSetChanged.
     */
    private List<NoticeEntity> mList;
    private NoticeAdapter mAdapter;
    /**
     * Next page to request, counting from 1; it advances only when a page comes back non-empty, so
     * after pages 1 and 2 arrive the next load-more asks for page 3.
     */
    private int mPage = 1;
    /**
     * Set by onRefresh; the next non-empty page clears mList before appending and resets it. An
     * empty page leaves the flag set and the old rows in place.
     */
    private boolean mIsRefresh;
    /**
     * True only until the first pull-refresh or load-more; those set it false, so later requests
     * skip the loading dialog in showLoading.
     */
    private boolean mNeedShowDialog = true;
    private View mViewNoData;

    @Override
    protected void initPresenter() {
        mPresenter = new NoticeListPresenterImpl(this, this);
    }

    @Override
    protected void initUI() {
        mList = new ArrayList<>();
        mAdapter = new NoticeAdapter(this, mList);
        mAdapter.setShowFooter(false);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // 144 / 3 evaluates to 48 for both of the last two arguments.
        mRecyclerView.addItemDecoration(new SpacesItemDecoration(this,
                1, 144 / 3, 144 / 3));
        // NoticeAdapter is wrapped in LRecyclerViewAdapter, and the item click listener is
        // registered on the wrapper, which reports taps to onItemClick.
        LRecyclerViewAdapter adapter = new LRecyclerViewAdapter(mAdapter);
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        mRecyclerView.setOnRefreshListener(this);
        mRecyclerView.setLoadMoreEnabled(true);
        mRecyclerView.setOnLoadMoreListener(this);

    }

    @Override
    @Instrumented
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every path reports the selection to VdsAgent first and reports its handled result before
        // returning.
        VdsAgent.onOptionsItemSelected(this, item);
        // The toolbar home button closes the screen; any other item falls through to the base
        // class.
        if (item.getItemId() == android.R.id.home) {
            finish();
            VdsAgent.handleClickResult(new Boolean(true));
            return true;
        }
        boolean handled = super.onOptionsItemSelected(item);
        VdsAgent.handleClickResult(new Boolean(handled));
        return handled;
    }

    @Override
    public void onItemClick(View view, int position) {
        // Only a non-null item is opened; it is passed whole to NoticeDetailActivity, and a
        // RESULT_OK reply comes back to onActivityResult.
        if (mAdapter.getData() != null && mAdapter.getData().get(position) != null) {
            IntentUtil.jumpFroResult(this, NoticeDetailActivity.class, mAdapter
                    .getData().get(position));
        }
    }

    @Override
    protected void initData() {
        getData();
    }

    private void getData() {
        // Requests page mPage with a page size of 10.
        mPresenter.getNoticeList(mPage, 10);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_mine_notice_list;
    }

    @Override
    public void showLoading() {
        if (mNeedShowDialog) {
            super.showLoading();
        }
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        // Ends the pull-refresh or load-more indicator after every request, passing 10, the same
        // page size that getData asks for.
        mRecyclerView.refreshComplete(10);
    }

    @Override
    public void onLoadMore() {
        // Load-more leaves mIsRefresh and mPage as they are, so the result is appended after the
        // current rows.
        mNeedShowDialog = false;
        getData();
    }

    @Override
    public void onGetListSuccess(BasePageEntity<NoticeEntity> data) {
        List<NoticeEntity> list = data.getItems();
        // Example: a refresh returning 10 items with isHasNext true moves mPage from 1 to 2,
        // replaces the rows and keeps load-more open.
        if (list != null && list.size() > 0) {
            mPage++;
            if (mIsRefresh) {
                mList.clear();
                mIsRefresh = false;
            }
            mList.addAll(list);
            //isHasNext表示是否还有更多数据，false表示没有，
            // true表示还有，可以上拉加载
            if (!data.isHasNext()) {
                mRecyclerView.setNoMore(true);
            } else {
                mRecyclerView.setNoMore(false);
            }
            mAdapter.notifyDataSetChanged();
        } else {
            // The stub still has a parent only before its first inflate; afterwards the inflated
            // view is reused and shown again.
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
        mNeedShowDialog = false;
        mIsRefresh = true;
        mPage = 1;
        getData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A RESULT_OK reply to IntentUtil.REQUEST_CODE must carry an Intent, because its "id"
        // extra is read directly; an empty id leaves the list unchanged.
        if (requestCode == IntentUtil.REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            String id = data.getStringExtra("id");
            if (!TextUtils.isEmpty(id) && mAdapter != null) {
                mAdapter.changeItemStatus(id);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void loginBack() {
        // After login, the list reloads from page 1 without the loading dialog.
        onRefresh();
    }
}
