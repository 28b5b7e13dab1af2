package com.fenlerix.dayi.business.mine.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenlerix.dayi.AppTestBase;
import com.fenlerix.dayi.R;
import com.fenlerix.dayi.business.entity.ShortEntity;
import com.fenlerix.dayi.business.purchase.ui.activity.TradeDepositSupplementActivity;
import com.fenlerix.dayi.business.yishoufu.ui.activity.YiShouFuSuccessActivity;
import com.fenlerix.dayi.business.yishoufu.ui.activity.YiShouFuTradeDepositSupplementActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;

/** 交易保证金：待补缴列表，补缴后列表与个人中心刷新 */
@Config(qualifiers = "w360dp-h640dp")
public class TradeDepositTest extends AppTestBase {

    private Intent tapRow(Activity screen, String text, Class<?> opens) {
        View row = find(screen.getWindow().getDecorView(), text);
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        row.performClick();
        Intent next = nextStarted();
        assertEquals(opens.getName(), next.getComponent().getClassName());
        return next;
    }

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

    @Test
    public void anEasyPayTopUpEmptiesItsRowAndReportsTheChange() throws Exception {
        login();
        TradeDepositActivity deposit = start(TradeDepositActivity.class,
                new Intent(app, TradeDepositActivity.class).putExtra("STRING_KEY", "126500.0"));
        waitForText(deposit, "订单号:YD20240508002");
        assertTrue(texts(deposit).contains("合同号:HT20240410002") && texts(deposit).contains("仓单号:CD20240420005"));

        Intent purchase = tapRow(deposit, "合同号:HT20240410002", TradeDepositSupplementActivity.class);
        assertEquals("purchase", purchase.getStringExtra("STRING_KEY"));
        Intent easyPay = tapRow(deposit, "订单号:YD20240508002", YiShouFuTradeDepositSupplementActivity.class);
        assertEquals(8, easyPay.getIntExtra("INT_KEY", -1));
        assertEquals("3000.00", ((ShortEntity) easyPay.getSerializableExtra("OBJECT_KEY")).getMlAmount());

        YiShouFuTradeDepositSupplementActivity topUp = start(YiShouFuTradeDepositSupplementActivity.class, easyPay);
        assertTrue(texts(topUp).contains("¥3,000.00"));
        click(topUp, R.id.btn_sure);
        waitFor("success page", () -> shadowOf(app).peekNextStartedActivity() != null);
        assertEquals(YiShouFuSuccessActivity.class.getName(), nextStarted().getComponent().getClassName());

        shadowOf(deposit).receiveResult(easyPay, shadowOf(topUp).getResultCode(), null);
        waitFor("the list without the paid row", () -> !texts(deposit).contains("订单号:YD20240508002"));
        assertTrue(texts(deposit).contains("合同号:HT20240410002"));
        assertEquals(86, shadowOf(deposit).getResultCode());
    }
}
