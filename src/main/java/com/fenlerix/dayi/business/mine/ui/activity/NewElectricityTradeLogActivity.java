/*
 * Shows a paged, pull-to-refresh list of trade log records, filtered by date range, business type
 * and trade type, with expense and income totals above it. One map, mParams, holds every filter
 * and paging value. Each filter change writes its own key and calls updateCondition, which
 * restarts at page 1 and asks the presenter for data, so earlier filters persist. The presenter
 * answers through the view callbacks: onTradeLogList fills the list, and tradeTypeList and
 * businnessTypeList build the selection popups the first time their tab is tapped. mIsRefresh and
 * mPage tie each request to how its reply is merged into mDataList.
 */
package com.fenlerix.dayi.business.mine.ui.activity;

import android.app.Dialog;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenlerix.dayi.R;
import com.fenlerix.dayi.business.entity.NewTradeLogEntity;
import com.fenlerix.dayi.business.entity.TradeLogEntity;
import com.fenlerix.dayi.business.entity.TradeTypeEntity;
import com.fenlerix.dayi.business.mine.presenter.NewElectricityTradeLogPresenter;
import com.fenlerix.dayi.business.mine.ui.adapter.TradeLogListAdapter;
import com.fenlerix.dayi.business.mine.ui.view.NewElectricityTradeLogView;
import com.fenlerix.dayi.business.widget.TradeTypePopDialog;
import com.fenlerix.dayi.framework.base.BaseActivity;
import com.fenlerix.dayi.framework.utils.DateUtil;
import com.fenlerix.dayi.framework.utils.DoubleUtil;
import com.fenlerix.dayi.framework.utils.ScreenUtils;
import com.fenlerix.dayi.framework.utils.StringUtil;
import com.fenlerix.dayi.framework.widget.BottomTime1PopupDialog;
import com.fenlerix.dayi.framework.widget.pop.SelectePopuWindow;
import com.fenlerix.dayi.framework.widget.pop.entity.SelectEntity;
import com.fenlerix.dayi.framework.widget.pullRefresh.LRecyclerView;
import com.fenlerix.dayi.framework.widget.pullRefresh.LRecyclerViewAdapter;
import com.fenlerix.dayi.framework.widget.pullRefresh.interfaces.OnLoadMoreListener;
import com.fenlerix.dayi.framework.widget.pullRefresh.interfaces.OnRefreshListener;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NewElectricityTradeLogActivity extends BaseActivity<NewElectricityTradeLogPresenter> implements
      NewElectricityTradeLogView, OnRefreshListener, OnLoadMoreListener, BottomTime1PopupDialog.onItemClickListener {

    @BindView(R.id.tv_bussiness_type)
    TextView mTvBussinessType;

    @BindView(R.id.iv_up_down)
    ImageView mIvUpDown;

    @BindView(R.id.tv_date)
    TextView mTvDate;

    @BindView(R.id.tv_total_pay)
    TextView mTvTotalPay;

    @BindView(R.id.recyclerview)
    LRecyclerView mRecyclerView;

    @BindView(R.id.viewstub_no_data)
    ViewStub mViewStubNoData;

    private BottomTime1PopupDialog        mTimePopDialog;
    private SelectePopuWindow             mBussinessTypePopWindow;
    private TradeTypePopDialog            mTradeTypeDialog;
    private TradeLogListAdapter           mAdapter;
    /**
     * Backing list shared with mAdapter. It is changed in place and the adapter is then notified,
     * so it must keep being the same list object.
     */
    private List<TradeLogEntity>          mDataList;
    /**
     * Next page to request. A refresh or filter change resets it to 1, and it goes up by one only
     * when a reply holds items. For example, a refresh requests page 1, its reply moves this to 2,
     * and the next load-more sends pageNo 2.
     */
    private int                           mPage             = 1;
    private final int                     mPageSize         = 20;
    /**
     * True while the next non-empty reply should replace the list rather than be appended.
     * onRefresh and updateCondition set it, and onTradeLogList clears it once the list has been
     * replaced.
     */
    private boolean                       mIsRefresh;
    private String                        mStartDate        = "";
    private String                        mEndDate          = "";
    private View                          mViewNoData;
    /**
     * Parameters reused for every tradeLog call. The keys start, end, sysBusiness, payTypeChars,
     * pageNo and pageSize are overwritten but never removed.
     */
    private Map<String, Object>           mParams           = new HashMap<>();

    @Override
    protected void initUI() {

    }
    @Override
    protected void initPresenter() {
        this.mPresenter = new NewElectricityTradeLogPresenter(this);
    }
    @Override
    protected void initData() {
        mDataList = new ArrayList<>();
        mAdapter = new TradeLogListAdapter(this,mDataList);
        mAdapter.setShowFooter(false);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(manager);
        LRecyclerViewAdapter adapter = new LRecyclerViewAdapter(mAdapter);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setOnRefreshListener(this);
        mRecyclerView.setLoadMoreEnabled(true);
        mRecyclerView.setOnLoadMoreListener(this);
        // The first date range comes from DateUtil.getPreDaysDate(5, 3). setTimeQuantum also sends
        // the first request through updateCondition, so the list loads without a pull.
        setTimeQuantum(5,3);
    }

    @Override
    protected void reload() {
         onRefresh();
    }
    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_electricity_trade_log_new;
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        // Passes the page size to refreshComplete, but only while the pending request is marked as
        // a refresh.
        if (mIsRefresh) mRecyclerView.refreshComplete(mPageSize);
    }
    @Override
    public void onLoadMore() {
        // Sends the current mPage and leaves pageSize as the last refresh or filter change stored
        // it. mIsRefresh is not set here, so the reply is appended.
        mParams.put("pageNo",mPage);
        mPresenter.tradeLog(mParams);
    }

    @Override
    public void onRefresh() {
        // Same reset as updateCondition, but without calling showLoading.
        mIsRefresh = true;
        mPage = 1;
        mParams.put("pageNo",mPage);
        mParams.put("pageSize",mPageSize);
        mPresenter.tradeLog(mParams);

    }

    @Override
    public void onDaySelect(int day, int type) {
        // The date dialog calls this with the chosen period, which becomes new start and end dates
        // and a reload.
        showLoading();
        setTimeQuantum(day, type);
    }

    private void setTimeQuantum(int day, int type) {
        // DateUtil derives the start date from day and type. The end date is today, formatted from
        // the current time, and the shown range joins the two.
        mStartDate = DateUtil.getPreDaysDate(day, type);
        mEndDate = DateUtil.dateFormat(System.currentTimeMillis());
        String fullDate = StringUtil.appendStr(mStartDate, " 至 ", mEndDate);
        mTvDate.setText(fullDate);
        mParams.put("start", mStartDate);
        mParams.put("end", mEndDate);
        updateCondition();
    }

    private void initTimePopDialog() {
        // Built on the first tap of the date row and reused after that. This activity is its item
        // listener, so a choice comes back through onDaySelect.
        this.mTimePopDialog = new BottomTime1PopupDialog(this, R.style.BottomPopupDialog);
        this.mTimePopDialog.setOnClickListener(this);
        this.mTimePopDialog.initView(this);
        this.mTimePopDialog.setCanceledOnTouchOutside(true);
        this.mTimePopDialog.show();
        // VdsAgent is told about the dialog display. The same call follows each dialog show in
        // this class.
        VdsAgent.showDialog((Dialog) this.mTimePopDialog);
    }

    private void initBussineessTypePopWindow(List<SelectEntity> mEntities) {
         this.mBussinessTypePopWindow = new SelectePopuWindow(this);
        // More than six entries caps the popup at half the screen height. The count is taken
        // before the extra entry below is added, so seven server entries are needed to trigger it.
        if (mEntities.size() > 6){
            int mScreenHeight = ScreenUtils.getScreenHeight(this);
            mBussinessTypePopWindow.setHeight(mScreenHeight/2);
        }
        // The extra entry has key -1. Picking it stores sysBusiness -1, just like any other
        // choice.
        mEntities.add(new SelectEntity("全部", -1));
        mBussinessTypePopWindow.showRefresh(mTvBussinessType,mEntities);
        mBussinessTypePopWindow.setOnSelLisener(new SelectePopuWindow.onItemSelListener() {
            @Override
            public void onSelected(int position, SelectEntity entity) {
                mTvBussinessType.setText(entity.getCname());
                // Stores the chosen key and reloads from page 1, keeping the other filters in
                // mParams.
                mParams.put("sysBusiness",entity.getKey());
                updateCondition();
            }
        });
    }

    private void initTradeTypeDialog(List<TradeTypeEntity> entitys) {
        mTradeTypeDialog = new TradeTypePopDialog(this, R.style.BottomPopupDialog);
        mTradeTypeDialog.setCanceledOnTouchOutside(true);
        TradeTypeEntity entity = new TradeTypeEntity();
        // An entry with id -9999 is added to the server list before the list reaches the dialog,
        // so it can be picked like any other trade type.
        entity.setId(-9999);
        entity.setName("其他所有");
        entitys.add(entity);
        mTradeTypeDialog.setData(entitys);
        mTradeTypeDialog.show();
        VdsAgent.showDialog((Dialog) mTradeTypeDialog);
        mTradeTypeDialog.setOnSelectListner(new TradeTypePopDialog.SelectListenr() {
            @Override
            public void onTradeTypeSelect(Integer[] ids) {
                // StringUtil.appendStr joins the selected ids with a comma. A null or empty
                // selection leaves an empty string, which is still sent as payTypeChars.
                String chars = "";
                if (ids != null && ids.length > 0){
                    for (Integer id:ids){
                        chars = StringUtil.appendStr(chars,id.toString(),",");
                    }
                }
                mParams.put("payTypeChars",chars);
                updateCondition();
            }
        });
    }

    private void updateCondition() {
        // Every filter change passes through here. It shows loading, marks the reply as a refresh
        // so it replaces the list, and restarts at page 1 with the fixed page size of 20.
        showLoading();
        mIsRefresh = true;
        mPage = 1;

        mParams.put("pageNo",mPage);
        mParams.put("pageSize",mPageSize);
        mPresenter.tradeLog(mParams);
    }

    @OnClick({R.id.tv_bussiness_type, R.id.tv_trade_type, R.id.rl_date})
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.tv_bussiness_type://业务类型选择
                // The business-type and trade-type popups need server data, so the first tap only
                // asks the presenter. The popup is built and shown when the list arrives in
                // businnessTypeList or tradeTypeList, and later taps reuse it.
                if (mBussinessTypePopWindow != null){
                    mBussinessTypePopWindow.show(v);;
                }else {
                    mPresenter.businessTypeList();
                }
                break;
            case R.id.tv_trade_type://交易明细选择
                if (mTradeTypeDialog != null){
                    mTradeTypeDialog.show();
                    VdsAgent.showDialog((Dialog) mTradeTypeDialog);
                }else {
                    mPresenter.tradeTypeList();
                }
                break;
            case R.id.rl_date://日期选择
                if (mTimePopDialog != null){
                    mTimePopDialog.show();
                    VdsAgent.showDialog((Dialog) mTimePopDialog);
                }else {
                    initTimePopDialog();
                }
                break;
        }
    }
    @Override
    public void onTradeLogList(NewTradeLogEntity nle) {
        // The totals come from the statistics block of every reply, including load-more pages and
        // empty replies, and DoubleUtil formats them.
        mTvTotalPay.setText("支出¥" + DoubleUtil.doubleFormatStr(nle.getStatisticVo().getOutSum()) + "    收入¥" + DoubleUtil.doubleFormatStr(nle.getStatisticVo().getInSum()));
        List<TradeLogEntity> tles = nle.getPage().getItems();
        if (tles != null && tles.size() > 0){
            // Advanced only when items arrived. After an empty reply the page number stays the
            // same, so a later load-more asks for that page again.
            mPage ++;
            if (mIsRefresh){
                mDataList.clear();
                mIsRefresh = false;
            }
            mDataList.addAll(tles);
            // The server page's hasNext flag decides whether load-more stays available.
            if (!nle.getPage().isHasNext()){
                mRecyclerView.setNoMore(true);
            }else {
                mRecyclerView.setNoMore(false);
            }
            mAdapter.notifyDataSetChanged();
        }else {
            // A ViewStub has a parent only until it is inflated. So the empty view is inflated
            // once, and later empty replies reuse it.
            if (mViewStubNoData.getParent() != null){
                mViewNoData = mViewStubNoData.inflate();
                mRecyclerView.setEmptyView(mViewNoData);
            }
            // An empty page empties the list only when it came from a refresh. After a load-more
            // it just marks that no more data is left. mIsRefresh stays set.
            if (mIsRefresh){
                mDataList.clear();
            }else {
                mRecyclerView.setNoMore(true);
            }
            mAdapter.notifyDataSetChanged();
        }


    }

    @Override
    public void tradeTypeList(List<TradeTypeEntity> entitys) {
        initTradeTypeDialog(entitys);
    }

    @Override
    public void businnessTypeList(List<TradeTypeEntity> entitys) {
        List<SelectEntity> mEntities = new ArrayList<>();
        // Each entity becomes a SelectEntity, with its name as the label and its id as the key.
        for (TradeTypeEntity entity : entitys){
            mEntities.add(new SelectEntity(entity.getName(),entity.getId()));
        }
        initBussineessTypePopWindow(mEntities);
    }
}
