/*
 * Walks orders through OrderListActivity, where each row's single button, btn_preview, changes its
 * label with the order's state. act reopens the list, waits for an order's button to read the
 * expected label, clicks it and follows the page it opens. confirm presses an action and waits for
 * the success text, and ship combines both for a shipment. The tests cover a full order, the
 * shipment limit and termination, the detail-to-logistics track, and an adapter row tested on its
 * own.
 */
package com.fenlerix.dayi.business.yishoufu.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.support.v4.view.ViewPager;
import android.widget.FrameLayout;
import android.view.View;
import android.widget.TextView;

import com.fenlerix.dayi.AppTestBase;
import com.fenlerix.dayi.R;
import com.fenlerix.dayi.business.entity.YiShouFuOrderEntity;
import com.fenlerix.dayi.business.yishoufu.ui.adapter.OrderListAdapter;
import com.fenlerix.dayi.framework.base.BaseViewHolder;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@Config(qualifiers = "h2000dp")
public class OrderListActivityTest extends AppTestBase {

    /**
     * Order numbers as displayed, prefix included, so they match the row text; A runs the full
     * flow, and B ships and terminates.
     */
    private static final String A = "订单号:YD20240519001", B = "订单号:YD20240508002";

    /** 打开订单列表，等 order 那一行的按钮读作 label，点它，打开它要打开的页面 opens */
    private <A extends Activity> A act(final String order, final String label, Class<A> opens) {
        // A new list is started on every call, so each action sees the order's state as reloaded
        // after the previous one.
        OrderListActivity list = start(OrderListActivity.class);
        final ViewPager pager = list.findViewById(R.id.viewpager);
        // The label check is what orders the steps: the click waits until the button shows the
        // action the order is ready for.
        waitFor(order + " " + label, () -> {
            View row = row(ContractListActivityTest.page(pager, 0), order);
            TextView button = row == null ? null : row.findViewById(R.id.btn_preview);
            return button != null && button.isShown() && label.equals(button.getText().toString());
        });
        row(ContractListActivityTest.page(pager, 0), order).findViewById(R.id.btn_preview).performClick();
        return follow(opens);
    }

    /** 在操作页点 button，等结果页显示 text */
    private void confirm(final Activity screen, int button, String text) {
        click(screen, button);
        // Each action page finishes before the success page opens, so waiting for isFinishing
        // comes before follow.
        waitFor("the result page", screen::isFinishing);
        waitForText(follow(YiShouFuSuccessActivity.class), text);
    }

    /**
     * left is the remaining quantity the ship screen reports, qty is what is typed, and cost is
     * the freight it must show before shipping.
     */
    private void ship(String order, String left, String qty, String cost) {
        ShipActivity ship = act(order, "发货", ShipActivity.class);
        waitForText(ship, "当前订单约定货物数量仍有" + left + "吨");
        type(ship, R.id.et_number_of_shipments, qty);
        waitForText(ship, cost);
        confirm(ship, R.id.btn_ship, "发货成功");
    }

    @Test
    public void anOrderTakesEachRowActionInTurnUntilFinished() throws Exception {
        login();
        Activity agency = act(A, "确认代理货款", ConfirmAgencyActivity.class);
        waitForText(agency, "240,000.00元");
        // The success text repeats the 240,000.00 agency amount confirmed on the previous screen.
        confirm(agency, R.id.btn_sure, "支付金额240,000.00元");
        confirm(act(A, "确认订单", ConfirmOrderActivity.class), R.id.btn_sure, "确认成功");
        Activity pay = act(A, "支付货款", PayPaymentActivity.class);
        waitForText(pay, "12,000.00");
        confirm(pay, R.id.btn_sure, "支付金额12,000.00元");
        // 太原到唐山跨省，每吨 120
        ship(A, "40.000", "40", "¥4,800.00");
        // The fee list is opened with INT_KEY 201 and holds just this order's fee.
        final LogisticsFeeStatisticsActivity feeList = act(A, "支付物流费", LogisticsFeeStatisticsActivity.class);
        assertEquals(201, feeList.getIntent().getIntExtra("INT_KEY", 0));
        waitFor("the order's fee", () -> all(feeList, R.id.btn_pay_logistics_fee).size() == 1);
        all(feeList, R.id.btn_pay_logistics_fee).get(0).performClick();
        Activity payFee = follow(PayLogisticsFeeActivity.class);
        waitForText(payFee, "¥4,800.00");
        confirm(payFee, R.id.btn_sure, "物流费支付成功");

        OrderListActivity list = start(OrderListActivity.class);
        final ViewPager pager = list.findViewById(R.id.viewpager);
        // Once the fee is paid, the order appears on tab 2 and a row there reads as completed.
        click(list, R.id.tv_finished);
        waitFor("the finished order", () -> row(ContractListActivityTest.page(pager, 2), A) != null);
        assertTrue(row(ContractListActivityTest.page(pager, 2), "已完成") != null);
    }

