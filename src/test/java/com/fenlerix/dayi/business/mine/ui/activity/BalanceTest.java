/*
 * Covers the balance area reached from payment management: the balance screen's rows and the
 * extras it passes on, the bank transfer-in screen's receiving accounts and copy buttons, and a
 * withdrawal bounded by the available amount. copied() clicks a copy button and reads back the
 * first clipboard item, so each check matches what would be pasted. The last test reopens payment
 * management after the withdrawal to see the amount go down.
 */
package com.fenlerix.dayi.business.mine.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ImageView;

import com.fenlerix.dayi.AppTestBase;
import com.fenlerix.dayi.R;
import com.fenlerix.dayi.business.entity.BankTransferEntity;
import com.fenlerix.dayi.framework.base.BaseEntity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;

/** 账户余额：网银转入信息、出金到银行卡、银行流水入口 */
public class BalanceTest extends AppTestBase {

    private String copied(TransferInActivity screen, int button) {
        click(screen, button);
        return ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip()
                .getItemAt(0).getText().toString();
    }

    @Test
    public void balanceRowsOpenBankTransferInWithdrawalAndTheBankLog() throws Exception {
        login();
        PaymentManagementActivity payment = start(PaymentManagementActivity.class);
        waitForText(payment, "126500.00");
        click(payment, R.id.balance);
        BalanceActivity balance = follow(BalanceActivity.class);
        // The available amount, 58000.00, is separate from the 126500.00 total shown on payment
        // management.
        assertEquals("58000.00", text(balance, R.id.tv_available_sum));
        click(balance, R.id.item_e_bank_into);
        started(TransferInActivity.class);
        click(balance, R.id.item_out_to_bank_card);
        Intent out = started(TransferOutActivity.class);
        // Both amounts travel as strings: the available one under INT_KEY and the total under
        // OBJECT_KEY.
        assertEquals("58000.00", out.getStringExtra("INT_KEY"));
        assertEquals("126500.00", out.getStringExtra("OBJECT_KEY")); // 货款管理交来的余额是字符串
        click(balance, R.id.tv_right);
        started(BankInOutLogActivity.class);
    }

    @Test
    public void bankTransferInShowsTheReceivingAccountOfTheBankAndCopiesIt() throws Exception {
        login();
        TransferInActivity screen = start(TransferInActivity.class);
        waitForText(screen, "9558801234567890");
        assertTrue(texts(screen).contains("大易交易平台客户资金专户"));
        // The bank logo loads after the account text, so it is waited for separately.
        waitFor("the bank logo", () -> ((ImageView) screen.findViewById(R.id.iv_bank_icon)).getDrawable() != null);
        assertEquals("9558801234567890", copied(screen, R.id.tv_copy));

        // 华夏银行（5）：主行是平台账户，附加行是客户账户，各自复制所示账户
        screen.onBankTranferBack(new Gson().<BaseEntity<BankTransferEntity>>fromJson(
                "{\"items\":[{\"bankId\":5,\"virtualAccount\":\"9558801234567890\"}]}",
                new TypeToken<BaseEntity<BankTransferEntity>>() { }.getType()));
        // For bankId 5, tv_copy copies the platform account shown on the main line rather than the
        // reply's virtualAccount, which tv_copy_huaxia_account copies instead.
        assertEquals("14850000000652179", copied(screen, R.id.tv_copy));
        assertEquals("9558801234567890", copied(screen, R.id.tv_copy_huaxia_account));
        screen.onBankTranferBack(new Gson().<BaseEntity<BankTransferEntity>>fromJson("{\"items\":[{\"bankId\":6}]}",
                new TypeToken<BaseEntity<BankTransferEntity>>() { }.getType()));
        // bankId 6 with no virtualAccount still gives tv_copy a fixed receiving account.
        assertEquals("15000103978036", copied(screen, R.id.tv_copy));
    }

    @Test
    public void withdrawalIsLimitedToTheBalanceAndLowersIt() throws Exception {
        login();
        // These extras follow the shape BalanceActivity sends, with the available 58000.00 setting
        // the withdrawal limit.
        Intent intent = new Intent(app, TransferOutActivity.class).putExtra("INT_KEY", "58000.00").putExtra("OBJECT_KEY", "126500.0");
        TransferOutActivity out = start(TransferOutActivity.class, intent);
        waitForText(out, "中国工商银行（尾号4567）");
        EditText amount = out.findViewById(R.id.et_input_money);
        amount.setText("58000.5");
        // 58000.5 is above the available 58000.00, so the submit button stays disabled.
        assertFalse(out.findViewById(R.id.btn_transfer_out).isEnabled());
        amount.setText("20000");
        click(out, R.id.btn_transfer_out);
        CommonSuccessActivity done = follow(CommonSuccessActivity.class);
        // The success screen repeats the submitted amount, 20000, in its message.
        assertTrue(texts(done).contains("已提交出金申请\n出金20000元，银行处理后到账"));

        PaymentManagementActivity payment = start(PaymentManagementActivity.class);
        // 38000.00 is the 58000.00 available less the 20000 withdrawn.
        waitForText(payment, "38000.00");
    }
}
