/*
 * Shows a paged, pull-to-refresh inventory list that can be filtered by a search key, plus a line
 * with today's outbound goods value. The search button, pull-to-refresh and load-more all end in
 * onLoadMore, which asks the presenter for page mPage with mKey. Results come back through
 * showPageList and showOutStoreVal. A refresh or a new search sets page 1 and raises mIsRefresh,
 * so the next non-empty page replaces the list. A refresh also clears the key and the search box,
 * so it always lists without a filter.
 */
package com.fenlerix.dayi.business.home.ui.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.fenlerix.dayi.R;
import com.fenlerix.dayi.business.entity.InventoryEntity;
import com.fenlerix.dayi.business.home.presenter.RealTimeInventoryPresneter;
import com.fenlerix.dayi.business.home.ui.adapter.InventoryAdapter;
import com.fenlerix.dayi.business.home.ui.view.RealTimeInventoryView;
import com.fenlerix.dayi.framework.base.BaseActivity;
import com.fenlerix.dayi.framework.base.BasePageEntity;
import com.fenlerix.dayi.framework.utils.KeyboardUtils;
import com.fenlerix.dayi.framework.utils.ToastUtil;
import com.fenlerix.dayi.framework.widget.ClearEditText;
import com.fenlerix.dayi.framework.widget.TitleBar;
import com.fenlerix.dayi.framework.widget.pullRefresh.LRecyclerView;
import com.fenlerix.dayi.framework.widget.pullRefresh.LRecyclerViewAdapter;
import com.fenlerix.dayi.framework.widget.pullRefresh.interfaces.OnLoadMoreListener;
import com.fenlerix.dayi.framework.widget.pullRefresh.interfaces.OnRefreshListener;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.ArrayList;
import java.util.List;

public class RealTimeInventoryActivity extends BaseActivity<RealTimeInventoryPresneter> implements RealTimeInventoryView,
        OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.title_bar) TitleBar mTitleBar;
    @BindView(R.id.et_search) ClearEditText mEtSearch;
    @BindView(R.id.btn_search) Button mBtnSearch;
    @BindView(R.id.tv_available_number) TextView mTvAvailableNumber;
    @BindView(R.id.recyclerview) LRecyclerView mRecyclerView;
    @BindView(R.id.view_stub_no_data) ViewStub mViewStubNoData;
    /**
     * Set once the no-data stub is inflated; it stays null until a refresh returns no items.
     */
    private View mViewNoData;

    private List<InventoryEntity> mDataList;
    private InventoryAdapter mAdapter;
    private boolean mIsRefresh; // 是否是刷新加载   false 加载更多  true 刷新数据
    private int mPage = 1;
    /**
     * Search key sent with each request: empty at start, null after any refresh, and the typed
     * text after a non-empty search.
     */
    private String mKey = "";

    @Override
    protected void initPresenter() {
        mPresenter = new RealTimeInventoryPresneter(this);
    }

    @Override
    protected void initUI() {
        // The layout has its own title bar, so BaseActivity's empty one is hidden.
        super.mTitleBar.setVisibility(View.GONE);
        mTitleBar.setOnRightClickListener(new TitleBar.OnRightClickListener() {
            @Override
            public void onToolbarRightClick() {
                ToastUtil.show(RealTimeInventoryActivity.this, getString(R.string.stay_tuned));
            }
        });

        mBtnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                // A non-empty key starts a filtered search from page 1 and keeps the box text.
                // Empty text falls back to onRefresh, which loads the unfiltered list.
                mKey = mEtSearch.getText().toString();
                if (!TextUtils.isEmpty(mKey)) {
                    mIsRefresh = true;
                    mPage = 1;
                    onLoadMore();
                } else {
                    onRefresh();
                }
                // The keyboard is hidden on both paths.
                KeyboardUtils.hideSoftInput(RealTimeInventoryActivity.this);
            }
        });
    }

    @Override
    protected void initData() {
        mDataList = new ArrayList<>();
        mAdapter = new InventoryAdapter(this, mDataList);
        mAdapter.setShowFooter(false);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(new LRecyclerViewAdapter(mAdapter));
        mRecyclerView.setOnRefreshListener(this);
        mRecyclerView.setOnLoadMoreListener(this);
        // The five blank entries below are cleared when the first non-empty page arrives, because
        // mIsRefresh is still set then.
        onRefresh();

        // 先填充5条空白条目
        for (int i = 0; i < 5; i++) {
            mDataList.add(new InventoryEntity());
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    protected void reload() {
        onRefresh();
    }

    @Override
    public void showPageList(BasePageEntity<InventoryEntity> entity) {
        List<InventoryEntity> items = entity.getItems();

        // Only a non-empty page advances mPage. A null or empty page on refresh shows the no-data
        // view and clears the list; during load-more it only marks that there are no more pages.
        if (items != null && items.size() > 0) {
            mPage++;
            if (mIsRefresh) {
                mDataList.clear();
                mIsRefresh = false;
            }
            mDataList.addAll(items);
            if (!entity.isHasNext())
                mRecyclerView.setNoMore(true);
            else
                mRecyclerView.setNoMore(false);
        } else if (!mIsRefresh) {
            mRecyclerView.setNoMore(true);
        } else {
            // A ViewStub leaves its parent once inflated, so this check inflates the no-data view
            // only once and sets it as the list's empty view only once.
            if (mViewStubNoData.getParent() != null) {
                mViewNoData = mViewStubNoData.inflate();
                mRecyclerView.setEmptyView(mViewNoData);
            }
            mDataList.clear();
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void showOutStoreVal(String price) {
        // The price is placed inside a colored font span and rendered through Html.fromHtml.
        mTvAvailableNumber.setText(Html.fromHtml("今日可出库货物价值约<font color='#2976F4'>" + price + "</font>元"));
    }


    @Override
    public void hideLoading() {
        super.hideLoading();
        // Ends the pull header or the load-more footer, whichever request just finished.
        mRecyclerView.refreshComplete(3);
    }


    @Override
    public void onRefresh() {
        mIsRefresh = true;
        mPage = 1;
        // Clearing the key and the box makes pull-to-refresh and reload drop any active filter.
        mKey = null;
        mEtSearch.setText("");
        onLoadMore();
    }

    @Override
    public void onLoadMore() {
        // Requests page mPage with the current key, and 3 is passed as given.
        mPresenter.getInventoryList(mPage, 3, mKey);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_real_time_inventory;
    }

}
