/*
 * Checks the funds overview: its two figures, each entry it opens, and a transfer out. The
 * transfer must show on the overview and in the transfer log once control comes back. A second
 * test opens the transfer screen directly for a transfer in. It checks that the amount is capped
 * by the balance passed in, fills the whole balance with the all-in link, and then expects the
 * overview to hold it.
 */
package com.fenlerix.dayi.business.mine.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.fenlerix.dayi.AppTestBase;
import com.fenlerix.dayi.R;

import org.junit.Test;

/** 货款管理：账户总览及其入口，可用货款与账户余额间的转入转出 */
public class PaymentManagementTest extends AppTestBase {

    @Test
    public void overviewOpensItsEntriesAndReloadsAndReportsAfterATransfer() throws Exception {
        login();
        PaymentManagementActivity payment = start(PaymentManagementActivity.class);
        waitForText(payment, "126500.00");
        assertTrue(texts(payment).contains("58000.00"));

        // The agency-value and trade-money entries open the same screen class and are told apart
        // only by the figures each shows.
        click(payment, R.id.item_bagent_value);
        BagentValueActivity agent = follow(BagentValueActivity.class);
        waitForText(agent, "3,200.00");
        assertTrue(texts(agent).contains("60,000.00\n") && texts(agent).contains("22,800.00\n"));
        click(payment, R.id.item_trade_money);
        BagentValueActivity money = follow(BagentValueActivity.class);
        waitForText(money, "15,000.00");
        click(payment, R.id.item_commerce_trade);
        started(NewElectricityTradeLogActivity.class);
        // The balance entry passes the shown balance on as the INT_KEY string.
        click(payment, R.id.balance);
        assertEquals("58000.00", started(BalanceActivity.class).getStringExtra("INT_KEY"));

        click(payment, R.id.btn_out);
        TransferInOutActivity transfer = follow(TransferInOutActivity.class);
        type(transfer, R.id.et_input_money, "1500");
        click(transfer, R.id.btn_transfer_out);
        CommonSuccessActivity done = follow(CommonSuccessActivity.class);
        assertTrue(texts(done).contains("已成功转出1500元"));

        // Worked numbers: 126500.00 − 1500 = 125000.00 available and 58000.00 + 1500 = 59500.00
        // balance, so a transfer out moves money from the first figure to the second.
        back(payment, transfer);
        waitForText(payment, "125000.00");
        assertTrue(texts(payment).contains("59500.00"));
        click(payment, R.id.item_into_out);
        waitForText(follow(TransferInOutLogActivity.class),
                "转出\n-1,500.00\n余额:125,000.00");
        payment.onBackPressed();
        // Leaving after a transfer hands code 101 back to the caller.
        assertEquals(101, shadowOf(payment).getResultCode());
    }

    @Test
    public void transferInIsLimitedToTheBalanceAndAllFillsItIn() throws Exception {
        login();
        // INT_KEY 2 selects a transfer in, STRING_KEY is the balance that caps the amount, and
        // OBJECT_KEY carries the available figure.
        Intent intent = new Intent(app, TransferInOutActivity.class)
                .putExtra("INT_KEY", 2).putExtra("STRING_KEY", "58000.00").putExtra("OBJECT_KEY", "126500.00");
        TransferInOutActivity transfer = start(TransferInOutActivity.class, intent);
        EditText amount = transfer.findViewById(R.id.et_input_money);
        // One cent over the 58000.00 cap must disable the button, and the all-in link must enable
        // it again.
        amount.setText("58000.01");
        assertFalse(transfer.findViewById(R.id.btn_transfer_out).isEnabled());
        click(transfer, R.id.tv_transfer_out);
        assertEquals("58000.0", amount.getText().toString());
        assertTrue(transfer.findViewById(R.id.btn_transfer_out).isEnabled());
        click(transfer, R.id.btn_transfer_out);
        CommonSuccessActivity done = follow(CommonSuccessActivity.class);
        assertTrue(texts(done).contains("转入成功\n已成功转入58000.0元"));

        PaymentManagementActivity payment = start(PaymentManagementActivity.class);
        // 126500.00 + 58000.00 = 184500.00 available, and the balance drops to 0.00.
        waitForText(payment, "184500.00");
        assertTrue(texts(payment).contains("账户余额\n0.00\n"));
    }
}
