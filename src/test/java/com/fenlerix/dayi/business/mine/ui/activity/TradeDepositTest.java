/*
 * Checks the list of deposits awaiting top-up. Each kind of row opens its own top-up screen with
 * the extras that screen needs. An easy-pay top-up is completed from the intent recorded on the
 * tap, and on return its row must be gone while the purchase row stays. The qualifiers fix a small
 * screen size for the layout.
 */
package com.fenlerix.dayi.business.mine.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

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

    /**
     * Clicks the row containing the text and returns the intent recorded for the expected screen.
     */
    private Intent tapRow(Activity screen, String text, Class<? extends Activity> opens) {
        row(screen, text).performClick();
        return started(opens);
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
        // Type 8 and the ShortEntity carry the amount that the top-up screen shows as ¥3,000.00.
        Intent easyPay = tapRow(deposit, "订单号:YD20240508002", YiShouFuTradeDepositSupplementActivity.class);
        assertEquals(8, easyPay.getIntExtra("INT_KEY", -1));
        assertEquals("3000.00", ((ShortEntity) easyPay.getSerializableExtra("OBJECT_KEY")).getMlAmount());

        YiShouFuTradeDepositSupplementActivity topUp = start(YiShouFuTradeDepositSupplementActivity.class, easyPay);
        assertTrue(texts(topUp).contains("¥3,000.00"));
        click(topUp, R.id.btn_sure);
        // 不是从终止来的补缴：结果页的按钮不再往下走
        click(follow(YiShouFuSuccessActivity.class), R.id.btn_sure);
        assertNull(nextStarted());

        // Returning from the top-up reloads the list. Only the paid row leaves, and the list
        // reports code 86 to its caller.
        back(deposit, topUp);
        waitFor("the list without the paid row", () -> !texts(deposit).contains("订单号:YD20240508002"));
        assertTrue(texts(deposit).contains("合同号:HT20240410002"));
        assertEquals(86, shadowOf(deposit).getResultCode());
    }
}
