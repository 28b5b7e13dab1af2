/*
 * Exercises the home page inside MainActivity: banner and news links that open the web page, the
 * pull-to-refresh header, and the entry buttons, where inventory and sales need a stored token
 * first. assertOpens clicks an entry and checks which activity it started. touch feeds one
 * MotionEvent straight to the pull view and recycles it.
 */
package com.fenlerix.dayi.business.home.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.fenlerix.dayi.AppTestBase;
import com.fenlerix.dayi.R;
import com.fenlerix.dayi.business.commonAct.WebViewActivity;
import com.fenlerix.dayi.business.home.ui.activity.DayiInformationListActivity1;
import com.fenlerix.dayi.business.home.ui.activity.InformationListActivity;
import com.fenlerix.dayi.business.home.ui.activity.PlasticMarketActivity;
import com.fenlerix.dayi.business.home.ui.activity.RealTimeInventoryActivity;
import com.fenlerix.dayi.business.home.ui.activity.SalesListActivity;
import com.fenlerix.dayi.business.login.ui.activity.LoginActivity;
import com.fenlerix.dayi.business.main.ui.activity.MainActivity;
import com.fenlerix.dayi.framework.utils.SharedPreUtil;
import com.fenlerix.dayi.framework.widget.pullRefresh.PullScrollView;
import com.fenlerix.dayi.framework.widget.pullRefresh.RefreshHeader;

import org.junit.Test;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public class HomeFragmentTest extends AppTestBase {

    private void assertOpens(MainActivity main, int id, Class<? extends Activity> screen) {
        click(main, id);
        // Only the started class is checked; the intent is dropped.
        started(screen);
    }

    private static void touch(PullScrollView view, int action, float y) {
        MotionEvent event = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, 100, y, 0);
        view.onTouchEvent(event);
        // Recycled because obtain draws from a shared pool.
        event.recycle();
    }

    @Test
    public void bannerLinksAndNewsOpenTheWebPageAndPullRefreshes() {
        final MainActivity main = start(MainActivity.class);
        waitForText(main, "国内聚丙烯装置检修增多，现货价格小幅上行");
        final ViewPager banner = main.findViewById(R.id.vp_banner);
        // Waits until three banner pages are attached before clicking them.
        waitFor("banner pages", () -> banner.getChildCount() == 3);
        Set<String> opened = new HashSet<>();
        for (int i = 0; i < banner.getChildCount(); i++) {
            banner.getChildAt(i).performClick();
            // A click may start nothing, and equal title and url pairs fold into one set entry, so
            // three pages can yield the two expected links.
            Intent web = nextStarted();
            if (web != null) {
                opened.add(web.getStringExtra("title") + " " + web.getStringExtra("url"));
            }
        }
        assertEquals(new HashSet<>(Arrays.asList("大易现货交易平台上线 https://www.tradeapp.example/m/about.html",
                "塑料行情每日播报 https://www.tradeapp.example/m/market.html")), opened);

        ((LinearLayout) main.findViewById(R.id.ll_information)).getChildAt(1).performClick();
        // The second child of the news block opens the type 2, article 502 link under the industry
        // news title.
        Intent article = started(WebViewActivity.class);
        assertEquals("行业资讯", article.getStringExtra("title"));
        assertTrue(article.getStringExtra("url").endsWith("?type=2&articleId=502"));

        PullScrollView pull = main.findViewById(R.id.pull_scrollview);
        // The refresh header is the first child of the scroll view's first child.
        final RefreshHeader header = (RefreshHeader) ((ViewGroup) pull.getChildAt(0)).getChildAt(0);
        // The finger goes down at 0, moves to 50 and then 800, and lifts at 800.
        touch(pull, MotionEvent.ACTION_DOWN, 0);
        touch(pull, MotionEvent.ACTION_MOVE, 50);
        touch(pull, MotionEvent.ACTION_MOVE, 800);
        touch(pull, MotionEvent.ACTION_UP, 800);
        // Right after release the header is in state 2; the test then waits for state 3, which its
        // label calls refresh done.
        assertEquals(2, header.getState());
        waitFor("refresh done", () -> header.getState() == 3);
    }

    @Test
    public void entriesOpenTheirScreensAndInventoryAndSalesAskForALoginFirst() {
        MainActivity main = start(MainActivity.class);
        // Without a token, inventory and sales lead to the login page, while the other three
        // entries open their own screens.
        assertOpens(main, R.id.tv_inventory, LoginActivity.class);
        assertOpens(main, R.id.tv_sales, LoginActivity.class);
        assertOpens(main, R.id.tv_plastic_market, PlasticMarketActivity.class);
        assertOpens(main, R.id.tv_dayi_dynamic, DayiInformationListActivity1.class);
        assertOpens(main, R.id.item_industry_information, InformationListActivity.class);
        // A non-empty placeholder token is enough for these two entries to open their screens.
        SharedPreUtil.putString(app, "TOKEN", "t");
        assertOpens(main, R.id.tv_inventory, RealTimeInventoryActivity.class);
        assertOpens(main, R.id.tv_sales, SalesListActivity.class);
    }
}
