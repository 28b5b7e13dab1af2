/*
 * Shows a paged list of records fetched by the presenter's transferOutInLog, filtered by a
 * start–end date range, with pull-to-refresh and load-more. onRefresh, load-more and a changed
 * range all call transferOutInLog with mPage, mStart and mEnd. The presenter answers through
 * onBankLogBack, which appends rows to mDataList (the adapter's backing list) and advances mPage.
 * mIsRefresh links a first-page request to its response, so that response replaces rows rather
 * than appending them. The range comes from the bottom dialog's onDaySelect or from the date
 * picker, and mEnd is reset to the current date whenever the range label is rebuilt.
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
import com.fenlerix.dayi.business.entity.BankLogEntity;
import com.fenlerix.dayi.business.mine.presenter.BankLogPresenterImpl;
import com.fenlerix.dayi.business.mine.ui.adapter.BankLogAdapter;
import com.fenlerix.dayi.business.mine.ui.view.BankLogView;
import com.fenlerix.dayi.framework.base.BaseAct;
import com.fenlerix.dayi.framework.base.BasePageEntity;
import com.fenlerix.dayi.framework.pickers.picker.DatePicker;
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
import java.util.Calendar;
import java.util.List;

/**
 * 银行出入账记录
 */
public class BankInOutLogActivity extends BaseAct<BankLogPresenterImpl> implements BankLogView,OnLoadMoreListener,OnRefreshListener, BottomTime1PopupDialog.onItemClickListener {

    @BindView(R.id.iv_refresh)
    ImageView mIvRefresh;
    @BindView(R.id.viewstub_no_data)
    ViewStub mViewStubNoData;
    @BindView(R.id.recyclerview)
    LRecyclerView mRecyclerViewContract;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    /**
     * Next page number to request; reset to 1 for a first-page fetch and incremented only when a
     * response carries at least one item.
     */
    private int mPage = 1;
    /**
     * True while a first-page request is pending. The first response clears the list
     * once and resets this flag, so later pages append.
     */
    private boolean mIsRefresh;
    private List<BankLogEntity> mDataList;
    private View mViewNoData;
    private BankLogAdapter mAdapter;
    /**
     * Range bounds sent with every request; mStart is set by initTimeQuantum or the date picker
     * and mEnd by setTimeQuantumAndRefrsh, and both are empty until initUI sets the first range.
     */
    private String mStart = "";
    private String mEnd = "";

