/*
 * Starts PlatformServer on a free port before each test and sets HOST_PROPERTY to its URL.
 * Afterwards it clears that property, removes the stored TOKEN and stops the server. logIn needs
 * before() to have run first. It chains two requests through LoginModel and waits for each one
 * with a Reply.
 */
package com.fenlerix.dayi.framework.http;

import com.fenlerix.dayi.business.entity.LoginEntity;
import com.fenlerix.dayi.business.login.model.LoginModel;
import com.fenlerix.dayi.framework.base.BaseApplication;
import com.fenlerix.dayi.framework.base.BaseEntity;
import com.fenlerix.dayi.framework.utils.SharedPreUtil;

import org.junit.rules.ExternalResource;

import stub.server.PlatformServer;

/**
 * 测试规则：进程内启动平台服务替身，dayi.host 指向它；结束时停掉并清掉令牌
 */
public class StandIn extends ExternalResource {

    /** 替身数据里的已注册用户 */
    public static final String MOBILE = "13800138000";
    public static final String PASSWORD = "dayi1234";

    public PlatformServer server;

    @Override
    protected void before() throws Throwable {
        // Port 0 asks for any free port, and url() reports the one actually used.
        server = PlatformServer.start(0);
        System.setProperty(RetrofitClient.HOST_PROPERTY, server.url());
    }

    @Override
    protected void after() {
        System.clearProperty(RetrofitClient.HOST_PROPERTY);
        // Removing TOKEN keeps one test's login from carrying over into the next.
        SharedPreUtil.remove(BaseApplication.getInstance(), "TOKEN");
        server.stop();
    }

    /** 取令牌存为 TOKEN，再以已注册用户登录，把令牌绑到该用户 */
    public void logIn() throws InterruptedException {
        LoginModel model = LoginModel.getInstance(BaseApplication.getInstance());
        Reply<BaseEntity<String>> token = new Reply<>();
        model.getToken("test", token);
        // await spins the main looper until the token reply lands; if the request failed, result
        // is null and this line throws.
        SharedPreUtil.putString(BaseApplication.getInstance(), "TOKEN", token.await().result.getItem());
        Reply<BaseEntity<LoginEntity>> login = new Reply<>();
        model.login(MOBILE, PASSWORD, "test", token.result.getItem(), login);
        login.await();
        // An error or a login intercept leaves result null, and the error text, possibly null,
        // goes into the failure message.
        if (login.result == null) {
            throw new AssertionError("登录失败：" + login.error);
        }
    }
}
