/*
 * Drives the agency-sales screen, opened after login with STRING_KEY "buyer", and checks what its
 * ViewPager tabs hold. The first test waits until tab 0 and tab 1 show their order rows and checks
 * that tab 2 shows none. It then clicks the running row and follows it into ProtocolListActivity
 * to check the protocol, order number and amount. The second test clicks that row's termination
 * button and checks the extras handed to YiShouFuDepositSupplementTipsActivity. Tab pages are
 * reached through ContractListActivityTest.page, and the other helpers come from AppTestBase.
 */
package com.fenlerix.dayi.business.yishoufu.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;

import com.fenlerix.dayi.AppTestBase;
import com.fenlerix.dayi.R;

import org.junit.Test;
import org.robolectric.annotation.Config;

@Config(qualifiers = "h2000dp")
public class YiShouFuAgencySalesActivityTest extends AppTestBase {

    /**
     * The running order's label as the row shows it, used both to find that row and to click it.
     */
    private static final String RUNNING = "订单号:YD20240508002";

    @Test
    public void theAgencyPurchaseTabsListTheirOrdersAndARunningRowOpensItsProtocols() throws Exception {
        login();
        Activity agency = start(YiShouFuAgencySalesActivity.class,
                new Intent(app, YiShouFuAgencySalesActivity.class).putExtra("STRING_KEY", "buyer"));
        final ViewPager pager = agency.findViewById(R.id.viewpager);
        assertTrue(texts(agency).contains("易收付代理采购"));
        // The tabs fill in later, so both rows are polled for together before anything is
        // asserted; tab 0 is matched by its order number alone.
        waitFor("the waiting and running tabs", () -> row(ContractListActivityTest.page(pager, 0), "YD20240519001") != null
                && row(ContractListActivityTest.page(pager, 1), RUNNING) != null);
        // Searching for the bare label prefix and getting null means the third tab lists no order
        // at all.
        assertEquals(null, row(ContractListActivityTest.page(pager, 2), "订单号:"));

        // Clicking the whole row, not a button inside it, is what opens the protocol list.
        row(ContractListActivityTest.page(pager, 1), RUNNING).performClick();
        Activity protocols = follow(ProtocolListActivity.class);
        waitForText(protocols, "协议号:XY20240508004");
        String shown = texts(protocols);
        // The protocol page repeats the order number and shows the amount with two decimals.
        assertTrue(shown.contains("YD20240508002") && shown.contains("3000.00"));
    }

    @Test
    public void endingARunningEntrustmentWithAShortfallHandsOnTheTerminationToo() throws Exception {
        login();
        Activity agency = start(YiShouFuAgencySalesActivity.class,
                new Intent(app, YiShouFuAgencySalesActivity.class).putExtra("STRING_KEY", "buyer"));
        final ViewPager pager = agency.findViewById(R.id.viewpager);
        waitFor("the running row", () -> row(ContractListActivityTest.page(pager, 1), RUNNING) != null);
        // Only the termination button inside the row is clicked, so the row's own click path is
        // not taken here.
        row(ContractListActivityTest.page(pager, 1), RUNNING).findViewById(R.id.btn_termination).performClick();
        Intent tips = started(YiShouFuDepositSupplementTipsActivity.class);
        // Both extras are read with a default of 0, so a missing extra cannot pass either check.
        assertEquals(7, tips.getIntExtra("INT_KEY", 0));
        assertEquals(202, tips.getIntExtra("id", 0));
    }
}