    @Override
    protected void initPresenter() {
        mPresenter = new BankLogPresenterImpl(this, this);
    }
    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_bank_log;
    }

    @Override
    protected void loginBack() {
        // After the login round trip, reload the list from page 1.
        onRefresh();
    }

    @Override
    protected void initUI() {
        initTitleView();
        mTvTitle.setText(getString(R.string.transfer_record));
        // The no-data stub is inflated up front and hidden, so onBankLogBack later finds it
        // already inflated and only toggles mViewNoData's visibility.
        mViewNoData = mViewStubNoData.inflate();
        mViewNoData.setVisibility(View.GONE);
        //初始开始时间
        initTimeQuantum(5,3,false);
    }

    @Override
    protected void initData() {

        mDataList = new ArrayList<>();
        // The adapter holds mDataList itself, so onBankLogBack changes rows by mutating this list
        // and calling notifyDataSetChanged rather than handing over a new list.
        mAdapter = new BankLogAdapter(this,mDataList);
        mAdapter.setShowFooter(false);
        mRecyclerViewContract.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerViewContract.setAdapter(new LRecyclerViewAdapter(mAdapter));
        mRecyclerViewContract.setOnRefreshListener(this);
        mRecyclerViewContract.setOnLoadMoreListener(this);
        // The loading dialog is shown before the first fetch, which onRefresh starts with
        // mIsRefresh set.
        mDialog.showLoading(mMsg);
        onRefresh();
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        // mIsRefresh is still true here only while onBankLogBack has not handled a first-page
        // response, so the pull-to-refresh header is ended just in that case.
        if (mIsRefresh)
            mRecyclerViewContract.refreshComplete(3);
    }
    @OnClick({R.id.iv_refresh, R.id.ll_time})
    @Instrumented
    public void onClick(View view) {
        // The click goes to VdsAgent before being dispatched by view id.
        VdsAgent.onClick(this, view);
        switch (view.getId()) {
            case R.id.iv_refresh:
                // The refresh icon opens the date picker for a new start date rather than
                // reloading directly.
                onYearMonthDayPicker();
                break;
            case R.id.ll_time:
                showSelectTime();
                break;

        }
    }

    private void showSelectTime() {
        // Opens the preset-range bottom dialog with this activity as its listener, so a choice
        // there comes back through onDaySelect.
        BottomTime1PopupDialog bottomTime1PopupDialog = new BottomTime1PopupDialog(this, R.style.BottomPopupDialog);
        bottomTime1PopupDialog.setOnClickListener(this);
        bottomTime1PopupDialog.initView(this);
        bottomTime1PopupDialog.setOnClickListener(this);
        bottomTime1PopupDialog.setCanceledOnTouchOutside(true);
        bottomTime1PopupDialog.show();
        VdsAgent.showDialog((Dialog) bottomTime1PopupDialog);
    }

    @Override
    public void onLoadMore() {

        // Load-more reuses the current range and mPage, which onBankLogBack has already advanced
        // past the last page received; mIsRefresh stays false, so the results are appended.
        mPresenter.transferOutInLog(mPage, 3,mStart,mEnd);
    }

    @Override
    public void onRefresh() {
        // Resetting to page 1 and setting mIsRefresh makes the next response replace the list
        // instead of extending it.
        mPage = 1;
        mIsRefresh = true;
        mPresenter.transferOutInLog(mPage, 3,mStart,mEnd);
    }


    /**
     * 接收到回调后刷新列表
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result code of 100 from a launched activity triggers a reload; other results are
        // ignored.
        if (100 == resultCode)
            onRefresh();
    }

    @Override
    public void onBankLogBack(BasePageEntity<BankLogEntity> entity) {

        List<BankLogEntity> items = entity.getItems();
        // A null or empty page leaves mPage untouched, clears the rows only on a first-page
        // request, and shows the no-data view.
        if (items != null && items.size() > 0) {
            // Example: a refresh requests page 1; a non-empty reply sets mPage to 2, clears the
            // old rows and adds the new ones, and the next load-more asks for page 2.
            mPage++;
            if (mIsRefresh) {
                mDataList.clear();
                mIsRefresh = false;
                mViewNoData.setVisibility(View.GONE);
                mRecyclerViewContract.setVisibility(View.VISIBLE);
            }
            mDataList.addAll(items);

            // isHasNext decides whether the list keeps offering load-more; setNoMore(true) marks
            // the end of the data.
            if (!entity.isHasNext()) {
                mRecyclerViewContract.setNoMore(true);
            } else
                mRecyclerViewContract.setNoMore(false);
            mAdapter.notifyDataSetChanged();
        } else {
            //第一次加载没数据
            if (mIsRefresh) {
                // An empty first page still clears rows left from an earlier range, so records
                // from the old dates are not shown under the new ones.
                mDataList.clear();
                mIsRefresh = false;
                mAdapter.notifyDataSetChanged();
            }
            // A ViewStub has a parent only until it is inflated; after initUI has inflated it,
            // getParent() returns null and the else branch makes the existing view visible.
            if (mViewStubNoData.getParent() != null) {
                mViewNoData = mViewStubNoData.inflate();
                mRecyclerViewContract.setEmptyView(mViewNoData);
            } else {
                mViewNoData.setVisibility(View.VISIBLE);
            }
        }

    }
    /**
     * 初始时间段数据
     */
    private void initTimeQuantum(int amount, int unit, boolean flag) {
        // mStart comes from DateUtil.getPreDaysDate with the given amount and unit; the end of the
        // range is set to the current date in setTimeQuantumAndRefrsh.
        mStart = DateUtil.getPreDaysDate(amount, unit);
        setTimeQuantumAndRefrsh(flag);
    }

    /**
     * 设置时间段,是否刷新列表
     */
    private void setTimeQuantumAndRefrsh(boolean flag) {

        // mEnd is rebuilt from the current time on every call, so any change of start also moves
        // the end to now; the label shows both joined by " 至 ".
        mEnd = DateUtil.dateFormat(System.currentTimeMillis());
        String tiemQuantum = StringUtil.appendStr(mStart," 至 ",mEnd);
        mTvTime.setText(tiemQuantum);
        // With flag set, this sends the same page-1 request as onRefresh, without the loading
        // dialog; initUI passes false, so the first request comes from initData's onRefresh.
        if (flag) {
            mIsRefresh = true;
            mPage = 1;
            mPresenter.transferOutInLog(mPage, 3, mStart, mEnd);
        }
    }


    public void onYearMonthDayPicker() {
        DatePicker picker = new DatePicker(this);
        picker.setCanLoop(false);//禁用循环
        picker.setCanLinkage(true);//联动
        picker.setWheelModeEnable(true);
        picker.setTopPadding(15);
        // The selectable start runs from 2010-01-01 to yesterday.
        picker.setRangeStart(2010,1,1);
        Calendar calendar = Calendar.getInstance();//获取日历对象
        calendar.add(Calendar.DATE, -1);//结束时间为昨天
        // Calendar.MONTH is zero-based, so adding 1 gives the 1–12 month used by the picker range;
        // yesterday is both the range end and the preselected date.
        picker.setRangeEnd(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));//年-月-日
        picker.setSelectedItem(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
        picker.setWeightEnable(true);
        picker.setLineColor(getResources().getColor(R.color.color_dividing));
        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                // The picked parts are joined with dashes into the new start;
                // setTimeQuantumAndRefrsh then sets the end to today and reloads page 1.
                mStart = year+"-"+month+"-"+day;
                setTimeQuantumAndRefrsh(true);
            }
        });
        // The wheel callbacks do nothing; only the final pick changes the range.
        picker.setOnWheelListener(new DatePicker.OnWheelListener() {
            @Override
            public void onYearWheeled(int index, String year) {
            }

            @Override
            public void onMonthWheeled(int index, String month) {
            }

            @Override
            public void onDayWheeled(int index, String day) {
            }
        });
        picker.show();
    }
    @Override
    public void onDaySelect(int amount, int unit) {
        // A preset from the bottom dialog recomputes the start and reloads at once, unlike the
        // initial call from initUI, which does not reload.
        initTimeQuantum(amount, unit, true);
    }

}
