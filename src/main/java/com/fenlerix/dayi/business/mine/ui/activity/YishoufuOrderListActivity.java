/*
 * Shows a paged list of easy-pay orders with pull-to-refresh and load-more. initData wires the
 * adapter and a row click, then starts a refresh. onRefresh and onLoadMore both call
 * getEasyPayOrderList with the current page and the fixed value 3, and the presenter answers
 * through onEasyPayList. mPage and mIsRefresh are shared by these methods: a refresh resets the
 * page to 1, and each response with rows advances it.
 */
package com.fenlerix.dayi.business.mine.ui.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewStub;

import butterknife.BindView;

import com.fenlerix.dayi.R;
import com.fenlerix.dayi.business.entity.YiShouFuOrderEntity;
import com.fenlerix.dayi.business.mine.presenter.YishoufuOrderPresenterImpl;
import com.fenlerix.dayi.business.mine.ui.adapter.YishoufuOrderAdapter;
import com.fenlerix.dayi.business.mine.ui.view.YishoufuOrderView;
import com.fenlerix.dayi.framework.base.BaseAct;
import com.fenlerix.dayi.framework.base.BasePageEntity;
import com.fenlerix.dayi.framework.base.BaseRVAdapter;
import com.fenlerix.dayi.framework.widget.pullRefresh.LRecyclerView;
import com.fenlerix.dayi.framework.widget.pullRefresh.LRecyclerViewAdapter;
import com.fenlerix.dayi.framework.widget.pullRefresh.interfaces.OnLoadMoreListener;
import com.fenlerix.dayi.framework.widget.pullRefresh.interfaces.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 描    述: 易收付订单列表
 */
public class YishoufuOrderListActivity extends BaseAct<YishoufuOrderPresenterImpl> implements
        YishoufuOrderView, OnLoadMoreListener, OnRefreshListener {
    @BindView(R.id.recyclerview)
    LRecyclerView mRecyclerView;
    @BindView(R.id.viewstub_no_data)
    ViewStub mViewStubNoData;

    private View mViewNoData;
    private List<YiShouFuOrderEntity> mDataList;
    private YishoufuOrderAdapter mAdapter;

    /**
     * Next page to request; advances only when a response has rows.
     */
    private int mPage = 1;             // 页码
    private int mStatus;
    private boolean mIsRefresh;     // 刷新标记

    @Override
    protected void loginBack() {
        // Runs the base login handling first, then reloads from page 1.
        super.loginBack();
        onRefresh();
    }

    @Override
    protected void initPresenter() {
        mPresenter = new YishoufuOrderPresenterImpl(this, this);
    }

    @Override
    protected void initUI() {
        initTitleView();
        mTvTitle.setText(R.string.easy_pay_order_deal);
    }


    @Override
    public void hideLoading() {
        super.hideLoading();
        // Only a pending refresh completes the list's refresh state; load-more responses do not.
        if (mIsRefresh) {
            mRecyclerView.refreshComplete(3);
        }
    }

    @Override
    protected void initData() {
        mDataList = new ArrayList<>();
        mAdapter = new YishoufuOrderAdapter(this, mDataList);
        mAdapter.setOnClickListener(new BaseRVAdapter.onItmeClickListener<YiShouFuOrderEntity>() {
            @Override
            public void onItmeClick(int position, YiShouFuOrderEntity data) {
                // The click passes only the order's id to the presenter.
                mPresenter.yishoufuCheckShort(data.getId());
            }
        });
        mAdapter.setShowFooter(false);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(new LRecyclerViewAdapter(mAdapter));
        mRecyclerView.setOnRefreshListener(this); // 下拉刷新监听
        mRecyclerView.setOnLoadMoreListener(this); // 添加上拉加载更多
        mDialog.showLoading(mMsg);
        onRefresh();
    }

    @Override
    public void onEasyPayList(BasePageEntity<YiShouFuOrderEntity> entity) {
        List<YiShouFuOrderEntity> items = entity.getItems();
        // Existing rows are replaced by the first page after a refresh.
        if (mIsRefresh) {
            mDataList.clear();
            mIsRefresh = false;
        }
        // Example: a refresh that returns 10 rows with hasNext false clears the list, shows the 10
        // rows, moves mPage to 2 and turns load-more off.
        if (null != items && items.size() > 0) {
            mPage++;
            mDataList.addAll(items);
            if (!entity.isHasNext()) {
                mRecyclerView.setNoMore(true);
            } else {
                mRecyclerView.setNoMore(false);
            }
            mAdapter.notifyDataSetChanged();
        } else {
            // The list is redrawn even with no new rows, so rows cleared by a refresh disappear
            // before the empty view shows.
            mAdapter.notifyDataSetChanged();
            // The stub is inflated only on the first empty response; later empty responses just
            // show the same view again.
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
        // The flag is set before the request so the response replaces the rows instead of adding
        // to them.
        mIsRefresh = true;
        mPage = 1;
        mPresenter.getEasyPayOrderList(mPage, 3);
    }

    @Override
    public void onLoadMore() {
        // With no page reset, this requests the page after the last one that had rows.
        mPresenter.getEasyPayOrderList(mPage, 3);
    }







    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_trade_deposit;
    }

}
