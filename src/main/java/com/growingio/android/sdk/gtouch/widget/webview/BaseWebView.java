/*
 * WebView with JavaScript and DOM storage enabled that turns page loading and page navigations
 * into callbacks. loadUrl reports page start and resets per-load state. onPageFinished reports
 * success once per load unless an error was flagged. Errors come from onReceivedError or from the
 * page navigating to the internal error URL. Navigations to the internal close and open-url URLs
 * go to the JsEventCallback, and other navigations and every resource request are offered to the
 * WrapWebViewClient first.
 */
package com.growingio.android.sdk.gtouch.widget.webview;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.autoburry.VdsJsHelper;
import com.growingio.android.sdk.gtouch.listener.JsEventCallback;
import com.growingio.android.sdk.gtouch.listener.WrapWebViewClient;

public class BaseWebView extends WebView {
    /**
     * Internal URLs the page navigates to in order to signal events. Close and error must match
     * exactly; open-url is matched by prefix, and the target follows it.
     */
    private static final String SCHEME = "growing.internal";
    private static final String CLOSE = SCHEME + "://close-web-view";
    private static final String OPEN_URL = SCHEME + "://open-url?url=";
    private static final String ERROR = SCHEME + "://gtouch-error";

    private Handler mHandler;
    private JsEventCallback mJsEventCallback;
    private WrapWebViewClient mWrapWebViewClient;

    private boolean mIsError = false;
    private boolean mIsFinished = false;
    /**
     * When true, loadUrl also passes the URL to VdsAgent.loadUrl, and postDelayed reroutes the
     * helper stored in the view's tag.
     */
    private boolean mNeedInjectJs = false;

    public BaseWebView(Context context) {
        super(context);
        init();
    }

    @Override
    public void loadUrl(String url) {
        // Reset so the new load can report success or failure again.
        mIsFinished = false;
        mIsError = false;
        if (mWrapWebViewClient != null) {
            mWrapWebViewClient.onPageStarted(this, url);
        }

        if (mNeedInjectJs) {
            VdsAgent.loadUrl(this, url);
        }
        super.loadUrl(url);
    }

    public void setNeedInjectJs(boolean needInjectJs) {
        mNeedInjectJs = needInjectJs;
    }

    @Override
    public boolean postDelayed(Runnable action, long delayMillis) {
        if (mNeedInjectJs) {
            // The tag key is used as given. If the stored helper is the exact runnable being
            // posted, it goes to mHandler with no delay and delayMillis is ignored.
            VdsJsHelper embeddedHelper = (VdsJsHelper) getTag(84159240);
            if (embeddedHelper != null && embeddedHelper == action) {
                return mHandler.post(embeddedHelper);
            }
        }
        return super.postDelayed(action, delayMillis);
    }

    private void init() {
        // new Handler() binds to the constructing thread's Looper, so helper runnables run on that
        // thread.
        mHandler = new Handler();

        // Set webview settings
        final WebSettings webSettings = getSettings();
        webSettings.setDomStorageEnabled(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setBlockNetworkImage(false);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setLoadsImagesAutomatically(true);
        setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Internal events are checked first, then the wrapper, then the default. A true
                // result stops the WebView from navigating to the URL.
                return dispatchJsEvent(url)
                        || (mWrapWebViewClient != null && mWrapWebViewClient.shouldOverrideUrlLoading(view, url))
                        || super.shouldOverrideUrlLoading(view, url);
            }

            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                String url = request.getUrl().toString();
                return dispatchJsEvent(url) ||
                        (mWrapWebViewClient != null && mWrapWebViewClient.shouldOverrideUrlLoading(view, url)) ||
                        super.shouldOverrideUrlLoading(view, request);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                // From API 23 the request-based override below handles errors, and its super call
                // invokes this method for main-frame errors. The version check stops one error
                // from being reported twice.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    mIsError = true;
                    if (mWrapWebViewClient != null) {
                        mWrapWebViewClient.onLoadFailed(view, errorCode, description, failingUrl);
                    }
                }
            }

            @TargetApi(23)
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Sub-resource failures, such as a missing image, are ignored; only the page
                // itself counts as failed.
                if (request.isForMainFrame()) {
                    mIsError = true;
                    if (mWrapWebViewClient != null) {
                        mWrapWebViewClient.onLoadFailed(view, error.getErrorCode(), error.getDescription().toString(),
                                request.getUrl().toString());
                    }
                }
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                // A non-null response from the wrapper replaces the network load; null falls back
                // to the default.
                if (mWrapWebViewClient != null) {
                    WebResourceResponse response = mWrapWebViewClient.shouldInterceptRequest(view, request);
                    if (response != null) {
                        return response;
                    }
                }

                return super.shouldInterceptRequest(view, request);
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
                if (mWrapWebViewClient != null) {
                    WebResourceResponse response = mWrapWebViewClient.shouldInterceptRequest(view, url);
                    if (response != null) {
                        return response;
                    }
                }

                return super.shouldInterceptRequest(view, url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Report success only once per load
                if (!mIsFinished) {
                    // The flag stays set until the next loadUrl. An earlier error in the same load
                    // suppresses success, and super still runs on every call.
                    mIsFinished = true;
                    if (!mIsError && mWrapWebViewClient != null) {
                        mWrapWebViewClient.onLoadSuccess(view, url);
                    }
                }
                super.onPageFinished(view, url);
            }
        });
    }

    /**
     * Returns true when the URL was consumed as an event. Without a JsEventCallback nothing is
     * consumed, not even the error URL. The error URL flags the load so a later onPageFinished
     * reports no success, and it reports ERROR_UNKNOWN with the internal URL as description and
     * the current page as failingUrl. An open-url with nothing after the prefix is not consumed.
     */
    private boolean dispatchJsEvent(String url) {
        if (mJsEventCallback == null || TextUtils.isEmpty(url)) {
            return false;
        }

        if (CLOSE.equals(url)) {
            mJsEventCallback.closeSelf();
            return true;
        } else if (ERROR.equals(url)) {
            mIsError = true;
            if (mWrapWebViewClient != null) {
                mWrapWebViewClient.onLoadFailed(this, WebViewClient.ERROR_UNKNOWN, url, getUrl());
            }
            return true;
        } else if (url.startsWith(OPEN_URL)) {
            String openUrl = getOpenUrl(url);
            if (!TextUtils.isEmpty(openUrl)) {
                mJsEventCallback.openUrl(openUrl);
                return true;
            }
        }
        return false;
    }

    private String getOpenUrl(String url) {
        return url.substring(OPEN_URL.length(), url.length());
    }

    public void setJsEventCallback(JsEventCallback jsEventCallback) {
        mJsEventCallback = jsEventCallback;
    }

    public void setWrapWebViewClient(WrapWebViewClient webViewClient) {
        mWrapWebViewClient = webViewClient;
    }
}
