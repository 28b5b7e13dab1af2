/*
 * Shows one product's market page: a price line chart with a weekly forecast sentence, above a
 * paged list of market entries whose kind is chosen by three tabs. initData sets up the list and
 * the chart, then asks MarketPresenter for the chart data and the first list page. The presenter
 * answers through the MarketView callbacks showProductChartInfo, showMarketList and showNoData.
 * Paging shares three fields: mType, mPage and mIsRefresh. onRefresh resets to page 1 and sets the
 * refresh flag, onLoadMore requests mPage, and showMarketList advances mPage and replaces the old
 * rows only on the first page after a refresh.
 */
package com.fenlerix.dayi.business.home.ui.fragment;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.fenlerix.dayi.R;
import com.fenlerix.dayi.business.entity.BrandsChartEntity;
import com.fenlerix.dayi.business.entity.BrandsTextDescEntity;
import com.fenlerix.dayi.business.entity.ChartDataEntity;
import com.fenlerix.dayi.business.entity.MarketEntity;
import com.fenlerix.dayi.business.home.presenter.MarketPresenter;
import com.fenlerix.dayi.business.home.ui.adapter.MarketAdapter;
import com.fenlerix.dayi.business.home.ui.view.MarketView;
import com.fenlerix.dayi.business.home.utils.MyDateFormatter;
import com.fenlerix.dayi.business.home.widget.MyMarkerView;
import com.fenlerix.dayi.business.widget.charting.charts.LineChart;
import com.fenlerix.dayi.business.widget.charting.components.XAxis;
import com.fenlerix.dayi.business.widget.charting.components.YAxis;
import com.fenlerix.dayi.business.widget.charting.data.Entry;
import com.fenlerix.dayi.business.widget.charting.data.LineData;
import com.fenlerix.dayi.business.widget.charting.data.LineDataSet;
import com.fenlerix.dayi.business.widget.charting.interfaces.datasets.ILineDataSet;
import com.fenlerix.dayi.business.widget.charting.utils.Utils;
import com.fenlerix.dayi.framework.base.BaseLoadingFragment;
import com.fenlerix.dayi.framework.base.BasePageEntity;
import com.fenlerix.dayi.framework.utils.DateUtil;
import com.fenlerix.dayi.framework.utils.StringUtil;
import com.fenlerix.dayi.framework.widget.pullRefresh.LRecyclerView;
import com.fenlerix.dayi.framework.widget.pullRefresh.LRecyclerViewAdapter;
import com.fenlerix.dayi.framework.widget.pullRefresh.interfaces.OnLoadMoreListener;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * @describe 品种详情fragment
 */
public class MarketFragment extends BaseLoadingFragment<MarketPresenter> implements MarketView,OnLoadMoreListener{

    @BindView(R.id.app_bar_layout)
    AppBarLayout mAppBarLayout;
    @BindView(R.id.coordinator_layout)
    CoordinatorLayout mCoordinatorLayout;

    @BindView(R.id.tv_brands_info)//本周预测价格
        TextView mTvBrandsInfo;
    @BindView(R.id.line_chart)
    LineChart mLinChart;
    @BindView(R.id.tab_layout_market)
    TabLayout mTabLayoutMarket;
    @BindView(R.id.fab_scroll_top)
    FloatingActionButton mFabScrollTop;
    @BindView(R.id.recyclerview)
    LRecyclerView mRecyclerView;

    @BindView(R.id.scroll_no_data)
    NestedScrollView mScrollNoData;
    @BindView(R.id.tv_no_data)
    TextView mTvNoData;

    /**
     * Product name sent with every presenter request; it is set only by getInstance.
     */
    private String mProductName;
    /**
     * Type sent to the presenter. It holds the tag of the selected tab (1, 6 or 3) and starts at
     * 1, which matches the first tab added.
     */
    private int mType = 1;

