/*
 * Follows one deposit top-up across several screens. On DealDeadLineListActivity, the order's
 * repayment button leads to the tips screen, and its confirm button leads to
 * YiShouFuTradeDepositSupplementActivity. Confirming there finishes that screen and opens
 * YiShouFuSuccessActivity, whose confirm starts ApplyTerminationActivity with INT_KEY 202. The
 * test waits at each step before clicking on.
 */
package com.fenlerix.dayi.business.yishoufu.ui.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.fenlerix.dayi.AppTestBase;
import com.fenlerix.dayi.R;
import com.fenlerix.dayi.business.mine.ui.activity.DealDeadLineListActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;

/** 易收富补缴保证金；从交易保证金列表来的补缴见 mine 的 TradeDepositTest */
@Config(qualifiers = "h2000dp")
public class YiShouFuTradeDepositSupplementActivityTest extends AppTestBase {

    /**
     * Row label of the order under test, matched in the deadline list.
     */
    private static final String ORDER = "订单号:YD20240508002";

    @Test
    public void aDeadlineTopUpGoesOnToTheTerminationOfThatOrder() throws Exception {
        login();
        final DealDeadLineListActivity deadlines = start(DealDeadLineListActivity.class);
        waitFor("the easy-pay deadline", () -> row(deadlines, ORDER) != null);
        row(deadlines, ORDER).findViewById(R.id.btn_repayment).performClick();
        click(follow(YiShouFuDepositSupplementTipsActivity.class), R.id.btn_sure);

        final Activity topUp = follow(YiShouFuTradeDepositSupplementActivity.class);
        // The amount due is shown with a currency sign and a thousands separator.
        assertEquals(true, texts(topUp).contains("¥3,000.00"));
        click(topUp, R.id.btn_sure);
        // The screen does not finish at once on confirm, so the test waits for isFinishing before
        // following to the success screen.
        waitFor("the top-up", topUp::isFinishing);
        Activity result = follow(YiShouFuSuccessActivity.class);
        waitForText(result, "保证金补充成功");
        click(result, R.id.btn_sure);
        // The termination screen gets the same 202 that the agency test sees as the order's id.
        assertEquals(202, started(ApplyTerminationActivity.class).getIntExtra("INT_KEY", 0));
    }
}
