/*
 * Changes the login password and checks the result end to end. Length and matching are checked
 * locally with a toast, and a wrong old password is refused by the server. Success clears TOKEN
 * and opens the login screen, where only the new password works.
 */
package com.fenlerix.dayi.business.mine.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.fenlerix.dayi.AppTestBase;
import com.fenlerix.dayi.R;
import com.fenlerix.dayi.business.login.ui.activity.LoginActivity;
import com.fenlerix.dayi.framework.http.StandIn;
import com.fenlerix.dayi.framework.utils.SharedPreUtil;

import org.junit.Test;

public class ModifyPwdActivityTest extends AppTestBase {

    private void fill(ModifyPwdActivity pwd, String old, String first, String second) {
        type(pwd, R.id.et_old_pwd, old);
        type(pwd, R.id.et_new_pwd, first);
        type(pwd, R.id.et_re_new_pwd, second);
        click(pwd, R.id.btn_sure);
    }

    @Test
    public void theNewPasswordIsTheOneLoginTakes() throws Exception {
        login();
        final ModifyPwdActivity pwd = start(ModifyPwdActivity.class);
        fill(pwd, StandIn.PASSWORD, "abc12", "abc12");
        // abc12 has five characters, below the 6 to 12 range. The toast is read at once because
        // this check makes no request.
        assertEquals("新密码必须是6-12位", toast());
        fill(pwd, StandIn.PASSWORD, "abc123", "abc124");
        // The lengths pass here, but the two entries differ in the last character.
        assertEquals("输入的两次确认密码必须一致", toast());
        fill(pwd, "wrong123", "abc123", "abc123");
        waitFor("old password refused", () -> "原登录密码不正确".equals(toast()));
        assertFalse(pwd.isFinishing());

        fill(pwd, StandIn.PASSWORD, "abc123", "abc123");
        waitFor("saved", pwd::isFinishing);
        // An empty TOKEN shows the change also logged the user out.
        assertEquals("", SharedPreUtil.getString(pwd, "TOKEN"));
        final LoginActivity login = follow(LoginActivity.class);
        type(login, R.id.et_mobile, StandIn.MOBILE);
        type(login, R.id.et_pwd, StandIn.PASSWORD);
        click(login, R.id.btn_login);
        // After the change, the old StandIn.PASSWORD no longer logs in.
        waitFor("old password refused", () -> "手机号或密码错误".equals(toast()));
        type(login, R.id.et_pwd, "abc123");
        click(login, R.id.btn_login);
        waitFor("logged in", login::isFinishing);
    }
}