    private List<MarketEntity> mDataList;
    private MarketAdapter mAdapter;
    /**
     * Next page to request. It starts at 1, onRefresh resets it, and showMarketList increments it
     * after each page arrives.
     */
    private int mPage = 1;
    /**
     * True while a refresh is pending. The next page then replaces mDataList instead of appending
     * to it, and hideLoading ends the list's refresh state.
     */
    private boolean mIsRefresh = true;
    public static MarketFragment getInstance(String productName) {
        MarketFragment fragment = new MarketFragment();
        fragment.mProductName = productName;
        return fragment;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new MarketPresenter(this);
    }


    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_market;
    }

    @Override
    protected void initUI() {
        setNoTitle();
        // Setting the AppBarLayout behavior's offset back to 0 expands a collapsed header. The
        // instanceof check guards against layout params that carry another behavior or none.
        mFabScrollTop.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                CoordinatorLayout.LayoutParams lp = (CoordinatorLayout.LayoutParams)
                        mAppBarLayout.getLayoutParams();
                CoordinatorLayout.Behavior behavior = lp.getBehavior();
                if (behavior instanceof AppBarLayout.Behavior) {
                    AppBarLayout.Behavior appBarLayoutBehavior = (AppBarLayout.Behavior) behavior;
                    int topAndBottomOffset = appBarLayoutBehavior.getTopAndBottomOffset();
                    if (topAndBottomOffset != 0) {
                        appBarLayoutBehavior.setTopAndBottomOffset(0);
                    }
                }
            }
        });
        // Each tab's tag is the type value the presenter receives. The first tab added matches the
        // initial mType of 1, so no selection event is needed for the first load.
        mTabLayoutMarket.addTab(mTabLayoutMarket.newTab().setText("每日行情").setTag(1));
        mTabLayoutMarket.addTab(mTabLayoutMarket.newTab().setText("国内出厂价").setTag(6));
        mTabLayoutMarket.addTab(mTabLayoutMarket.newTab().setText("每月行情").setTag(3));
        mTabLayoutMarket.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Selecting a tab switches the type and reloads the list from page 1. Reselecting
                // the current tab does nothing.
                int tag = (int) tab.getTag();
                mType = tag;
                onRefresh();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // The button starts hidden and appears only after the list scrolls.
        mFabScrollTop.hide();
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            int firstVisibleItemPos;

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                firstVisibleItemPos = ((LinearLayoutManager) recyclerView.getLayoutManager())
                        .findFirstVisibleItemPosition();
                // The button is hidden only when the first visible adapter position is exactly 1;
                // any other position, including 0, shows it.
                if (1 != firstVisibleItemPos) {
                    mFabScrollTop.show();
                } else {
                    if (mFabScrollTop.isShown()) {
                        mFabScrollTop.hide();
                    }
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
    }

    @Override
    protected void initData() {
        mDataList = new ArrayList<>();
        mAdapter = new MarketAdapter(getContext(), mDataList);

        mAdapter.setShowFooter(false);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(new LRecyclerViewAdapter(mAdapter));
        // Pull-to-refresh is off, so page 1 is reloaded only by tab changes and reload, and the
        // list's own gesture is load-more.
        mRecyclerView.setPullRefreshEnabled(false);
        mRecyclerView.setOnLoadMoreListener(this);

        // The chart is styled before its data is requested, so the axes, formatter and marker are
        // in place when setLineChat fills it.
        initLineChart();
        mPresenter.getChartDataByBrands(mProductName);
        onRefresh();
    }

    /**
     * Configures the chart once. Touch stays on so the marker can appear, while scaling, the
     * description and the legend are off. The bottom x axis shows dates through MyDateFormatter
     * with exactly 5 labels. The left y axis is forced to 6 labels, and the right y axis keeps a
     * 6-label count with its line and labels hidden.
     */
    private void initLineChart() {
        mLinChart.setBackgroundColor(Color.WHITE);
        mLinChart.setTouchEnabled(true);// 设置是否可以触摸
        mLinChart.setScaleEnabled(false);// 是否可以缩放 x和y轴, 默认是true
        mLinChart.setNoDataText("");
        mLinChart.getDescription().setEnabled(false);

        //自定义Maker
        MyMarkerView mv = new MyMarkerView(getContext(), R.layout.custom_marker_view);
        // Shifts the marker view 50 to the left and 50 down from the touched point.
        mv.setOffset(-50,50);
        mv.setChartView(mLinChart); // For bounds control
        mLinChart.setMarker(mv); // Set the marker to the chart

        mLinChart.setGridBackgroundColor(this.getResources().getColor(R.color.color_gray_aaa));

        mLinChart.getLegend().setEnabled(false);//底部图例

        //x轴
        XAxis xAxis = mLinChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false); // X轴网格线
        xAxis.setDrawAxisLine(true);
        xAxis.setAxisLineColor(this.getResources().getColor(R.color.color_gray_aaa));//x轴颜色

        xAxis.setTextColor(this.getResources().getColor(R.color.color_gray_999));//x轴坐标值颜色
        xAxis.setValueFormatter(new MyDateFormatter());
        xAxis.setLabelCount(5,true);

        YAxis rightAxis = mLinChart.getAxisRight();
        rightAxis.setDrawAxisLine(false);//右边y轴的轴线
        rightAxis.setDrawLabels(false);//右边Y轴坐标值
        rightAxis.setLabelCount(6, true);


        // 设置Y轴
        YAxis axis = mLinChart.getAxisLeft();
        axis.setDrawAxisLine(false);//左边y轴的轴线
        axis.setTextColor(this.getResources().getColor(R.color.color_gray_999));//y轴坐标值颜色
        axis.setLabelCount(6, true);
    }

    /**
     * Each entry takes the date as its x value, parsed as a float from the timestamp string that
     * DateUtil.date2TimeStamp returns for a yyyy-MM-dd date. Its y value is the last-week price,
     * and the source entity is attached for the marker. The x axis is bounded by the first and
     * last entities' dates, so the list is expected in date order. A null or empty list leaves the
     * axis bounds alone and yields an empty set.
     */
    private void setLineChat(List<ChartDataEntity> entities) {
        ArrayList<Entry> values = new ArrayList<Entry>();

        if(entities!=null&&entities.size()>0) {
            for (ChartDataEntity info : entities) {
                String timeStamp = DateUtil.date2TimeStamp(info.getAdddate(), "yyyy-MM-dd");

                values.add(new Entry(Float.parseFloat(timeStamp), info.getLastWeekPrice().floatValue(), info));
            }
            mLinChart.getXAxis().setAxisMinimum(Float.parseFloat(DateUtil.date2TimeStamp(entities.get(0).getAdddate(),"yyyy-MM-dd")));
            mLinChart.getXAxis().setAxisMaximum(Float.parseFloat(DateUtil.date2TimeStamp(entities.get(entities.size() - 1).getAdddate(), "yyyy-MM-dd")));

            SimpleDateFormat sdf = new SimpleDateFormat("MM-dd");
            Float miniDateTimeStamp = Float.parseFloat(DateUtil.date2TimeStamp(entities.get(0).getAdddate(), "yyyy-MM-dd"));
            Log.d("MarketFragment","miniDate.....:"+entities.get(0).getAdddate());
            Log.d("MarketFragment","miniDateTimeStamp......:"+miniDateTimeStamp);
            Log.d("MarketFragment","miniDateTimeStampShowInXAxis:"+sdf.format(miniDateTimeStamp));

        }

        // update the existing dataset if there is one
        if (mLinChart.getData()!=null&&((LineData)mLinChart.getData()).getDataSetCount()>0) {
            // Reusing data set 0 keeps the styling from the first call. The three notify calls
            // make the set, the data and the chart recompute their ranges before invalidate
            // redraws.
            LineDataSet set = (LineDataSet) ((LineData)mLinChart.getData()).getDataSetByIndex(0);
            set.setValues(values);
            set.notifyDataSetChanged();
            ((LineData) mLinChart.getData()).notifyDataChanged();
            mLinChart.notifyDataSetChanged();
            mLinChart.invalidate();
        } else {
            // create a dataset and give it a type
            LineDataSet set1 = new LineDataSet(values, "");

            set1.setDrawFilled(true);
            // SDK 18 and above get the fade drawable as the fill under the line, and older
            // versions get plain white. Alpha 40 out of 255 keeps the gradient mostly transparent.
            if (Utils.getSDKInt() >= 18) {

                Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.fade_blue);
                drawable.setAlpha(40);
                set1.setFillDrawable(drawable);
            }
            else {
                set1.setFillColor(Color.WHITE);
            }
            set1.setLineWidth(1f);

            set1.setCircleRadius(3.5f);
            set1.setCircleHoleRadius(2.5f);
            set1.setCircleColor(this.getResources().getColor(R.color.color_theme));
            set1.setDrawCircleHole(true);
            set1.setColor(this.getResources().getColor(R.color.color_theme));
            set1.setHighLightColor(Color.parseColor("#aaaaaa"));
            set1.setHighlightLineWidth(0.5f);
            // dashed highlight line
            set1.enableDashedHighlightLine(10f, 5f, 0f);

            // Point values are not drawn; the marker shows a point's details on touch.
            set1.setDrawValues(false);

            ArrayList<ILineDataSet> dataSets = new ArrayList<ILineDataSet>();
            dataSets.add(set1); // add the datasets

            // create a data object with the datasets
            LineData data = new LineData(dataSets);

            // set data
            mLinChart.setData(data);
        }
    }
    /**
     * Builds an HTML sentence from the forecast and renders it with Html.fromHtml; a null entity
     * or an empty id leaves the text as it was. A rate starting with "-" is shown in green after
     * 下跌. Otherwise it is parsed as a percent: "0.00%" parses to 0 and is shown in grey, while
     * "0.45%" parses to 0.0045 and is shown in red, both after 上涨. A rate that fails to parse is
     * also shown in red.
     */
    private void updatePriceInfo(BrandsTextDescEntity entity) {
        if(entity==null||TextUtils.isEmpty(entity.getId())){
            return;
        }
        //本周预测价格为xxxxx元/吨，预计本周下跌0.00或上涨0.45%或0.45RMB
        String rate = entity.getWeekFloatsPrice();
        String info =entity.getProductName()+"本周预测价格为"+ entity.getWeekPrice()+"元/吨，预计本周";

        if (rate.startsWith("-")){
            info = StringUtil.appendStr(info, "下跌<font color='#43cfa6'>" + entity.getWeekFloatsPrice() + "</font>");
        } else {
            try {
                Number number = NumberFormat.getPercentInstance().parse(rate);
                if (number.floatValue() == 0.f){
                    info = StringUtil.appendStr(info,  "上涨<font color='#333333'>" + entity.getWeekFloatsPrice() + "</font>");
                }else {
                    info = StringUtil.appendStr(info,  "上涨<font color='#fd2d2d'>" + entity.getWeekFloatsPrice() + "</font>");
                }
            } catch (ParseException e) {
                info = StringUtil.appendStr(info,  "上涨<font color='#fd2d2d'>" + entity.getWeekFloatsPrice() + "</font>");
                e.printStackTrace();
            }

        }
        mTvBrandsInfo.setText(Html.fromHtml(info));
    }
    /**
     * Ends the list's refresh state only while a refresh is pending, passing the page size of 20.
     */
    @Override
    public void hideLoading() {
        super.hideLoading();
        if(mIsRefresh) {
            mRecyclerView.refreshComplete(getPageSize());
        }
    }

    /**
     * Reloads both the list from page 1 and the chart data.
     */
    @Override
    protected void reload() {
        onRefresh();
        mPresenter.getChartDataByBrands(mProductName);
    }

    public void onRefresh() {
        mIsRefresh = true;
        mPage = 1;
        onLoadMore();
    }

    /**
     * Requests the page in mPage for the current type. mPage advances only when showMarketList
     * gets a result, so a failed request asks for the same page next time.
     */
    @Override
    public void onLoadMore() {
        mPresenter.getMarketList(mProductName,mType,mPage,getPageSize());
    }

    @Override
    public void showProductChartInfo(BrandsChartEntity entity) {
        // A missing or empty chart list leaves both the chart and the forecast text untouched,
        // even when a text description came with it.
        if(entity.getChartData()!=null&&entity.getChartData().size()>0) {
            setLineChat(entity.getChartData());
            updatePriceInfo(entity.getTextDesc());
        }
    }

    @Override
    public void showMarketList(BasePageEntity<MarketEntity> listBasePageEntity) {
        // mPage advances first, so the next onLoadMore fetches the following page. The no-more
        // flag then follows isHasNext, which stops or re-enables load-more.
        mPage++;
        if(mIsRefresh){
            mDataList.clear();
            mIsRefresh = false;
        }
        mDataList.addAll(listBasePageEntity.getItems());
        if(!listBasePageEntity.isHasNext()){
            mRecyclerView.setNoMore(true);
        }else{
            mRecyclerView.setNoMore(false);
        }
        mAdapter.notifyDataSetChanged();

        // The adapter title mirrors the tab text for the current type; any type other than 1 or 6
        // falls back to 每月行情.
        if(1==mType){
            mAdapter.setmTitle("每日行情");
        }else if(6==mType){
            mAdapter.setmTitle("国内出厂价");
        }else{
            mAdapter.setmTitle("每月行情");
        }
        // A page arriving after showNoData swaps the list back in place of the no-data view.
        mRecyclerView.setVisibility(View.VISIBLE);
        mScrollNoData.setVisibility(View.GONE);
    }

    @Override
    public void showNoData() {
        mRecyclerView.setVisibility(View.GONE);
        mScrollNoData.setVisibility(View.VISIBLE);
    }

    /**
     * Page size shared by the list request and by refreshComplete.
     */
    private int getPageSize(){
        return 20;
    }
}
