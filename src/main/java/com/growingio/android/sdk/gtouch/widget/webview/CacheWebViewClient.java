/*
 * Routes WebView resource requests for http(s) URLs with listed file extensions through
 * HttpRequest with cache reading and saving turned on. Any other request returns null so the
 * WebView loads it normally. Both shouldInterceptRequest overloads end in interceptRequest(url,
 * headers); the string overload sends no headers, and the request overload forwards the WebView's
 * own headers. Subclasses supply the load success and failure callbacks.
 */
package com.growingio.android.sdk.gtouch.widget.webview;

import android.annotation.TargetApi;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import com.growingio.android.sdk.gtouch.http.HttpRequest;
import com.growingio.android.sdk.gtouch.http.Response;
import com.growingio.android.sdk.gtouch.listener.WrapWebViewClient;

import java.io.InputStream;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

public class CacheWebViewClient extends WrapWebViewClient {
    private static final String TAG = "CacheWebViewClient";

    /**
     * Lowercase entries, matched against the lowercased extension from getFileExtensionFromUrl.
     */
    private static final HashSet<String> CACHE_EXTENSIONS = new HashSet<String>() {
        {
            add("html");
            add("htm");
            add("js");
            add("ico");
            add("css");
            add("png");
            add("jpg");
            add("jpeg");
            add("gif");
            add("bmp");
            add("ttf");
            add("woff");
            add("woff2");
            add("otf");
            add("eot");
            add("svg");
            add("xml");
            add("swf");
            add("txt");
            add("text");
            add("conf");
            add("webp");
        }
    };

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView webView, String key) {
        return interceptRequest(key, new HashMap<String, String>());
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest resourceRequest) {
        return interceptRequest(resourceRequest);
    }

    private WebResourceResponse interceptRequest(String url, Map<String, String> reqHeaders) {
        if (!canCache(url)) {
            // Default behaviors
            return null;
        }
        // A null response, or one whose body has no stream, falls back to the WebView's own
        // loading.
        Response resp = HttpRequest.get(url)
                .addHeaders(reqHeaders)
                .setSaveCache(true)
                .setReadCache(true)
                .execute();
        if (resp == null) {
            return null;
        }

        InputStream is = resp.getBody().stream();
        if (is != null) {
            // The MIME type comes only from the URL extension, not from the response.
            String mimeType = getMimeTypeFromUrl(url);
            return new WebResourceResponse(mimeType, "", is);
        }
        return null;
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private WebResourceResponse interceptRequest(WebResourceRequest resourceRequest) {
        String respUrl = resourceRequest.getUrl().toString();
        Map<String, String> reqHeaders = resourceRequest.getRequestHeaders();
        return interceptRequest(respUrl, reqHeaders);
    }

    private static boolean canCache(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }

        // The prefix check admits both http and https.
        if (!url.startsWith("http")) {
            return false;
        }

        final String fileExtension = getFileExtensionFromUrl(url);
        return CACHE_EXTENSIONS.contains(fileExtension);
    }

    private static String getFileExtensionFromUrl(String url) {
        String urlLower = url.toLowerCase();
        if (!TextUtils.isEmpty(urlLower)) {
            int index = urlLower.lastIndexOf('#');
            if (index > 0) {
                urlLower = urlLower.substring(0, index);
            }

            index = urlLower.lastIndexOf('?');
            if (index > 0) {
                urlLower = urlLower.substring(0, index);
            }

            index = urlLower.lastIndexOf('/');
            if (index >= 0) {
                urlLower = urlLower.substring(index + 1);
            }

            if (!urlLower.isEmpty()) {
                index = urlLower.lastIndexOf('.');
                if (index >= 0) {
                    return urlLower.substring(index + 1);
                }
            }
        }
        return "";
    }

    private static String getMimeTypeFromUrl(String url) {
        final String fileExtension = getFileExtensionFromUrl(url);
        // MimeTypeMap returns null for an unknown extension, so the response can carry a null
        // type.
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtension);
    }
}
