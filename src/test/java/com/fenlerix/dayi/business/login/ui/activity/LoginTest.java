package com.fenlerix.dayi.business.login.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;

import com.fenlerix.dayi.AppTestBase;
import com.fenlerix.dayi.R;
import com.fenlerix.dayi.business.api.LoginApi;
import com.fenlerix.dayi.business.commonAct.WebViewActivity;
import com.fenlerix.dayi.business.main.ui.activity.MainActivity;
import com.fenlerix.dayi.framework.http.StandIn;
import com.fenlerix.dayi.framework.utils.IntentUtil;
import com.fenlerix.dayi.framework.utils.SharedPreUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class LoginTest extends AppTestBase {

    private static final String NEW_MOBILE = "13900001111";

    private String token() {
        // The tests expect an empty string here when no login has succeeded.
        return SharedPreUtil.getString(app, "TOKEN");
    }

    /** 发短信验证码（按钮上开始倒计时）并填入 */
    private void fillCode(Activity activity, String mobile) {
        type(activity, R.id.et_mobile, mobile);
        click(activity, R.id.tv_get_check_code);
        waitForText(activity, "重新获取(");
        type(activity, R.id.et_check_code, standIn.server.lastCode(mobile));
    }

    /** 登录页（手机号已预填）用密码登录，等它关闭 */
    private LoginActivity logInAs(String mobile, String pwd, LoginActivity login) {
        assertEquals(mobile, text(login, R.id.et_mobile));
        type(login, R.id.et_pwd, pwd);
        click(login, R.id.btn_login);
        // Finishing shows that the login succeeded; the activity is returned for result checks.
        waitFor("login closes", login::isFinishing);
        return login;
    }

    @Test
    public void loginNeedsAValidPhoneAndPasswordAndAWrongPasswordKeepsNoToken() {
        LoginActivity login = start(LoginActivity.class);
        type(login, R.id.et_mobile, StandIn.MOBILE);
        type(login, R.id.et_pwd, "12345");
        // A five-character password keeps the button disabled, while the eight-character one below
        // enables it.
        assertFalse(login.findViewById(R.id.btn_login).isEnabled());
        type(login, R.id.et_pwd, "wrong123");
        assertTrue(login.findViewById(R.id.btn_login).isEnabled());
        click(login, R.id.btn_login);
        // A wrong password shows the server's message as a toast, stores no token and keeps the
        // screen open.
        waitFor("wrong password refused", () -> "手机号或密码错误".equals(toast()));
        assertEquals("", token());
        assertFalse(login.isFinishing());

        // The same screen then logs in correctly, with the mobile still filled in.
        logInAs(StandIn.MOBILE, StandIn.PASSWORD, login);
        assertFalse(token().isEmpty());
        assertEquals(StandIn.MOBILE, SharedPreUtil.getString(app, "MOBILE"));
        started(MainActivity.class);
    }

    @Test
    public void registeredUserCanLogInAndTheAgreementsOpenTheWebPage() {
        RegisterActivity register = start(RegisterActivity.class);
        // Each agreement link opens the web page titled with the link's text minus its book-title
        // marks.
        for (int id : new int[]{R.id.tv_protocol, R.id.tv_privacy}) {
            click(register, id);
            Intent web = started(WebViewActivity.class);
            assertEquals(text(register, id), "《" + web.getStringExtra("title") + "》");
        }
        fillCode(register, NEW_MOBILE);
        type(register, R.id.et_pwd, "newpass1");
        type(register, R.id.et_invite_code, "A001");
        // Filled fields are not enough; the agreement box must be ticked first.
        assertFalse(register.findViewById(R.id.btn_register).isEnabled());
        click(register, R.id.cb_protocol);
        click(register, R.id.btn_register);
        waitFor("registered", register::isFinishing);

        // A new login screen comes prefilled with the just-registered mobile, as logInAs asserts.
        logInAs(NEW_MOBILE, "newpass1", start(LoginActivity.class));
        assertFalse(token().isEmpty());
    }

    @Test
    public void resetPasswordRefusesAMismatchThenIsTheOneLoginTakes() {
        RetrievePwdActivity reset = start(RetrievePwdActivity.class);
        fillCode(reset, StandIn.MOBILE);
        type(reset, R.id.et_pwd, "newpass1");
        type(reset, R.id.et_pwd_confirm, "newpass2");
        click(reset, R.id.btn_complete);
        // Mismatched passwords stop the reset with a toast and leave the screen open for a second
        // try.
        assertEquals("您两次输入的密码不一致，请重新设置", toast());
        type(reset, R.id.et_pwd_confirm, "newpass1");
        click(reset, R.id.btn_complete);
        waitFor("reset", reset::isFinishing);
        assertEquals("密码已重置，请重新登录", toast());

        // Only the new password is used afterwards, and it yields a token.
        logInAs(StandIn.MOBILE, "newpass1", start(LoginActivity.class));
        assertFalse(token().isEmpty());
    }

    /** 注册和找回密码把密码放在请求体里，地址上没有它 */
    @Test
    public void registerAndResetSendThePasswordInTheBodyNotTheAddress() {
        final List<Request> sent = new ArrayList<>();
        LoginApi api = new Retrofit.Builder().baseUrl(standIn.server.url())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .callFactory(request -> {
                    sent.add(request);
                    // Throwing after recording ends each call with an error once its request has
                    // been built.
                    throw new UnsupportedOperationException("not sent");
                }).build().create(LoginApi.class);
        // test() subscribes, and that is what builds each request and hands it to the factory.
        api.register("android", NEW_MOBILE, "newpass1", "123456", "", 5).test();
        api.resetPwd(StandIn.MOBILE, "newpass1", "123456").test();
        // Both calls produced a request, so the loop checks both addresses.
        assertEquals(2, sent.size());
        for (Request request : sent) {
            assertFalse(request.url().toString(), request.url().toString().contains("newpass1"));
        }
    }

    @Test
    public void anInterceptedCallOpensLoginForResultAndTheScreenReloadsAfterLogin() throws Exception {
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK,
                app.getPackageManager().getActivityInfo(new ComponentName(app, MainActivity.class), 0).launchMode);
        // An expired token with a saved mobile makes the mine tab's call get intercepted, which
        // asks for the login screen for a result.
        SharedPreUtil.putString(app, "TOKEN", "expired");
        SharedPreUtil.putString(app, "MOBILE", StandIn.MOBILE);
        final MainActivity main = start(MainActivity.class);
        click(main, R.id.rb_mine);
        waitFor("login asked", () -> shadowOf(main).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult asked = shadowOf(main).getNextStartedActivityForResult();
        // Only the low 16 bits are compared, since requests started from a support-library
        // fragment carry extra bits above them.
        assertEquals(IntentUtil.LOGIN_INTERCEPT_REQUEST_CODE, asked.requestCode & 0xffff);

        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class, asked.intent);
        // Setting the calling activity makes the login screen act as one started for a result.
        shadowOf(controller.get()).setCallingActivity(main.getComponentName());
        LoginActivity login = logInAs(StandIn.MOBILE, StandIn.PASSWORD, controller.setup().get());
        // A login started for a result leaves MainActivity open; the plain login in
        // MainActivityTest finishes it.
        assertFalse(main.isFinishing());
        assertEquals(IntentUtil.LOGIN_BACK_RESULT_CODE, shadowOf(login).getResultCode());

        // Handing the result code back to MainActivity makes it reload the mine page, which then
        // shows the company name.
        shadowOf(main).receiveResult(asked.intent, shadowOf(login).getResultCode(), null);
        waitForText(main, "太原市晋丰塑业有限公司");
    }
}
