/*
 * Shows a paged list of transfer-in and transfer-out log entries for a date range picked from a
 * bottom dialog. initUI fills the range and its label without loading anything. initData wires the
 * list and calls onRefresh, which resets paging and asks the presenter for page 1. The presenter
 * answers through onInOutBack, which appends each non-empty page and advances mPage, so onLoadMore
 * just requests the page mPage points to. mIsRefresh is shared by onRefresh, setTimeQuantum,
 * onInOutBack and hideLoading to decide whether rows are replaced and the refresh state is
 * completed.
 */
package com.fenlerix.dayi.business.mine.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenlerix.dayi.R;
import com.fenlerix.dayi.business.entity.TransferInOutLogEntity;
import com.fenlerix.dayi.business.mine.presenter.InOutPresenterImpl;
import com.fenlerix.dayi.business.mine.ui.adapter.InOutAdapter;
import com.fenlerix.dayi.business.mine.ui.view.InOutView;
import com.fenlerix.dayi.framework.base.BaseAct;
import com.fenlerix.dayi.framework.base.BasePageEntity;
import com.fenlerix.dayi.framework.utils.DateUtil;
import com.fenlerix.dayi.framework.utils.StringUtil;
import com.fenlerix.dayi.framework.widget.BottomTime1PopupDialog;
import com.fenlerix.dayi.framework.widget.pullRefresh.LRecyclerView;
import com.fenlerix.dayi.framework.widget.pullRefresh.LRecyclerViewAdapter;
import com.fenlerix.dayi.framework.widget.pullRefresh.interfaces.OnLoadMoreListener;
import com.fenlerix.dayi.framework.widget.pullRefresh.interfaces.OnRefreshListener;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.ArrayList;
import java.util.List;

/**
 * 类 说 明: 转入转出记录
 */
