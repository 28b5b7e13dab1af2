/*
 * Builds Retrofit service proxies on top of one shared OkHttp client and runs their Observables
 * with a fixed result policy. Each instance derives its own client from the shared one, adding a
 * header interceptor after the host-rewrite interceptor, and gives Retrofit a Gson converter and
 * the RxJava 2 call adapter so service methods can return Observable. execute subscribes on an io
 * thread, delivers on the Android main thread, registers the subscription with the model and maps
 * BaseEntity status values to the callback's success, login and error paths. redirect and
 * HostInterceptor let the dayi.host system property send requests to another scheme, host and
 * port.
 */
package com.fenlerix.dayi.framework.http;

import android.content.Context;
import android.text.TextUtils;

import com.fenlerix.dayi.business.Utils.Const;
import com.fenlerix.dayi.framework.base.BaseEntity;
import com.fenlerix.dayi.framework.base.BaseModel;
import com.fenlerix.dayi.framework.http.callback.RequestCallBack;
import com.fenlerix.dayi.framework.utils.ResultUtil;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 网络请求客户端：按 baseUrl 与请求头创建接口，execute 统一处理返回结果。
 * 设置了系统属性 dayi.host 时，所有请求都发往该地址。
 */
public class RetrofitClient {

    /**
     * 系统属性名：设置后所有请求改发到该地址，如 http://127.0.0.1:8080
     */
    public static final String HOST_PROPERTY = "dayi.host";
    private static final int DEFAULT_TIMEOUT = 20;
    private static final String NETWORK_ERROR = "网络异常，请检查网络后重试";

    /**
     * Shared base client with 20-second connect and read timeouts; instances derive from it
     * through newBuilder, so its HostInterceptor runs before each instance's header interceptor.
     */
    private static final OkHttpClient sClient = new OkHttpClient.Builder()
            .connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
            .readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
            .addInterceptor(new HostInterceptor())
            .build();

    private final Retrofit mRetrofit;

    private RetrofitClient(String baseUrl, final Map<String, String> headers) {
        OkHttpClient client = sClient.newBuilder()
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        Request.Builder builder = chain.request().newBuilder();
                        for (Map.Entry<String, String> header : headers.entrySet()) {
                            // Null header values are skipped; header() replaces any value of the
                            // same name already on the request.
                            if (header.getValue() != null) {
                                builder.header(header.getKey(), header.getValue());
                            }
                        }
                        return chain.proceed(builder.build());
                    }
                })
                .build();
        mRetrofit = new Retrofit.Builder()
                .baseUrl(TextUtils.isEmpty(baseUrl) ? Const.Host.AppHost : baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    public static RetrofitClient getInstance(Context context) {
        return new RetrofitClient("", new HashMap<String, String>());
    }

    /**
     * @param baseUrl 空串表示默认域名 Const.Host.AppHost
     * @param headers 每个请求都带上的请求头
     */
    public static RetrofitClient getInstance(Context context, String baseUrl, Map<String, String> headers) {
        // A null header map becomes an empty one, so the interceptor loop needs no null check.
        return new RetrofitClient(baseUrl, headers == null ? new HashMap<String, String>() : headers);
    }

    public <S> S create(Class<S> service) {
        return mRetrofit.create(service);
    }

    /**
     * 在 io 线程请求，主线程回调：成功 -> onSuccess；未登录或在别处登录 -> onLoginIntercept；
     * 其他状态 -> onError(msg)；请求失败 -> onError(提示)；最后 onComplete
     */
    public static <T> void execute(final BaseModel model, Observable<T> observable, final RequestCallBack<T> callBack) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<T>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering the Disposable lets the model dispose the request and stop
                        // further delivery to the callback.
                        model.addDisposable(d);
                    }

                    @Override
                    public void onNext(T result) {
                        // Responses that are not BaseEntity have no status to check and count as
                        // success.
                        if (!(result instanceof BaseEntity)) {
                            callBack.onSuccess(result);
                            return;
                        }
                        BaseEntity entity = (BaseEntity) result;
                        String status = entity.getStatus();
                        // A null status never counts as success here and goes on to the login
                        // checks, then to onError with the entity's message.
                        if (status != null && ResultUtil.isSuccess(status)) {
                            callBack.onSuccess(result);
                        } else if (ResultUtil.isUnLogin(status) || ResultUtil.isDeviceLogin(status)) {
                            callBack.onLoginIntercept();
                        } else {
                            callBack.onError(entity.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // RxJava calls either onError or onComplete, not both, so onComplete is
                        // invoked here by hand to keep the callback's finishing step on the
                        // failure path; the throwable itself is replaced by a fixed network
                        // message.
                        callBack.onError(NETWORK_ERROR);
                        callBack.onComplete();
                    }

                    @Override
                    public void onComplete() {
                        callBack.onComplete();
                    }
                });
    }

    /**
     * 设置了 dayi.host 时，把地址的协议、主机与端口换成它的；没设置时原样返回
     */
    public static HttpUrl redirect(HttpUrl url) {
        // The property is read on every request, so setting or clearing it takes effect without
        // rebuilding any client.
        String host = System.getProperty(HOST_PROPERTY);
        if (TextUtils.isEmpty(host)) {
            return url;
        }
        HttpUrl target = HttpUrl.get(host);
        // Only scheme, host and port are replaced; path, query and fragment stay, so the request
        // still names the same resource on the new server.
        return url.newBuilder().scheme(target.scheme()).host(target.host()).port(target.port()).build();
    }

    /**
     * 请求地址按 redirect 改写
     */
    static class HostInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            return chain.proceed(request.newBuilder().url(redirect(request.url())).build());
        }
    }
}
