package com.fenlerix.dayi.business.home.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.fenlerix.dayi.AppTestBase;
import com.fenlerix.dayi.R;
import com.fenlerix.dayi.business.commonAct.WebViewActivity;
import com.fenlerix.dayi.business.widget.charting.charts.LineChart;
import com.fenlerix.dayi.business.widget.charting.components.MarkerView;
import com.fenlerix.dayi.framework.http.RetrofitClient;
import com.fenlerix.dayi.framework.widget.pullRefresh.LRecyclerView;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

import okhttp3.OkHttpClient;

public class PlasticMarketActivityTest extends AppTestBase {

    @Test
    public void eachProductHasItsChartForecastAndArticleTabs() {
        PlasticMarketActivity market = start(PlasticMarketActivity.class);
        // The first product's forecast line shows that the first page has its data.
        waitForText(market, "PP本周预测价格为7720元/吨，预计本周上涨0.45%");
        ViewGroup products = market.findViewById(R.id.ll_product);
        assertEquals(3, products.getChildCount());
        View pp = page(market, 0);

        // 日期标签即各点的日期；按在图中间，标出中间那周的点
        LineChart chart = pp.findViewById(R.id.line_chart);
        // With five points, a touch at half the width falls on index 2. That is the third label,
        // 05-06, which the marker then shows in full as 2024-05-06.
        assertEquals(5, chart.getData().getEntryCount());
        MotionEvent down = MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN,
                chart.getWidth() / 2f, chart.getHeight() / 2f, 0);
        chart.dispatchTouchEvent(down);
        // Drawing after the touch fills the marker that the assertions below read; the canvas
        // itself is never inspected.
        chart.draw(new Canvas());
        String[] dates = {"04-22", "04-29", "05-06", "05-13", "05-20"};
        for (int i = 0; i < dates.length; i++) {
            assertEquals(dates[i], chart.getXAxis().getFormattedLabel(i));
        }
        // The marker is a private field of the chart, so it is read by reflection.
        MarkerView marker = ReflectionHelpers.getField(chart, "mMarker");
        // The marker text puts the product, the price with one decimal and the percent change in
        // one line, with two spaces between them.
        assertEquals("PP  7610.0  0.39%", text(marker, R.id.tv_brands_info));
        assertEquals("2024-05-06", text(marker, R.id.tv_time));

        // 每月行情的文章打开网页
        TabLayout articleTabs = pp.findViewById(R.id.tab_layout_market);
        // Tab index 2 is the monthly articles tab, whose name reappears as the web page title
        // below.
        articleTabs.getTabAt(2).select();
        waitForText(market, "4月PP月度回顾");
        LRecyclerView list = pp.findViewById(R.id.recyclerview);
        // Position 1 is the first article row.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent web = started(WebViewActivity.class);
        assertEquals("每月行情", web.getStringExtra("title"));
        // The url doubles as the failure message, so a mismatch prints it.
        assertTrue(web.getStringExtra("url"), web.getStringExtra("url").endsWith("articleId=703&displayTitle=1"));

        // Tapping the second product button moves the pager to page 1.
        products.getChildAt(1).performClick();
        assertEquals(1, ((ViewPager) market.findViewById(R.id.viewpager)).getCurrentItem());
        View pe = page(market, 1);
        // The falling forecast keeps the minus sign from the data after the word for a fall.
        assertEquals("PE本周预测价格为8280元/吨，预计本周下跌-0.36%", text(pe, R.id.tv_brands_info));
        // 没有文章的栏目显示暂无数据
        ((TabLayout) pe.findViewById(R.id.tab_layout_market)).getTabAt(2).select();
        // PE has no monthly articles, so the list gives way to the no-data scroll view.
        waitFor("no data", () -> pe.findViewById(R.id.scroll_no_data).getVisibility() == View.VISIBLE);
    }

    @Test
    public void dailyArticlesLoadTheirSecondPageAtTheEndOfTheList() {
        PlasticMarketActivity market = start(PlasticMarketActivity.class);
        waitForText(market, "5月20日PP拉丝日评");
        final LRecyclerView list = page(market, 0).findViewById(R.id.recyclerview);
        // The daily tab's first page has 20 rows, so paging waits for 21.
        assertEquals(20, rows(list));
        loadMore(list, 21);
    }

    @Test
    public void anArticleTabChosenBeforeTheFirstListArrivesShowsOnlyItsOwnArticles() throws InterruptedException {
        // 替身拿着锁时不答复，主线程一次只跑一个任务：页面一建好（每日行情刚发出）就换到每月行情，
        // 每日行情那次的答复到了也不再填进列表
        PlasticMarketActivity market;
        // The lock covers only start(); after the block, the loop below decides how far the main
        // thread gets.
        synchronized (standIn.server) {
            market = start(PlasticMarketActivity.class);
        }
        // Runs main-looper tasks one at a time with 1 ms pauses until a fragment exists. It gives
        // up after 30000 tries, which is at least 30 s.
        for (int i = 0; i < 30000 && market.getSupportFragmentManager().getFragments().isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
            Thread.sleep(1);
        }
        // The tab switch happens as soon as the first page exists, before the daily reply has been
        // handed to the main thread.
        View pp = page(market, 0);
        ((TabLayout) pp.findViewById(R.id.tab_layout_market)).getTabAt(2).select();
        final LRecyclerView list = pp.findViewById(R.id.recyclerview);
        waitFor("a list", () -> rows(list) > 0);
        // Reads the app's shared OkHttp client by reflection, to learn when no call is still in
        // flight.
        final OkHttpClient client = ReflectionHelpers.getStaticField(RetrofitClient.class, "sClient");
        waitFor("all answers", () -> client.dispatcher().runningCallsCount() == 0);
        // The 300 ms pause and a full idle let any late daily reply be delivered before the rows
        // are counted.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        // Only the single monthly row may remain; a daily reply that filled the list would add
        // rows.
        assertEquals(1, rows(list));
        assertTrue(texts(market).contains("4月PP月度回顾"));
    }

    /**
     * Relies on the fragment list holding the pages in pager order, so index 0 is the first
     * product.
     */
    private static View page(PlasticMarketActivity market, int index) {
        return market.getSupportFragmentManager().getFragments().get(index).getView();
    }
}