public class TransferInOutLogActivity extends BaseAct<InOutPresenterImpl> implements InOutView, OnLoadMoreListener, OnRefreshListener
        , BottomTime1PopupDialog.onItemClickListener {

    @BindView(R.id.recyclerview)
    LRecyclerView mRecyclerViewContract;
    @BindView(R.id.viewstub_no_data)
    ViewStub mViewStubNoData;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.iv_refresh)
    ImageView mIvRefresh;



    /**
     * Empty-state view, inflated from the stub in initUI. After that the stub has no parent, so
     * onInOutBack normally only changes this view's visibility.
     */
    private View mViewNoData;

    private List<TransferInOutLogEntity> mDataList;
    private InOutAdapter mAdapter;

    /**
     * Rows requested per page; sent with every inOutLog call.
     */
    private final int mPageSize = 10; // 分页大小
    /**
     * Next page to request. It is reset to 1 on refresh and goes up only when a page with rows
     * arrives, so after an empty response load-more asks for the same page again.
     */
    private int mPage = 1;             // 页码
    private boolean mIsRefresh;     // 刷新标记
    /**
     * Range bounds sent with every request; empty until setTimeQuantum runs in initUI.
     */
    private String mStart = "";
    private String mEnd = "";


    @Override
    protected void initPresenter() {
        mPresenter = new InOutPresenterImpl(this, this);
    }

    @Override
    protected void loginBack() {
        // After a login returns, reload from page 1 with the current range.
        onRefresh();
    }

    @Override
    protected void initUI() {
        initTitleView();
        mIvRefresh.setVisibility(View.GONE);
        mTvTitle.setText(getString(R.string.tansfer_in_out_log));
        // Inflating here leaves mViewStubNoData without a parent, which decides the branch taken
        // later in onInOutBack.
        mViewNoData = mViewStubNoData.inflate();
        mViewNoData.setVisibility(View.GONE);
        // With isNet false this only sets mStart, mEnd and the label; the first request is made by
        // initData.
        setTimeQuantum(5, 1, false);
    }

    @Override
    protected void initData() {
        mDataList = new ArrayList<>();
        mAdapter = new InOutAdapter(this, mDataList);
        mAdapter.setShowFooter(false);
        mRecyclerViewContract.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerViewContract.setAdapter(new LRecyclerViewAdapter(mAdapter));
        mRecyclerViewContract.setOnRefreshListener(this); // 下拉刷新监听
        mRecyclerViewContract.setOnLoadMoreListener(this);
        // The loading dialog shows before the first request; hideLoading later closes it.
        mDialog.showLoading(mMsg);
        onRefresh();
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        // Only while a refresh is pending is the list's refresh state completed; load-more
        // responses skip this.
        if (mIsRefresh) {
            mRecyclerViewContract.refreshComplete(3);
        }
    }

    @OnClick({R.id.ll_time})
    @Instrumented
    public void onClick(View v) {
        // Reports the click to the GrowingIO analytics agent before handling it.
        VdsAgent.onClick(this, v);
        if (v.getId() == R.id.ll_time) {
            showSelectTime();
        }
    }

    private void showSelectTime() {
        BottomTime1PopupDialog timeLimitDialog = new BottomTime1PopupDialog(this, R.style.BottomPopupDialog);
        timeLimitDialog.setOnClickListener(this);
        timeLimitDialog.initView(this);
        timeLimitDialog.setOnClickListener(this);
        timeLimitDialog.setCanceledOnTouchOutside(true);
        timeLimitDialog.show();
        VdsAgent.showDialog((Dialog) timeLimitDialog);
    }

    @Override
    public void onLoadMore() {
        // mIsRefresh is not touched here, so the response is appended unless a refresh is still
        // pending.
        mPresenter.inOutLog(mPage, mPageSize, mStart, mEnd);
    }

    @Override
    public void onRefresh() {
        mPage = 1;
        mIsRefresh = true;
        mPresenter.inOutLog(mPage, mPageSize, mStart, mEnd);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result code of 100 from a started activity reloads from page 1.
        if (100 == resultCode) {
            onRefresh();
        }
    }

    @Override
    public void onInOutBack(BasePageEntity<TransferInOutLogEntity> entity) {
        // Example: after a refresh, a page of 10 rows with hasNext true clears the list, adds the
        // 10 rows, moves mPage from 1 to 2 and keeps load-more on.
        List<TransferInOutLogEntity> items = entity.getItems();
        if (null != items && items.size() > 0) {
            mPage++;
            if (mIsRefresh) {
               // Old rows are dropped here when the first non-empty page of a refresh arrives. An
               // empty refresh drops them below and leaves mIsRefresh set.
               mDataList.clear();
                mIsRefresh = false;
                mViewNoData.setVisibility(View.GONE);
                mRecyclerViewContract.setVisibility(View.VISIBLE);
            }
            mDataList.addAll(items);
            // hasNext false turns load-more off; true turns it back on, e.g. after a new range is
            // picked.
            if (!entity.isHasNext()) {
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
            // The stub still has a parent only if it was never inflated. In that case it is
            // inflated and set as the list's empty view; otherwise the existing view is made
            // visible.
            if (mViewStubNoData.getParent() != null) {
                mViewNoData = mViewStubNoData.inflate();
                mRecyclerViewContract.setEmptyView(mViewNoData);
            } else {
                mViewNoData.setVisibility(View.VISIBLE);
            }
        }
    }



    /**
     * The range runs from DateUtil.getPreDaysDate(day, preOrNext) to the formatted current time
     * and is shown as "start 至 end". With isNet true, paging restarts at page 1 as a refresh.
     */
    private void setTimeQuantum(int day, int preOrNext, boolean isNet) {
        mStart = DateUtil.getPreDaysDate(day, preOrNext);
        mEnd = DateUtil.dateFormat(System.currentTimeMillis());
        String strTime = StringUtil.appendStr(mStart, " 至 ", mEnd);
        mTvTime.setText(strTime);
        if (isNet) {
            mIsRefresh = true;
            mPage = 1;
            mPresenter.inOutLog(mPage, mPageSize, mStart, mEnd);
        }
    }

    @Override
    public void onDaySelect(int day, int preOrNext) {
        // A choice in the time dialog always triggers a new request for the chosen range.
        setTimeQuantum(day, preOrNext, true);
    }


    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_bank_log;
    }
}
