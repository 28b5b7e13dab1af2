/*
 * Checks that an article opened from the dynamics list and one opened from the second market tab
 * each start the web page with their own section title.
 */
package com.fenlerix.dayi.business.commonAct;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.widget.TextView;

import com.fenlerix.dayi.AppTestBase;
import com.fenlerix.dayi.R;
import com.fenlerix.dayi.business.home.ui.activity.DayiInformationListActivity;
import com.fenlerix.dayi.business.home.ui.activity.PlasticMarketActivity;
import com.fenlerix.dayi.framework.widget.pullRefresh.LRecyclerView;

import org.junit.Test;

public class WebViewActivityTest extends AppTestBase {

    @Test
    public void aDynamicAndAMarketArticleOpenTheWebPageUnderTheirTitles() {
        DayiInformationListActivity dynamics = start(DayiInformationListActivity.class);
        waitForText(dynamics, "大易平台完成第一百万吨现货交割");
        openFirstRow(dynamics.findViewById(R.id.recyclerview));
        assertEquals("大易动态", webTitle(nextStarted()));

        PlasticMarketActivity market = start(PlasticMarketActivity.class);
        waitForText(market, "5月20日PP拉丝日评");
        TabLayout articleTabs = market.findViewById(R.id.tab_layout_market);
        // Index 1 is the second tab, whose list holds the factory-price article the wait below
        // looks for.
        articleTabs.getTabAt(1).select();
        waitForText(market, "PP国内出厂价汇总");
        openFirstRow(market.findViewById(R.id.recyclerview));
        assertEquals("国内出厂价", webTitle(nextStarted()));
    }

    private void openFirstRow(LRecyclerView list) {
        // Adapter position 1 is the first data row, since position 0 of the wrapping adapter is
        // the refresh header.
        waitFor("first row", () -> list.findViewHolderForAdapterPosition(1) != null);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
    }

    private String webTitle(Intent link) {
        // The intent the row asked to start is used as is, so the title shown comes from what the
        // row put into it.
        WebViewActivity web = start(WebViewActivity.class, link);
        return ((TextView) web.findViewById(R.id.titleBar).findViewById(R.id.tv_title)).getText().toString();
    }
}
