/*
 * Drives the account hub screen after login. open() starts it with INT_KEY 1 and waits for the
 * phone number to show. tap() clicks one row and reports the next started screen as a single
 * string. The first test checks the status labels, each row's destination, and that logging out
 * clears TOKEN and starts the login screen. The second feeds account states straight into
 * onAccountInfoBack and checks where the qualification and bank-card rows lead for each pair.
 */
package com.fenlerix.dayi.business.mine.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.fenlerix.dayi.AppTestBase;
import com.fenlerix.dayi.R;
import com.fenlerix.dayi.business.entity.AccountInfoEntity;
import com.fenlerix.dayi.business.login.ui.activity.LoginActivity;
import com.fenlerix.dayi.framework.utils.SharedPreUtil;
import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class AccountInfoActivityTest extends AppTestBase {

    private AccountInfoActivity hub;

    private AccountInfoActivity open() throws Exception {
        login();
        // hub is kept in a field because tap() clicks on it, so tap() works only after open() has
        // run.
        hub = start(AccountInfoActivity.class, new Intent(app, AccountInfoActivity.class).putExtra("INT_KEY", 1));
        // The number comes from the loaded account data, so seeing it means that data has arrived
        // before any row is tapped.
        waitForText(hub, "13800138000");
        return hub;
    }

    /** 点一行，返回打开的页面：类名、INT_KEY、STRING_KEY */
    private String tap(int id) {
        click(hub, id);
        return describe(nextStarted());
    }

    @Test
    public void showsTheAccountRoutesEachRowAndLogsOut() throws Exception {
        open();
        String shown = texts(hub);
        // The screen text is joined with newlines in on-screen order, so this checks each status
        // label and also that it follows its own row title.
        assertTrue(shown, shown.contains("已完善\n资质认证\n已认证\n银行卡\n已绑定\n收货地址\n2个"));
        assertEquals("BaseInfoActivity -1", tap(R.id.item_base_info));
        assertEquals("GoodAddressActivity -1", tap(R.id.item_address));
        assertEquals("ModifyPayPwdActivity -1", tap(R.id.item_pay_pwd));
        assertEquals("ModifyPwdActivity -1", tap(R.id.item_modify_pwd));
        assertEquals("SuggestionActivity -1", tap(R.id.item_feedback));
        assertEquals("AboutmeActivity -1", tap(R.id.item_abount_me));
        // Only the phone row passes a STRING_KEY, the current number, so the next step can show
        // it.
        assertEquals("ModifyTelStep1Activity -1 13800138000", tap(R.id.item_phone_num));
        assertEquals("CommonSuccessActivity 2", tap(R.id.item_qualification_certification));
        assertEquals("BankInfoActivity 1", tap(R.id.item_bank_card));

        click(hub, R.id.btn_login_out);
        // Logging out asks first; btn_right in the newest dialog is the confirming button.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_right).performClick();
        waitFor("logged out", () -> hub.isFinishing());
        // An empty TOKEN once the hub has finished shows that logout cleared the stored login.
        assertEquals("", SharedPreUtil.getString(hub, "TOKEN"));
        started(LoginActivity.class);
    }

    @Test
    public void qualificationAndCardRowsRouteByTheirState() throws Exception {
        open();
        // 资质状态、银行卡状态 -> 资质行、银行卡行打开的页面
        String[][] cases = {{"1", "4", "NoSignBankCardActivity 4", "NoSignBankCardActivity 4"},
                {"2", "1", "CommonSuccessActivity 12", "NoSignBankCardActivity 1"},
                {"3", "3", "CommonSuccessActivity 7", "NoSignBankCardActivity 3"},
                {"4", "5", "CommonSuccessActivity 2", "CommonSuccessActivity 13"},
                {"4", "7", "CommonSuccessActivity 2", "BankInfoActivity 2"},
                {"4", "8", "CommonSuccessActivity 2", "NoSignBankCardActivity 8"}};
        for (String[] c : cases) {
            // Each case replaces the loaded account with one parsed from the unquoted JSON, which
            // Gson's fromJson accepts. For example, the first case sets aptitudeStatus 1 and
            // bandingBank 4, and then both rows open NoSignBankCardActivity with 4.
            hub.onAccountInfoBack(new Gson().fromJson("{aptitudeStatus:" + c[0] + ",bandingBank:" + c[1] + "}", AccountInfoEntity.class));
            assertEquals(c[2], tap(R.id.item_qualification_certification));
            assertEquals(c[3], tap(R.id.item_bank_card));
        }
    }
}
