/*
 * Starts a local HttpServer on a free port for each test, points RetrofitClient.HOST_PROPERTY at
 * it, and restores the previous value afterwards. The handler records the login-token header and
 * answers each known path with a fixed body, or 404 with no body otherwise. call() builds the Api
 * through RetrofitClient.getInstance with a token header and runs one request through execute. It
 * returns the callback events as one string, such as "success:货品,complete". waitFor spins the main
 * looper until that string ends with the expected last event.
 */
package com.fenlerix.dayi.framework.http;

import static org.junit.Assert.assertEquals;

import com.fenlerix.dayi.AppTestBase;
import com.fenlerix.dayi.framework.base.BaseApplication;
import com.fenlerix.dayi.framework.base.BaseEntity;
import com.fenlerix.dayi.framework.base.BaseModel;
import com.fenlerix.dayi.framework.http.callback.DownloadCallBack;
import com.fenlerix.dayi.framework.http.callback.RequestCallBack;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Path;

/**
 * RetrofitClient.execute 的各分支、dayi.host 改址与 DownloadClient 下载，对着本机的小 HTTP 服务
 */
@RunWith(RobolectricTestRunner.class)
public class RetrofitClientTest {

    /**
     * The path segment chooses which canned answer body() returns.
     */
    interface Api {
        @GET("app/{name}")
        Observable<BaseEntity<String>> get(@Path("name") String name);
    }

    private HttpServer mServer;
    private String mServerUrl;
    private String mOldHost;
    /**
     * volatile because the server's handler thread writes it and the test thread reads it.
     */
    private volatile String mLastToken;

    @Before
    public void setUp() throws IOException {
        // Port 0 lets the system pick a free port, which is read back below to build the URL.
        mServer = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        mServer.createContext("/", exchange -> {
            mLastToken = exchange.getRequestHeaders().getFirst("app-spot-login-token");
            String body = body(exchange.getRequestURI().getPath());
            // For an unknown path the body is null: length -1 tells HttpServer to send no body,
            // and writing the empty array adds nothing.
            byte[] bytes = body == null ? new byte[0] : body.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        mServer.start();
        mServerUrl = "http://127.0.0.1:" + mServer.getAddress().getPort();
        // The old value is kept so tearDown can restore or clear it and not leak into other tests.
        mOldHost = System.getProperty(RetrofitClient.HOST_PROPERTY);
        System.setProperty(RetrofitClient.HOST_PROPERTY, mServerUrl);
    }

    /**
     * The status field in each JSON chooses the execute branch under test; INVALIDATION_TOKEN and
     * MOBILE_DEVICE_LOGIN both end in onLoginIntercept, and BALANCE_LACK passes its msg to
     * onError.
     */
    private static String body(String path) {
        switch (path) {
            case "/app/ok": return "{\"status\":\"SUCCESS\",\"item\":\"货品\"}";
            case "/app/token": return "{\"status\":\"INVALIDATION_TOKEN\",\"msg\":\"登录令牌不正确.\"}";
            case "/app/device": return "{\"status\":\"MOBILE_DEVICE_LOGIN\"}";
            case "/app/fail": return "{\"status\":\"BALANCE_LACK\",\"msg\":\"余额不足\"}";
            case "/files/new.apk": return "apk-bytes";
            default: return null;
        }
    }

    @After
    public void tearDown() {
        mServer.stop(0);
        if (mOldHost == null) {
            System.clearProperty(RetrofitClient.HOST_PROPERTY);
        } else {
            System.setProperty(RetrofitClient.HOST_PROPERTY, mOldHost);
        }
    }

    /** 请求默认域名（""），经 dayi.host 到本机服务，按返回状态回调，最后 onComplete */
    @Test
    public void executeReportsEachOutcomeThenCompletes() throws Exception {
        assertEquals("success:货品,complete", call("ok"));
        // The header map given to getInstance reaches the server with the request.
        assertEquals("tok", mLastToken);
        assertEquals("login,complete", call("token"));
        assertEquals("login,complete", call("device"));
        assertEquals("error:余额不足,complete", call("fail"));

        // Binding and then closing a socket gives a port that should have no listener, so the
        // connection is refused.
        ServerSocket closed = new ServerSocket(0, 1, java.net.InetAddress.getByName("127.0.0.1"));
        int port = closed.getLocalPort();
        closed.close();
        System.setProperty(RetrofitClient.HOST_PROPERTY, "http://127.0.0.1:" + port);
        // On a network failure, execute reports its own message, not a server msg, and onComplete
        // still follows.
        assertEquals("error:网络异常，请检查网络后重试,complete", call("ok"));
    }

    /** 下载地址是别的域名，经 dayi.host 落到本机服务，文件写入 dayi.apk；开始只报一次，网络失败报 onFail */
    @Test
    public void downloadLandsInFileAndReportsFailure() throws Exception {
        // A fresh temporary directory holds the download, so leftovers from an earlier run cannot
        // satisfy the file check.
        File dir = Files.createTempDirectory("dl").toFile();
        final StringBuffer events = new StringBuffer();
        DownloadCallBack callBack = new DownloadCallBack() {
            @Override
            public void onStartDownload() {
                events.append("start,");
            }

            @Override
            public void onFinishDownload(String result) {
                events.append("finish");
            }

            @Override
            public void onFail(String msg) {
                events.append("fail");
            }

            @Override
            public void onProgress(int progrss) {
            }
        };
        new DownloadClient("https://spot.shop.example", callBack)
                .download("https://spot.shop.example/files/new.apk", dir.getPath());
        waitFor(events, "finish");
        assertEquals("start,finish", events.toString());
        // The file is saved under DownloadClient.APK_FILE_NAME in the given directory, not under
        // the name in the URL.
        assertEquals("apk-bytes", new String(Files.readAllBytes(new File(dir, DownloadClient.APK_FILE_NAME).toPath()),
                StandardCharsets.UTF_8));

        // Clearing the buffer lets the second run reuse the same callback and be checked on its
        // own.
        events.setLength(0);
        new DownloadClient("https://spot.shop.example", callBack)
                .download("https://spot.shop.example/files/missing.apk", dir.getPath());
        waitFor(events, "fail");
        assertEquals("start,fail", events.toString());
    }

    private String call(String name) throws Exception {
        final StringBuffer events = new StringBuffer();
        // The closed-port case relies on this call picking up the changed HOST_PROPERTY.
        Api api = RetrofitClient.getInstance(BaseApplication.getInstance(), "",
                Collections.singletonMap("app-spot-login-token", "tok")).create(Api.class);
        RetrofitClient.execute(new BaseModel(), api.get(name), new RequestCallBack<BaseEntity<String>>() {
            @Override
            public void onLoginIntercept() {
                events.append("login,");
            }

            @Override
            public void onSuccess(BaseEntity<String> result) {
                events.append("success:").append(result.getItem()).append(",");
            }

            @Override
            public void onError(String msg) {
                events.append("error:").append(msg).append(",");
            }

            @Override
            public void onComplete() {
                events.append("complete");
            }
        });
        waitFor(events, "complete");
        return events.toString();
    }

    /** 回调在主线程：边运行主线程消息边等 */
    private static void waitFor(CharSequence events, String end) {
        // onSuccess, onError and onLoginIntercept each append a trailing comma, so only onComplete
        // makes the string end with "complete".
        AppTestBase.waitFor(end, () -> events.toString().endsWith(end));
    }
}
