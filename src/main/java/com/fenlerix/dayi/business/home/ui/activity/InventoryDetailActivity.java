/*
 * Shows a paged, pull-to-refresh list of inventory details for the brand and area ids passed in
 * the launching intent. initData wires the list to an adapter over mDataList and sends the first
 * request through onRefresh. The presenter answers with showPageList, and hideLoading closes the
 * pull header. onRefresh resets mPage to 1 and sets mIsRefresh, so the next page replaces the list
 * instead of being appended. onLoadMore requests page mPage, and each delivered page advances it.
 */
package com.fenlerix.dayi.business.home.ui.activity;

import android.support.v7.widget.LinearLayoutManager;

import butterknife.BindView;

import com.fenlerix.dayi.R;
import com.fenlerix.dayi.business.entity.InventoryDetailEntity;
import com.fenlerix.dayi.business.home.presenter.InventoryDetailPresenter;
import com.fenlerix.dayi.business.home.ui.adapter.InventoryDetailAdapter;
import com.fenlerix.dayi.business.home.ui.view.InventoryDetailView;
import com.fenlerix.dayi.framework.base.BaseActivity;
import com.fenlerix.dayi.framework.base.BasePageEntity;
import com.fenlerix.dayi.framework.widget.pullRefresh.LRecyclerView;
import com.fenlerix.dayi.framework.widget.pullRefresh.LRecyclerViewAdapter;
import com.fenlerix.dayi.framework.widget.pullRefresh.interfaces.OnLoadMoreListener;
import com.fenlerix.dayi.framework.widget.pullRefresh.interfaces.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 查看详细库存页面
 */

public class InventoryDetailActivity extends BaseActivity<InventoryDetailPresenter> implements InventoryDetailView,
        OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.recyclerview) LRecyclerView mRecyclerView;

    private List<InventoryDetailEntity> mDataList;
    private InventoryDetailAdapter mAdapter;
    private boolean mIsRefresh; // 是否是刷新加载   false 加载更多  true 刷新数据
    /**
     * Next page number to request. It starts at 1, is reset to 1 by onRefresh and goes up by one
     * for each page delivered to showPageList.
     */
    private int mPage = 1;

    private String mBrandsId;
    private String mAreaId;

    @Override
    protected void initPresenter() {
        mPresenter = new InventoryDetailPresenter(this);
    }

    @Override
    protected void initData() {
        // Both ids are sent unchanged with every request; a missing extra leaves them null.
        mBrandsId = getIntent().getStringExtra("brandsId");
        mAreaId = getIntent().getStringExtra("areaId");

        mDataList = new ArrayList<>();
        mAdapter = new InventoryDetailAdapter(this, mDataList);
        mAdapter.setShowFooter(false);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(new LRecyclerViewAdapter(mAdapter));
        mRecyclerView.setOnRefreshListener(this);
        mRecyclerView.setOnLoadMoreListener(this);
        // The five blank entries added below are cleared when the first page arrives, because
        // mIsRefresh is still true then and showPageList empties the list before adding items.
        onRefresh();

        // 先填充5条空白条目
        for (int i = 0; i < 5; i++) {
            mDataList.add(new InventoryDetailEntity());
        }
        mAdapter.notifyDataSetChanged();

    }

    @Override
    protected void initUI() {

    }

    @Override
    protected void reload() {
        onRefresh();
    }

    @Override
    public void showPageList(BasePageEntity<InventoryDetailEntity> entity) {
        List<InventoryDetailEntity> items = entity.getItems();
        // The counter advances before the list is touched, so after the first page (page 1) the
        // next load-more asks for page 2.
        mPage++;
        if (mIsRefresh) {
            mDataList.clear();
            mIsRefresh = false;
        }
        mDataList.addAll(items);

        // When hasNext is false, the recycler view is marked as having no more pages, which stops
        // further load-more calls until a refresh.
        if (!entity.isHasNext())
            mRecyclerView.setNoMore(true);
        else
            mRecyclerView.setNoMore(false);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        // The pull header is closed only while a refresh is still flagged.
        if (mIsRefresh) mRecyclerView.refreshComplete(3);
    }

    @Override
    public void onRefresh() {
        mIsRefresh = true;
        mPage = 1;
        onLoadMore();
    }

    @Override
    public void onLoadMore() {
        // Requests page mPage for the stored brand and area ids, with 3 passed as given.
        mPresenter.getInventroyDetailList(mBrandsId, mAreaId, mPage, 3);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_inventory_detial;
    }
}