    @Test
    public void endingAnEntrustmentFromTheListGoesThroughTheShortfallCheck() throws Exception {
        login();
        // 超出剩余数量的一位数删掉后数量为空，不能发货
        ShipActivity over = act(B, "发货", ShipActivity.class);
        waitForText(over, "当前订单约定货物数量仍有5.000吨");
        // Typing 9 with 5 tons remaining leaves the field empty and the ship button disabled.
        type(over, R.id.et_number_of_shipments, "9");
        assertEquals("", text(over, R.id.et_number_of_shipments));
        assertFalse(over.findViewById(R.id.btn_ship).isEnabled());
        // Shipping the remaining 5 tons at 120 per ton gives ¥600.00.
        ship(B, "5.000", "5", "¥600.00");
        // The end-entrustment label opens the shortfall tips with INT_KEY 7 and id 202, the order
        // ApplyTerminationActivityTest terminates.
        Intent tips = act(B, "终止委托", YiShouFuDepositSupplementTipsActivity.class).getIntent();
        assertEquals(7, tips.getIntExtra("INT_KEY", 0));
        assertEquals(202, tips.getIntExtra("id", 0));
    }

    @Test
    public void aRowOpensItsDetailWhoseTrackLeadsToTheDeliverysLogistics() throws Exception {
        login();
        OrderListActivity list = start(OrderListActivity.class);
        final ViewPager pager = list.findViewById(R.id.viewpager);
        final String order = "订单号:YD20240420003";
        waitFor("the finished order", () -> row(ContractListActivityTest.page(pager, 0), order) != null);
        row(ContractListActivityTest.page(pager, 0), order).performClick();
        Activity detail = follow(OrderDetailActivity.class);
        waitForText(detail, order);
        // The qualifier changes only for what starts after it, so the track page is laid out on a
        // 240dp-tall screen.
        RuntimeEnvironment.setQualifiers("+h240dp"); // a short screen: the trace needs scrolling
        click(detail, R.id.cl_order_track);
        Activity track = follow(OrderTrackActivity.class);
        waitFor("the delivery entry", () -> row(track, "第1次发货30吨") != null);
        RecyclerView trace = track.findViewById(R.id.recyclerview);
        // Every trace item has a laid-out child, and the first one reads as the completed order.
        assertEquals(trace.getAdapter().getItemCount(), trace.getChildCount());
        assertTrue(find(trace.getChildAt(0), "订单已完成") != null);
        // Tapping the delivery entry's info opens that delivery's logistics list, which shows its
        // waybill and the order number.
        row(track, "第1次发货30吨").findViewById(R.id.tv_track_info).performClick();
        Activity logistics = follow(LogisticsTrackListActivity.class);
        waitForText(logistics, "派车单号:WL20240430001");
        assertTrue(texts(logistics).contains("YD20240420003"));
    }

    @Test
    public void aBuyersRowThatReadsEndTheEntrustmentDoesNotOpenPayForGoods() {
        // Any started activity serves as the context for inflating the adapter's row.
        Activity activity = start(ContractCommitSuccessActivity.class);
        YiShouFuOrderEntity order = new YiShouFuOrderEntity();
        order.setPuchas(true);
        order.setPayOrderShow(true);
        // All three flags are set, yet the button reads as ending the entrustment, so that label
        // takes precedence over paying for goods.
        order.setFlowEndEntrustShow(true);
        List<YiShouFuOrderEntity> orders = new ArrayList<>();
        orders.add(order);
        final List<YiShouFuOrderEntity> ended = new ArrayList<>();
        OrderListAdapter adapter = new OrderListAdapter(activity, orders);
        adapter.setShowFooter(false);
        adapter.setOnClickListener((position, entity) -> ended.add(entity));
        BaseViewHolder row = adapter.onCreateViewHolder(new FrameLayout(activity), 0);
        adapter.onBindViewHolder(row, 0);
        TextView button = row.itemView.findViewById(R.id.btn_preview);
        assertEquals("终止委托", button.getText().toString());
        button.performClick();
        // The click starts no activity and calls the listener once with the row's entity, so the
        // list's owner decides what follows.
        assertNull(nextStarted());
        assertEquals(1, ended.size());
    }
}
