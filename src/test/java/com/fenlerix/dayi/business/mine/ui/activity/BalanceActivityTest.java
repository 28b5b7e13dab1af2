package com.fenlerix.dayi.business.mine.ui.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.fenlerix.dayi.AppTestBase;
import com.fenlerix.dayi.R;

import org.junit.Test;

public class BalanceActivityTest extends AppTestBase {

    @Test
    public void theUsableAmountFromPaymentManagementReachesTheWithdrawal() throws Exception {
        login();
        PaymentManagementActivity payment = start(PaymentManagementActivity.class);
        waitForText(payment, "126500.00");
        click(payment, R.id.balance);
        BalanceActivity balance = start(BalanceActivity.class, nextStarted());
        assertEquals("58000.00", Screens.text(balance, R.id.tv_available_sum));
        click(balance, R.id.item_out_to_bank_card);
        Intent out = nextStarted();
        assertEquals(TransferOutActivity.class.getName(), out.getComponent().getClassName());
        assertEquals("58000.00", out.getStringExtra("INT_KEY"));
        assertEquals("126500.00", out.getStringExtra("OBJECT_KEY"));
    }
}
