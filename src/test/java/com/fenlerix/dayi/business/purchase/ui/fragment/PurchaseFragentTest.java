/*
 * Drives the purchase-and-sale tab of MainActivity with the helpers of PurchaseTestBase, which
 * start activities, click views, read a screen's visible text and return the intent a step
 * launched. One test runs without logging in and expects the prompt to apply for the business. The
 * other logs in and reads the quota figures. It then entrusts a ready contract through
 * AgencySalesActivity, ApplyCommissionActivity and CommissionSuccessActivity. Finally it hands the
 * list's result back to MainActivity, so the tab shows the new counts. Each step waits for loaded
 * text before asserting.
 */
package com.fenlerix.dayi.business.purchase.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.fenlerix.dayi.R;
import com.fenlerix.dayi.business.main.ui.activity.MainActivity;
import com.fenlerix.dayi.business.purchase.PurchaseTestBase;
import com.fenlerix.dayi.business.purchase.ui.activity.AgencySalesActivity;
import com.fenlerix.dayi.business.purchase.ui.activity.ApplyCommissionActivity;
import com.fenlerix.dayi.business.purchase.ui.activity.CommissionSuccessActivity;
import com.fenlerix.dayi.business.yishoufu.ui.activity.ApplyPermissionActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class PurchaseFragentTest extends PurchaseTestBase {

    /**
     * No login() runs first, so the tab is opened without a token and shows the not-yet-opened
     * prompt instead of the figures.
     */
    @Test
    public void withoutATokenThePromptAppliesForThePurchaseBusiness() {
        MainActivity main = start(MainActivity.class);
        click(main, R.id.rb_purchase_and_sale);
        assertTrue(texts(main).contains("您还没有开通此业务"));
        click(main, R.id.btn_apply_now);
        // The apply screen is opened with INT_KEY 2, the value ApplyPermissionActivityTest also
        // uses when it checks the mail titled for the purchase business.
        assertEquals(2, started(ApplyPermissionActivity.class).getIntExtra("INT_KEY", 0));
    }

    @Test
    public void theTabShowsTheQuotaAndReloadsAfterAPurchaseIsEntrusted() throws InterruptedException {
        login();
        MainActivity main = start(MainActivity.class);
        click(main, R.id.rb_purchase_and_sale);
        // Waiting for the contract count ensures the tab has loaded before its whole text is
        // captured; passing that text as the message makes a failing assertion print what was on
        // screen.
        waitForText(main, "共2份合同");
        String tab = texts(main);
        // The figures agree with each other: 500,000.00 available plus 1,000,000.00 already under
        // agency gives the 1,500,000.00 total.
        assertTrue(tab, tab.contains("可代理额度(元)\n500,000.00\n已代理货款(元)\n1,000,000.00\n总代理额度(元)\n1,500,000.00"));
        assertTrue(tab, tab.contains("代理销售\n代理中4笔\n代理采购\n代理中1笔"));

        click(main, R.id.item_agency_purchase);
        Intent list = started(AgencySalesActivity.class);
        assertEquals(2, list.getIntExtra("INT_KEY", 0));
        // The list is built from the exact intent MainActivity sent, so it keeps INT_KEY 2, and it
        // is held as a controller so it can be paused and resumed below.
        ActivityController<AgencySalesActivity> sales = Robolectric.buildActivity(AgencySalesActivity.class, list).setup();
        waitFor("the ready contract", () -> rowText(sales.get(), "DC20240517001").contains("申请委托代理"));
        clickButton(sales.get(), "DC20240517001", R.id.btn_operating);
        ApplyCommissionActivity form = follow(ApplyCommissionActivity.class);
        waitFor("the service charge", () -> "95.00".equals(text(form, R.id.tv_daily_service_charge)));
        assertEquals("14,040.00", text(form, R.id.tv_trade_deposit));
        assertEquals("126,500.00", text(form, R.id.tv_enable_payment));
        click(form, R.id.btn_sure);
        waitForText(follow(CommissionSuccessActivity.class), "申请委托代理成功");

        // back on the list: the contract left the ready tab (now empty) for the over tab
        sales.pause().resume();
        // Pausing and resuming the controller mimics returning from the success page, so whatever
        // the list does on resume has run before the row is polled for its new state.
        waitFor("the moved contract", () -> rowText(sales.get(), "DC20240517001").contains("代理中"));
        assertFalse(rowText(sales.get(), "DC20240517001").contains("申请委托代理"));
        click(sales.get(), R.id.iv_left);
        // The back button leaves result code 86; delivering that code with the original intent to
        // MainActivity is followed by polling the tab until it reads two purchases in progress.
        assertEquals(86, shadowOf(sales.get()).getResultCode());
        shadowOf(main).receiveResult(list, 86, null);
        waitForText(main, "代理中2笔");
        assertTrue(texts(main).contains("406,400.00"));
    }
}
