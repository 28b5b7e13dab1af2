package com.fenlerix.dayi.business.mine.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenlerix.dayi.AppTestBase;
import com.fenlerix.dayi.business.yishoufu.ui.activity.ConfirmAgencyActivity;
import com.fenlerix.dayi.business.yishoufu.ui.activity.ShipActivity;

import org.junit.Test;

/** 易收付订单列表（程序里没有入口，带其 extras 直接打开） */
public class YishoufuOrderListTest extends AppTestBase {

    private View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private void opens(Class<?> type, int id) {
        Intent next = nextStarted();
        assertEquals(type.getName(), next.getComponent().getClassName());
        assertEquals(id, next.getIntExtra("INT_KEY", -1));
    }

    @Test
    public void listsTheEasyPayOrdersWithTheActionOfEachState() throws Exception {
        login();
        YishoufuOrderListActivity list = start(YishoufuOrderListActivity.class);
        waitForText(list, "订单号:YD20240508002");
        assertTrue(texts(list).contains("订单号:YD20240519001"));
        find(list.getWindow().getDecorView(), "确认代理货款").performClick();
        opens(ConfirmAgencyActivity.class, 201);
        find(list.getWindow().getDecorView(), "发货").performClick();
        opens(ShipActivity.class, 202);
    }
}
