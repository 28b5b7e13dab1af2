/*
 * Checks terminating entrustment order 202, the order OrderListActivityTest sends to the shortfall
 * tips. The screen shows the terminable quantity and amounts, and only the agreement checkbox
 * enables the button. After the success page, the order's detail shows it as terminated.
 */
package com.fenlerix.dayi.business.yishoufu.ui.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;

import com.fenlerix.dayi.AppTestBase;
import com.fenlerix.dayi.R;

import org.junit.Test;

public class ApplyTerminationActivityTest extends AppTestBase {

    @Test
    public void theAgreementGatesTheTerminationWhichEndsTheOrder() throws Exception {
        login();
        final ApplyTerminationActivity activity = start(ApplyTerminationActivity.class,
                new Intent(app, ApplyTerminationActivity.class).putExtra("INT_KEY", 202));
        waitForText(activity, "可终止数量: 5.000吨");
        // The text is captured once after loading so that all three amounts are checked against
        // the same screen.
        String shown = texts(activity);
        // 未发货 5 吨折算代采资金 30000 + 平台费 600 - 保证金 9000
        assertTrue(shown.contains("委托代理货款: ¥30,000.00\n") && shown.contains("21,600.00") && shown.contains("126,500.00"));
        // The button stays disabled until the agreement box is checked.
        assertFalse(activity.findViewById(R.id.btn_sure).isEnabled());
        ((CheckBox) activity.findViewById(R.id.cb_protocol)).setChecked(true);
        click(activity, R.id.btn_sure);
        waitFor("the result page", activity::isFinishing);
        waitForText(follow(YiShouFuSuccessActivity.class), "申请终止成功");

        // The detail page for the same 202 is opened fresh, so its terminated state must come from
        // loaded data.
        Activity detail = start(OrderDetailActivity.class, new Intent(app, OrderDetailActivity.class).putExtra("INT_KEY", 202));
        waitForText(detail, "委托已终止");
        assertTrue(texts(detail).contains("已终止") && texts(detail).contains("30天"));
    }
}
