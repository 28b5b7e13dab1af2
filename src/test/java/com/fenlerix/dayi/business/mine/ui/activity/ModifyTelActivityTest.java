/*
 * Changes the account's mobile number over three steps, then checks that both the hub and the
 * stored MOBILE hold the new number. Step 2 rejects a ten-digit number locally. Step 3 needs an
 * SMS code and the login password, and a wrong password keeps it open.
 */
package com.fenlerix.dayi.business.mine.ui.activity;

import static org.junit.Assert.assertEquals;

import com.fenlerix.dayi.AppTestBase;
import com.fenlerix.dayi.R;
import com.fenlerix.dayi.framework.http.StandIn;
import com.fenlerix.dayi.framework.utils.SharedPreUtil;

import org.junit.Test;

public class ModifyTelActivityTest extends AppTestBase {

    @Test
    public void theNewNumberIsStoredAndShownInTheAccount() throws Exception {
        login();
        AccountInfoActivity hub = start(AccountInfoActivity.class);
        waitForText(hub, StandIn.MOBILE);
        click(hub, R.id.item_phone_num);

        ModifyTelStep1Activity step1 = follow(ModifyTelStep1Activity.class);
        assertEquals(StandIn.MOBILE, text(step1, R.id.tv_mobile));
        click(step1, R.id.btn_modify_tel);
        ModifyTelStep2Activity step2 = follow(ModifyTelStep2Activity.class);
        // 1390000111 has ten digits, one short, so the refusal toast appears at once.
        type(step2, R.id.et_mobile, "1390000111");
        click(step2, R.id.btn_next);
        assertEquals("请输入完整的手机号码", toast());
        type(step2, R.id.et_mobile, "13900001111");
        click(step2, R.id.btn_next);
        final ModifyTelStep3Activity step3 = follow(ModifyTelStep3Activity.class);
        assertEquals("13900001111", text(step3, R.id.tv_mobile));

        click(step3, R.id.tv_verify_code);
        waitForText(step3, "重新获取(");
        // The code is read under StandIn.MOBILE, the number the account held before this change.
        type(step3, R.id.et_input_verify_code, standIn.server.lastCode(StandIn.MOBILE));
        type(step3, R.id.et_login_pwd, "wrong123");
        click(step3, R.id.btn_sure);
        waitFor("password refused", () -> "登录密码不正确".equals(toast()));
        type(step3, R.id.et_login_pwd, StandIn.PASSWORD);
        click(step3, R.id.btn_sure);
        waitFor("saved", step3::isFinishing);
        // The hub is still open under the steps and shows the new number once step 3 finishes.
        waitForText(hub, "13900001111");
        assertEquals("13900001111", SharedPreUtil.getString(hub, "MOBILE"));
    }
}
