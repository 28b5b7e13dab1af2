/*
 * Sets a new payment password using an SMS code. The code button counts down for 60 seconds and
 * cannot be clicked meanwhile, a wrong code is refused without closing the screen, and the code
 * last recorded for StandIn.MOBILE is accepted.
 */
package com.fenlerix.dayi.business.mine.ui.activity;

import static org.junit.Assert.assertFalse;

import com.fenlerix.dayi.AppTestBase;
import com.fenlerix.dayi.R;
import com.fenlerix.dayi.framework.http.StandIn;

import org.junit.Test;

import java.time.Duration;

public class ModifyPayPwdActivityTest extends AppTestBase {

    private void fill(ModifyPayPwdActivity pay, String code) {
        type(pay, R.id.et_input_verify_code, code);
        // Both password fields get the same value, so only the code decides whether saving
        // succeeds.
        type(pay, R.id.et_new_pwd, "654321");
        type(pay, R.id.et_re_new_pwd, "654321");
        click(pay, R.id.btn_sure);
    }

    @Test
    public void theSmsCodeCountsDownAndTheNewPasswordIsSaved() throws Exception {
        login();
        final ModifyPayPwdActivity pay = start(ModifyPayPwdActivity.class);
        click(pay, R.id.tv_verify_code);
        waitForText(pay, "秒后重新获取");
        assertFalse(pay.findViewById(R.id.tv_verify_code).isClickable());
        // Moving the clock 60 seconds ends the countdown and restores the button text.
        advance(Duration.ofSeconds(60));
        waitForText(pay, "获取验证码");

        fill(pay, "000000");
        waitFor("wrong code refused", () -> "验证码错误".equals(toast()));
        assertFalse(pay.isFinishing());
        // lastCode gives the code standIn.server last recorded for the account's number, the one
        // the countdown click asked for.
        fill(pay, standIn.server.lastCode(StandIn.MOBILE));
        waitFor("saved", pay::isFinishing);
        waitFor("toast", () -> "支付密码设置成功".equals(toast()));
    }
}
