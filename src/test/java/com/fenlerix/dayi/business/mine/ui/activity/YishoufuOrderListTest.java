/*
 * Opens the easy-pay order list without extras and checks two orders in different states. Each
 * row's button must carry the label of its state and open the matching screen with the code
 * asserted for it.
 */
package com.fenlerix.dayi.business.mine.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.fenlerix.dayi.AppTestBase;
import com.fenlerix.dayi.R;
import com.fenlerix.dayi.business.yishoufu.ui.activity.ConfirmAgencyActivity;
import com.fenlerix.dayi.business.yishoufu.ui.activity.ShipActivity;

import org.junit.Test;

/** 易收付订单列表（程序里没有入口，带其 extras 直接打开） */
public class YishoufuOrderListTest extends AppTestBase {

    @Test
    public void listsTheEasyPayOrdersWithTheActionOfEachState() throws Exception {
        login();
        YishoufuOrderListActivity list = start(YishoufuOrderListActivity.class);
        waitForText(list, "订单号:YD20240508002");
        assertTrue(texts(list).contains("订单号:YD20240519001"));
        act(list, "YD20240519001", "确认代理货款");
        // Confirming agency passes 201 as INT_KEY, and shipping passes 202.
        assertEquals(201, started(ConfirmAgencyActivity.class).getIntExtra("INT_KEY", -1));
        act(list, "YD20240508002", "发货");
        assertEquals(202, started(ShipActivity.class).getIntExtra("INT_KEY", -1));
    }

    /** 点订单那一行的按钮，它读作 label */
    private static void act(Activity list, String order, String label) {
        TextView button = row(list, order).findViewById(R.id.btn_preview);
        assertEquals(label, button.getText().toString());
        button.performClick();
    }
}
