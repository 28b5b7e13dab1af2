/*
 * Tests the agency list that the purchase tab opens, in sale mode (type 1) and purchase mode (type
 * 2), with a quota of 500000.0. Rows are found by a number they show, read as joined text and
 * driven through their operating button. After each action ends on the commission result page,
 * pause then resume reloads the list so the row's new state can be awaited. Covers row contents
 * and paging, recreation, applying for and cancelling agency, renewal, termination with its
 * limits, and the protocol list.
 */
package com.fenlerix.dayi.business.purchase.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.widget.CheckBox;
import android.widget.EditText;

import com.fenlerix.dayi.R;
import com.fenlerix.dayi.business.purchase.PurchaseTestBase;
import com.fenlerix.dayi.business.purchase.ui.fragment.AgencySalesFragment;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

public class AgencySalesActivityTest extends PurchaseTestBase {

    @Before
    public void logIn() throws InterruptedException {
        login();
    }

    @Test
    public void theSaleTabsShowTheirRowsLoadMoreAndOpenTheProtocols() {
        AgencySalesActivity sales = sales(1).get();
        waitFor("the ready rows", () -> rowText(sales, "CD20240503002").contains("取消委托代理"));
        assertEquals("代理销售", text(sales, R.id.tv_title));
        // The quota extra 500000.0 is shown formatted as 500,000.00.
        assertEquals("您当前可代理额度为500,000.00元", text(sales, R.id.tv_agency_payment));
        assertEquals("仓单号:CD20240503002\n委托申请中\n品名/厂库/牌号\nPP/镇海炼化/T30S\n参考价\n¥7,700.00/吨\n预收货款\n"
                + "¥450,000.00\n数量\nx90.500吨\n委托日期:2024-05-17\n取消委托代理\n", rowText(sales, "CD20240503002"));
        assertTrue(rowText(sales, "CD20240301006").contains("实际还款日期:2024-04-30"));

        // the over tab holds four rows: three on the first page, the fourth on load more
        click(sales, R.id.tv_agented);
        waitFor("the first page", () -> rowText(sales, "CD20240428008").contains("期限: 2024-06-27"));
        assertEquals("", rowText(sales, "CD20240430009"));
        // Index 1 is the over tab's fragment, and load more is called on it directly rather than
        // by scrolling.
        Fragment over = sales.getSupportFragmentManager().getFragments().get(1);
        ((AgencySalesFragment) over).onLoadMore();
        waitFor("the next page", () -> rowText(sales, "CD20240430009").contains("申请续期"));

        row(sales, "CD20240420005").performClick();
        Intent protocols = started(PurchaseProtocolListActivity.class);
        assertEquals("sale", protocols.getStringExtra("STRING_KEY"));
        // A tapped row passes sale mode, code 103 and the raw quota on to its protocol list.
        assertEquals(103, protocols.getIntExtra("INT_KEY", 0));
        assertEquals("500000.0", protocols.getStringExtra("agencyPayment"));
    }

    @Test
    public void aRecreatedScreenListsTheSameTabs() {
        ActivityController<AgencySalesActivity> sales = sales(1);
        waitFor("the ready rows", () -> rowText(sales.get(), "CD20240503002").contains("取消委托代理"));
        // The same rows must show again after the activity is recreated.
        sales.recreate();
        waitFor("the ready rows again", () -> rowText(sales.get(), "CD20240503002").contains("取消委托代理"));
    }

    @Test
    public void applyingForAgencyAndCancellingItEndOnTheResultPageAndChangeTheRow() {
        ActivityController<AgencySalesActivity> sales = sales(1);
        waitFor("the ready row", () -> rowText(sales.get(), "CD20240501001").contains("申请委托代理"));
        clickButton(sales.get(), "CD20240501001", R.id.btn_operating);
        ApplyCommissionActivity form = follow(ApplyCommissionActivity.class);
        // The service charge is filled in asynchronously, so the form is awaited before its
        // amounts are read.
        waitFor("the service charge", () -> "180.00".equals(text(form, R.id.tv_daily_service_charge)));
        assertTrue(texts(form).contains("货值(元)\n924,000.00\n预收货款(元)\n600,000.00"));
        click(form, R.id.btn_sure);
        waitForText(follow(CommissionSuccessActivity.class), "申请委托代理成功");

        // Pause and resume reload the list: the row shows as applied here, and after cancelling it
        // shows as ready again.
        sales.pause().resume();
        waitFor("the applied row", () -> rowText(sales.get(), "CD20240501001").contains("委托申请中"));
        clickButton(sales.get(), "CD20240501001", R.id.btn_operating);
        click(follow(CancelCommissionActivity.class), R.id.btn_sure);
        waitForText(follow(CommissionSuccessActivity.class), "取消委托代理成功");
        sales.pause().resume();
        waitFor("the row ready again", () -> rowText(sales.get(), "CD20240501001").contains("待委托"));
    }

