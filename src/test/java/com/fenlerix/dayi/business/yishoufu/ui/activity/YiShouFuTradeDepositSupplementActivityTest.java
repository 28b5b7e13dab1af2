package com.fenlerix.dayi.business.yishoufu.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.fenlerix.dayi.AppTestBase;
import com.fenlerix.dayi.R;
import com.fenlerix.dayi.business.mine.ui.activity.DealDeadLineListActivity;
import com.fenlerix.dayi.business.mine.ui.activity.TradeDepositActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;

@Config(qualifiers = "h2000dp")
public class YiShouFuTradeDepositSupplementActivityTest extends AppTestBase {

    private static final String ORDER = "订单号:YD20240508002";

    /** 在补充页确认补充，等它关闭 */
    private Activity topUp(Intent supplement) {
        final Activity activity = start(YiShouFuTradeDepositSupplementActivity.class, supplement);
        assertEquals(true, texts(activity).contains("¥3,000.00"));
        click(activity, R.id.btn_sure);
        waitFor("the top-up", activity::isFinishing);
        return activity;
    }

    /** 补充后的结果页 */
    private Activity result() {
        Activity result = start(YiShouFuSuccessActivity.class, nextStarted());
        waitForText(result, "保证金补充成功");
        return result;
    }

    @Test
    public void aDeadlineTopUpGoesOnToTheTerminationOfThatOrder() throws Exception {
        login();
        final DealDeadLineListActivity deadlines = start(DealDeadLineListActivity.class);
        waitFor("the easy-pay deadline", () -> Rows.in(deadlines, ORDER, 0) != null);
        Rows.in(deadlines, ORDER, R.id.btn_repayment).performClick();
        waitFor("the tips", () -> shadowOf(app).peekNextStartedActivity() != null);
        Activity tips = start(YiShouFuDepositSupplementTipsActivity.class, nextStarted());
        click(tips, R.id.btn_sure);

        topUp(nextStarted());
        click(result(), R.id.btn_sure);
        Intent termination = nextStarted();
        assertEquals(ApplyTerminationActivity.class.getName(), termination.getComponent().getClassName());
        assertEquals(202, termination.getIntExtra("INT_KEY", 0));
    }

    @Test
    public void aTradeDepositTopUpReportsBackSoTheListDropsTheShortfall() throws Exception {
        login();
        final TradeDepositActivity deposits = start(TradeDepositActivity.class,
                new Intent(app, TradeDepositActivity.class).putExtra("STRING_KEY", "126500.0"));
        waitFor("the easy-pay shortfall", () -> Rows.in(deposits, ORDER, 0) != null);
        Rows.in(deposits, ORDER, 0).performClick();
        Intent supplement = nextStarted();
        Activity supplementActivity = topUp(supplement);
        click(result(), R.id.btn_sure);
        assertNull(nextStarted());

        shadowOf(deposits).receiveResult(supplement, shadowOf(supplementActivity).getResultCode(), null);
        waitFor("the list without the paid shortfall", () -> Rows.in(deposits, ORDER, 0) == null
                && Rows.in(deposits, "合同号:HT20240410002", 0) != null);
    }
}
