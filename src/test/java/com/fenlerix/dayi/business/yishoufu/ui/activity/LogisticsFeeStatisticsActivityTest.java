/*
 * Checks paying an unsettled logistics fee. The fee list shows one pay button, and the pay screen
 * is opened with INT_KEY 301 and shows the waybill and amounts. Confirming leads to the success
 * page. A freshly started list then shows the waybill as settled with no pay buttons left.
 */
package com.fenlerix.dayi.business.yishoufu.ui.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.fenlerix.dayi.AppTestBase;
import com.fenlerix.dayi.R;

import org.junit.Test;

public class LogisticsFeeStatisticsActivityTest extends AppTestBase {

    @Test
    public void anUnsettledFeeIsPaidAndMovesToTheSettledTab() throws Exception {
        login();
        final LogisticsFeeStatisticsActivity list = start(LogisticsFeeStatisticsActivity.class);
        // Exactly one pay button means one unsettled fee is listed.
        waitFor("the unsettled fee's pay button", () -> all(list, R.id.btn_pay_logistics_fee).size() == 1);
        all(list, R.id.btn_pay_logistics_fee).get(0).performClick();
        final PayLogisticsFeeActivity payActivity = follow(PayLogisticsFeeActivity.class);
        assertEquals(301, payActivity.getIntent().getIntExtra("INT_KEY", 0));
        waitForText(payActivity, "WL20240517002");
        String shown = texts(payActivity);
        // The screen shows the fee, the driver and the 126,500.00 balance figure seen on other
        // payment screens.
        assertEquals(true, shown.contains("¥3,000.00") && shown.contains("孙师傅") && shown.contains("¥126,500.00"));
        click(payActivity, R.id.btn_sure);
        waitFor("the result page", payActivity::isFinishing);
        Activity result = follow(YiShouFuSuccessActivity.class);
        waitForText(result, "物流费支付成功");
        // The success page repeats the 3,000.00 just paid.
        waitForText(result, "支付金额3,000.00元");

        // A new list instance is started, so the settled state must come from reloaded data, not
        // from the old screen.
        final LogisticsFeeStatisticsActivity again = start(LogisticsFeeStatisticsActivity.class);
        waitFor("the paid fee among the settled ones", () -> texts(again).contains("WL20240517002")
                && texts(again).contains("已结算") && all(again, R.id.btn_pay_logistics_fee).isEmpty());
    }
}
