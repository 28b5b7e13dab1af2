/*
 * Shows a pull-to-refresh, paged list of trade log entries that the presenter fetches for one
 * status value and a start/end date range. initData builds the adapter over mDataList and asks for
 * the first page. onRefresh, onLoadMore and setDate all call tradeLog with the current status,
 * dates, page and the fixed page size of 10. The presenter answers through onTradeLogList, which
 * appends the page, advances mPage and first clears the old rows when a refresh is pending;
 * hideLoading ends the pull animation only while that refresh flag is set.
 */
package com.fenlerix.dayi.business.mine.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;

import butterknife.BindView;

import com.fenlerix.dayi.R;
import com.fenlerix.dayi.business.entity.TradeLogEntity;
import com.fenlerix.dayi.business.mine.presenter.ElectricityTradeLogPresenterImpl;
import com.fenlerix.dayi.business.mine.ui.adapter.TradeLogListAdapter;
import com.fenlerix.dayi.business.mine.ui.view.ElectricityTradeLogView;
import com.fenlerix.dayi.framework.base.BaseFragment;
import com.fenlerix.dayi.framework.base.BasePageEntity;
import com.fenlerix.dayi.framework.utils.DateUtil;
import com.fenlerix.dayi.framework.utils.StringUtil;
import com.fenlerix.dayi.framework.widget.pullRefresh.LRecyclerView;
import com.fenlerix.dayi.framework.widget.pullRefresh.LRecyclerViewAdapter;
import com.fenlerix.dayi.framework.widget.pullRefresh.interfaces.OnLoadMoreListener;
import com.fenlerix.dayi.framework.widget.pullRefresh.interfaces.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class ElectricityTradeLogListFragment extends BaseFragment<ElectricityTradeLogPresenterImpl> implements ElectricityTradeLogView,
        OnLoadMoreListener, OnRefreshListener {

    @BindView(R.id.recyclerview)
    LRecyclerView mRecyclerViewContract;

    @BindView(R.id.viewstub_no_data)
    ViewStub mViewStubNoData;

    private View mViewNoData;

    /**
     * Next page to request, starting at 1; it advances only when a non-empty page arrives, so an
     * empty or failed load asks for the same page again next time.
     */
    private int mPage = 1;

    private final int mPageSize = 10;

    private TradeLogListAdapter mAdapter;

    private List<TradeLogEntity> mDataList;

    /**
     * Set by onRefresh and setDate and cleared only when a non-empty page replaces the rows; while
     * it is set, hideLoading stops the refresh header.
     */
    private boolean mIsRefresh;

    private int mStatus;

    /**
     * Both stay empty until setDate or a default fills them; initData and getTimePuantum fill both
     * from DateUtil when either one is empty.
     */
    private String mStart = "", mEnd = "";

    /**
     * Status is kept both on the field and in the arguments bundle, so initData can read it back
     * from the arguments when the system recreates the fragment and the field is back to 0.
     */
    public static ElectricityTradeLogListFragment newInstance(int flag){
        ElectricityTradeLogListFragment fragment = new ElectricityTradeLogListFragment();
        fragment.mStatus = flag;
        Bundle args = new Bundle();
        args.putInt("status", flag);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_contract_list;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new ElectricityTradeLogPresenterImpl(getContext(), this);
    }

    @Override
    protected void initUI() {

    }

    @Override
    protected void initData() {
        if (getArguments() != null) {
            mStatus = getArguments().getInt("status", mStatus);
        }
        // onTradeLogList fills and clears this list and then calls notifyDataSetChanged on the
        // adapter built from it.
        mDataList = new ArrayList<>();
        mAdapter = new TradeLogListAdapter(getContext(), mDataList);
        mAdapter.setShowFooter(false);
        mRecyclerViewContract.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerViewContract.setAdapter(new LRecyclerViewAdapter(mAdapter));

        mRecyclerViewContract.setOnRefreshListener(this);
        mRecyclerViewContract.setLoadMoreEnabled(true);
        mRecyclerViewContract.setOnLoadMoreListener(this);

        // A default range is used only when a date is missing, so dates already held in the fields
        // are kept.
        if(TextUtils.isEmpty(mStart) || TextUtils.isEmpty(mEnd)){
            mStart = DateUtil.getPreDaysDate(5, 3);
            mEnd   = DateUtil.dateFormat(System.currentTimeMillis());
        }

        mPresenter.tradeLog(mStatus, mStart, mEnd, mPage, mPageSize);
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        // Load-more requests leave the flag unchanged, so only a refresh started by onRefresh or
        // setDate ends the refresh header here.
        if(mIsRefresh){
            mRecyclerViewContract.refreshComplete(3);
        }
    }

    @Override
    public void onLoadMore() {
        // mPage was already advanced past the last page shown, so it is sent as it is.
        mPresenter.tradeLog(mStatus, mStart, mEnd, mPage, mPageSize);
    }

    @Override
    public void onRefresh() {
        // Setting the flag before the request makes the next non-empty result replace the list
        // instead of adding to it.
        mIsRefresh = true;
        mPage = 1;
        mPresenter.tradeLog(mStatus, mStart, mEnd, mPage, mPageSize);
    }

    @Override
    public void onTradeLogList(BasePageEntity<TradeLogEntity> entity) {
        List<TradeLogEntity> list = entity.getItems();

        // An empty or null page leaves mPage and mIsRefresh unchanged, clears the list on a
        // refresh, and shows the no-data view.
        if(list != null && list.size() > 0){
            mPage++;

            if(mIsRefresh){
                mDataList.clear();
                mIsRefresh = false;
            }

            mDataList.addAll(list);

            // A false hasNext turns load-more off, and a true one turns it back on after an
            // earlier last page.
            if(!entity.isHasNext()){
                mRecyclerViewContract.setNoMore(true);
            }else {
                mRecyclerViewContract.setNoMore(false);
            }

            mAdapter.notifyDataSetChanged();
        }else {
            if(mIsRefresh){
                mDataList.clear();
                mAdapter.notifyDataSetChanged();
            }
            // A ViewStub keeps a parent only until its first inflate, so the first empty result
            // inflates the no-data view and registers it, and later empty results just show it
            // again.
            if(mViewStubNoData.getParent() != null){
                mViewNoData = mViewStubNoData.inflate();
                mRecyclerViewContract.setEmptyView(mViewNoData);
            }else {
                mViewNoData.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Starts the list over for a new range: the flag and page 1 make the result replace the
     * current rows, and unlike onRefresh this call shows the loading dialog itself.
     */
    public void setDate(String start, String end) {
        mStart = start;
        mEnd   = end;

        mIsRefresh = true;
        mPage = 1;
        mDialog.showLoading(mMsg);

        mPresenter.tradeLog(mStatus, mStart, mEnd, mPage, mPageSize);
    }

    /**
     * Returns start, the separator and end joined by StringUtil.appendStr; if either date is empty
     * it first fills both with defaults, which later requests then use.
     */
    public String getTimePuantum() {
        if(TextUtils.isEmpty(mStart) || TextUtils.isEmpty(mEnd)){
            mStart = DateUtil.getPreDaysDate(5, 1);
            mEnd   = DateUtil.dateFormat(System.currentTimeMillis());
        }

        return StringUtil.appendStr(mStart, " 至 ", mEnd);
    }
}
