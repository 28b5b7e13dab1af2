/*
 * Calls MineModel and LoginModel directly, without any screen, to show when a mine request counts
 * as intercepted. It is intercepted with an unknown token and with an issued but unbound token,
 * and passes only after a login binds that token. Each call hands a Reply to the model, then
 * awaits it and reads its intercepted, result and error fields.
 */
package com.fenlerix.dayi.business.mine.model;

import com.fenlerix.dayi.business.entity.LoginEntity;
import com.fenlerix.dayi.business.entity.MineEntity;
import com.fenlerix.dayi.business.login.model.LoginModel;
import com.fenlerix.dayi.framework.base.BaseApplication;
import com.fenlerix.dayi.framework.base.BaseEntity;
import com.fenlerix.dayi.framework.http.Reply;
import com.fenlerix.dayi.framework.http.StandIn;
import com.fenlerix.dayi.framework.utils.SharedPreUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MineModelTest {

    /**
     * Runs around each test; this class uses the rule directly instead of extending AppTestBase.
     */
    @Rule
    public final StandIn standIn = new StandIn();

    private Reply<BaseEntity<MineEntity>> getMine() throws InterruptedException {
        Reply<BaseEntity<MineEntity>> mine = new Reply<>();
        MineModel.getInstance().getMine(mine);
        // Blocks until the reply has an outcome and returns the same Reply.
        return mine.await();
    }

    @Test
    public void aCallNeedingLoginIsInterceptedUntilLoginBindsTheToken() throws Exception {
        BaseApplication app = BaseApplication.getInstance();
        SharedPreUtil.putString(app, "TOKEN", "unknown");
        Reply<BaseEntity<MineEntity>> mine = getMine();
        // An intercepted call carries neither a result nor an error.
        assertTrue(mine.intercepted);
        assertNull(mine.result);
        assertNull(mine.error);

        // 令牌已发放但未登录，仍被拦截
        LoginModel login = LoginModel.getInstance(app);
        Reply<BaseEntity<String>> token = new Reply<>();
        login.getToken("test", token);
        // The issued token is stored under TOKEN, where the next mine call picks it up.
        String issued = token.await().result.getItem();
        SharedPreUtil.putString(app, "TOKEN", issued);
        assertTrue(getMine().intercepted);

        // 密码错：错误回调带服务端的提示，不走拦截
        Reply<BaseEntity<LoginEntity>> wrong = new Reply<>();
        login.login(StandIn.MOBILE, "wrong-pwd", "test", issued, wrong);
        assertEquals("手机号或密码错误", wrong.await().error);
        // A wrong password arrives as an ordinary error with the server's message.
        assertFalse(wrong.intercepted);

        Reply<BaseEntity<LoginEntity>> right = new Reply<>();
        login.login(StandIn.MOBILE, StandIn.PASSWORD, "test", issued, right);
        assertEquals("登录成功", right.await().result.getMsg());
        // A login with the right password and the issued token binds it, so the same stored token
        // now passes.
        mine = getMine();
        assertFalse(mine.intercepted);
        assertEquals("太原市晋丰塑业有限公司", mine.result.getItem().getComName());
    }
}
