/*
 * Runs a GET over HttpURLConnection on a shared thread pool and can serve or store bodies through
 * a static cache pool. The result is passed back to the DataCallback on the main thread. call runs
 * execute in the background, reduces the result to success only for status 200 with a body, and
 * parses that body through a static fromJson method found by reflection on the callback's type
 * argument. cancel stops any later callback delivery but not the network call itself.
 */
package com.growingio.android.sdk.gtouch.http;

import android.os.Handler;
import android.os.Looper;

import com.growingio.android.sdk.gtouch.http.cache.Cache;
import com.growingio.android.sdk.gtouch.http.cache.CachePool;
import com.growingio.android.sdk.gtouch.http.cache.DiskCachePool;
import com.growingio.android.sdk.gtouch.log.Logger;
import com.growingio.android.sdk.gtouch.utils.IOUtils;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.ParameterizedType;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class HttpRequest extends Request {

    private static final String TAG = "HttpRequest";

    private static final int DEFAULT_CONNECT_TIMEOUT = 5 * 1000;
    private static final int DEFAULT_READ_TIMEOUT = 10 * 1000;

    private static final ExecutorService CACHED_THREAD_EXECUTOR = Executors.newCachedThreadPool();
    /**
     * Static, so setCachePath affects every request created afterwards, not only future instances
     * of one client.
     */
    private static CachePool sCachePool = CachePool.DEFAULT;

    /**
     * Becomes null after cancel; both delivery methods check it and drop the result.
     */
    private volatile Handler mUiHandler = new Handler(Looper.getMainLooper());

    private HttpRequest(String url, String method) {
        super(url, method);
    }

    public static HttpRequest get(String url) {
        return new HttpRequest(url, "GET");
    }

    static void setCachePath(String cachePath) {
        sCachePool = new DiskCachePool(cachePath);
    }

    @Override
    public Response execute() {
        // A cache hit returns a 200 Response flagged as cached without opening a connection.
        String url = getUrl().toString();
        /* 如果命中缓存，则直接返回Response */
        if (isReadCache()) {
            Response cachedResponse = hitCache(url);
            if (cachedResponse != null) {
                return cachedResponse;
            }
        }

        InputStream is = null;
        HttpURLConnection conn = null;
        Response response = null;

        try {
            conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setConnectTimeout(DEFAULT_CONNECT_TIMEOUT);
            conn.setReadTimeout(DEFAULT_READ_TIMEOUT);
            // Redirects are not followed, so a 3xx is returned as is and call reports it as a
            // failure with that code.
            conn.setInstanceFollowRedirects(false);
            conn.setRequestMethod(getMethod());
            conn.setDoInput(true);
            for (Map.Entry<String, String> entry : getHeaders().entrySet()) {
                conn.setRequestProperty(entry.getKey(), entry.getValue());
            }
            conn.connect();

            final int code = conn.getResponseCode();
            // Status 400 and above reads the error stream, so the body of an error response is
            // still captured in the Response.
            if (code >= 400) {
                is = conn.getErrorStream();
            } else {
                is = conn.getInputStream();
            }

            byte[] body = IOUtils.toByteArray(is);
            // Only 200 bodies are cached, keyed by the full URL including its query.
            if (code == 200 && isSaveCache()) {
                saveCache(url, body);
            }

            response = new Response(code,
                    conn.getHeaderFields(), new ResponseBody(body), false);

        } catch (Exception e) {
            // Any connection or read failure leaves response null, which call reports as
            // onFailed(0).
            e.printStackTrace();
        } finally {
            if (conn != null) {
                conn.disconnect();
            }

            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return response;
    }

    @Override
    public <T> HttpRequestTask call(final DataCallback<T> callback) {
        CACHED_THREAD_EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                Response response = execute();
                if (response == null) {
                    Logger.e(TAG, "call is ERROR, Response is NULL");
                    onFailedInUiThread(callback, 0);
                } else if (response.getCode() == 200) {
                    ResponseBody body = response.getBody();
                    if (body != null) {
                        onSuccessInUiThread(callback, body.string(), response.getHeaders());
                    } else {
                        Logger.e(TAG, "call is ERROR, body is NULL");
                        onFailedInUiThread(callback, 0);
                    }
                } else {
                    Logger.e(TAG, "call is ERROR, Code = " + response.getCode());
                    onFailedInUiThread(callback, response.getCode());
                }
            }
        });

        // Returns at once, before the request has run; the callback arrives later on the main
        // thread.
        return new HttpRequestTask(this);
    }

    @Override
    public void cancel() {
        if (mUiHandler == null) {
            return;
        }

        mUiHandler.removeCallbacksAndMessages(null);
        mUiHandler = null;
    }

    private void onFailedInUiThread(final DataCallback callback, final int code) {
        if (mUiHandler == null) {
            return;
        }

        mUiHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.onFailed(code);
            }
        });
    }

    private <T> void onSuccessInUiThread(final DataCallback<T> callback, String json, final Map<String, List<String>> header) {
        // Read once into a local, so a cancel that nulls the field after this check cannot cause a
        // null dereference in the posts below.
        final Handler handler = mUiHandler;
        if (handler == null) {
            return;
        }

        try {
            // Takes the first generic interface of the callback's class, so the callback must be a
            // class, such as an anonymous DataCallback<TouchEventConfig>, that directly names a
            // concrete type; that type's static fromJson(String) then builds the result, e.g.
            // TouchEventConfig.fromJson(json).
            ParameterizedType type = (ParameterizedType) callback.getClass().getGenericInterfaces()[0];
            Class<?> clazz = (Class<?>) type.getActualTypeArguments()[0];
            final Object result = clazz.getMethod("fromJson", String.class).invoke(null, json);
            handler.post(new Runnable() {
                @Override
                public void run() {
                    callback.onSuccess((T) result, header);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            // A reflection or parsing failure is still reported as success, with a null result.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    callback.onSuccess(null, header);
                }
            });
        }
    }

    private void saveCache(String url, byte[] body) {
        Cache cache = new Cache(url, body);
        sCachePool.save(cache);
    }

    private Response hitCache(String url) {
        Cache cache = sCachePool.get(url);
        if (cache != null) {
            // Cached responses carry no headers, so callers receive an empty header map on a hit.
            return new Response(200, new HashMap<String, List<String>>(), new ResponseBody(cache.getBody()), true);
        }
        return null;
    }

}