    @Test
    public void aRowThatMayBeRenewedOrEndedRenewsAsItsButtonSays() {
        ActivityController<AgencySalesActivity> sales = sales(1);
        click(sales.get(), R.id.tv_agented);
        waitFor("the over row", () -> rowText(sales.get(), "CD20240420005").contains("申请续期"));
        clickButton(sales.get(), "CD20240420005", R.id.btn_operating);
        ApplyRenewalActivity renewal = follow(ApplyRenewalActivity.class);
        waitForText(renewal, "2024-07-21");
        // The renewal form shows 30 days, a 5,000.00 deposit still to add, and 126,500.00 of
        // available funds.
        assertTrue(texts(renewal).contains("可续期天数\n30\n续期后到期日\n2024-07-21\n待补足保证金(元)\n5,000.00\n账户可用资金(元)\n126,500.00"));
        click(renewal, R.id.btn_sure);
        waitForText(follow(CommissionSuccessActivity.class), "申请续期成功");

        sales.pause().resume();
        waitFor("the renewed row", () -> rowText(sales.get(), "CD20240420005").contains("续期申请中"));
        // While the renewal is pending, the row still offers termination.
        assertTrue(rowText(sales.get(), "CD20240420005").contains("申请终止"));
    }

    @Test
    public void terminationRecalculatesEachValidQuantityAndNeedsTheAgreement() {
        ActivityController<AgencySalesActivity> sales = sales(1);
        click(sales.get(), R.id.tv_agented);
        waitFor("the over row", () -> rowText(sales.get(), "CD20240425007").contains("申请终止"));
        clickButton(sales.get(), "CD20240425007", R.id.btn_operating);
        ApplyTerminationActivity end = follow(ApplyTerminationActivity.class);
        waitForText(end, "可终止数量为：20.000吨");
        EditText quantity = end.findViewById(R.id.et_number_of_terminations);
        // 25 exceeds the 20 allowed, so a toast appears and the field falls back to "2", the entry
        // without its last digit.
        quantity.setText("25");
        assertEquals("已超出可终止数量", toast());
        assertEquals("2", quantity.getText().toString());
        waitFor("the amounts of 2", () -> "16,600.00".equals(text(end, R.id.tv_termination_payment)));
        quantity.setText("10");
        // The payment scales with quantity: 16,600 / 2 = 83,000 / 10 = 8,300 per ton.
        waitFor("the amounts of 10", () -> "83,000.00".equals(text(end, R.id.tv_termination_payment)));
        assertEquals("4,220.00", text(end, R.id.tv_trade_deduction_deposit));
        // Submit stays disabled until the agreement is ticked.
        assertFalse(end.findViewById(R.id.btn_sure).isEnabled());
        ((CheckBox) end.findViewById(R.id.cb_protocol)).setChecked(true);
        click(end, R.id.btn_sure);
        waitForText(follow(CommissionSuccessActivity.class), "申请终止成功");
        sales.pause().resume();
        // After ending 10 tons, the row shows 10 tons.
        waitFor("the row's rest", () -> rowText(sales.get(), "CD20240425007").contains("x10.000吨"));

        // a purchase row with a deposit shortfall goes to the tips first
        AgencySalesActivity purchases = sales(2).get();
        click(purchases, R.id.tv_agented);
        waitFor("the over contract", () -> rowText(purchases, "DC20240410002").contains("申请终止"));
        clickButton(purchases, "DC20240410002", R.id.btn_operating);
        Intent tips = started(DepositSupplementTipsActivity.class);
        // Tips type 1 with id 112 is the case that the purchase contract test carries on into a
        // termination.
        assertEquals(1, tips.getIntExtra("INT_KEY", 0));
        assertEquals(112, tips.getIntExtra("id", 0));
    }

    @Test
    public void theProtocolListShowsTheSupplementAndPages() {
        Intent intent = new Intent(app, PurchaseProtocolListActivity.class).putExtra("STRING_KEY", "sale")
                .putExtra("INT_KEY", 103).putExtra("number", "CD20240420005").putExtra("agencyPayment", "500000.0");
        PurchaseProtocolListActivity protocols = start(PurchaseProtocolListActivity.class, intent);
        waitForText(protocols, "协议号:XY20240522003");
        // The passed number and agencyPayment come back in the header, the payment as ¥500,000.00.
        assertTrue(texts(protocols).contains("仓单号\nCD20240420005\n代理货款\n¥500,000.00\n待补足保证金\n5000.00"));
        // The second protocol is absent until load more fetches the next page.
        assertEquals("", rowText(protocols, "XY20240525004"));
        protocols.onLoadMore();
        waitForText(protocols, "协议号:XY20240525004");
    }
}
