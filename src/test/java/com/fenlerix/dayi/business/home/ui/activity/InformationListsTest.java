package com.fenlerix.dayi.business.home.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.fenlerix.dayi.AppTestBase;
import com.fenlerix.dayi.R;
import com.fenlerix.dayi.business.commonAct.WebViewActivity;
import com.fenlerix.dayi.framework.http.RetrofitClient;
import com.fenlerix.dayi.framework.widget.pullRefresh.LRecyclerView;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;

import java.net.InetSocketAddress;
import java.time.Duration;

public class InformationListsTest extends AppTestBase {

    /**
     * Finds the screen's recyclerview and counts its rows with the inherited rows(LRecyclerView)
     * overload.
     */
    private static int rows(Activity activity) {
        return rows((LRecyclerView) activity.findViewById(R.id.recyclerview));
    }

    /** 第 position 行打开的网页 */
    private Intent openRow(Activity activity, int position) {
        // Scrolls to the top and lets 100 ms pass so the wanted row has a bound view holder again
        // after loadMore. The shown tests treat adapter position 1 as the first data row, so
        // openRow(news, 1) clicks position 2.
        LRecyclerView list = activity.findViewById(R.id.recyclerview);
        list.scrollToPosition(0);
        advance(Duration.ofMillis(100));
        list.findViewHolderForAdapterPosition(position + 1).itemView.performClick();
        return started(WebViewActivity.class);
    }

    /** 只答空页（总数 0）的服务，用完停掉 */
    private HttpServer serveNothing() throws Exception {
        // Port 0 lets the system pick a free port, which is read back through getAddress; a
        // backlog of 0 takes the default.
        HttpServer empty = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Every path gets the same reply: a success with an empty item list and a total of 0, sent
        // with a fixed length and then closed.
        empty.createContext("/", exchange -> {
            byte[] body = "{\"status\":\"SUCCESS\",\"item\":{\"items\":[],\"totalCount\":0}}".getBytes("UTF-8");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        empty.start();
        // Leaves the host property naming this server; a caller that needs the previous host must
        // read it beforehand.
        System.setProperty(RetrofitClient.HOST_PROPERTY, "http://127.0.0.1:" + empty.getAddress().getPort());
        return empty;
    }

    @Test
    public void industryNewsLoadsMorePagesAndARowOpensTheArticle() {
        InformationListActivity news = start(InformationListActivity.class);
        // Waits for the ten first-page rows and then for the first row's image, so the picture
        // load is proven before paging.
        waitFor("first page", () -> rows(news) == 10);
        waitFor("the first row's picture", () -> ((ImageView) ((LRecyclerView) news.findViewById(R.id.recyclerview))
                .findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.civ_img)).getDrawable() != null);
        // The target of 11 is one past the first page's ten rows.
        loadMore(news.findViewById(R.id.recyclerview), 11);
        // The second data row must open article 502 with type 2 under the industry news title.
        Intent web = openRow(news, 1);
        assertEquals("行业资讯", web.getStringExtra("title"));
        assertTrue(web.getStringExtra("url").endsWith("?type=2&articleId=502"));
    }

    @Test
    public void industryNewsWithoutAnyShowsTheNoDataView() throws Exception {
        HttpServer empty = serveNothing();
        InformationListActivity news = start(InformationListActivity.class);
        waitForText(news, "暂无数据");
        // Stops with no delay once the no-data text has appeared.
        empty.stop(0);
    }

    @Test
    public void dynamicsPageOnAndARowOpensTheArticle() {
        DayiInformationListActivity1 dynamics = start(DayiInformationListActivity1.class);
        // The dynamics list has four rows on its first page, so paging waits for 5.
        waitFor("first page", () -> rows(dynamics) == 4);
        loadMore(dynamics.findViewById(R.id.recyclerview), 5);
        // The first data row opens article 601 with type 1 under the dynamics title.
        Intent web = openRow(dynamics, 0);
        assertEquals("大易动态", web.getStringExtra("title"));
        assertTrue(web.getStringExtra("url").endsWith("?type=1&articleId=601"));
    }

    @Test
    public void dynamicsShowNoDataForATotalOfZeroAndRetryAfterAnError() throws Exception {
        String host = System.getProperty(RetrofitClient.HOST_PROPERTY);
        HttpServer empty = serveNothing();
        DayiInformationListActivity1 dynamics = start(DayiInformationListActivity1.class);
        waitForText(dynamics, "暂无数据");
        // The title bar text comes first, and in the no-data state the refresh button is invisible
        // rather than shown.
        assertTrue(texts(dynamics).startsWith("大易动态\n"));
        assertEquals(View.INVISIBLE, dynamics.findViewById(R.id.btn_refresh).getVisibility());

        empty.stop(0); // 同一地址此后连不上
        // A fresh screen is needed so that its first request hits the stopped address and fails.
        dynamics = start(DayiInformationListActivity1.class);
        // The lambda needs an effectively final variable, and dynamics is reassigned.
        final DayiInformationListActivity1 failed = dynamics;
        waitFor("error view", () -> failed.findViewById(R.id.btn_refresh).getVisibility() == View.VISIBLE);
        System.setProperty(RetrofitClient.HOST_PROPERTY, host);
        click(dynamics, R.id.btn_refresh);
        waitForText(dynamics, "大易平台完成第一百万吨现货交割");
        // After a successful retry the reload prompt is gone from the screen.
        assertFalse(texts(dynamics).contains("重新加载"));
    }
}
