/*
 * Preloads each popup's content URL one at a time so CacheWebViewClient can store the pages and
 * their resources. loadCache collects the non-empty content URLs and loadNextUrl walks the list.
 * Each success or failure callback posts LOAD_NEXT_URL, so the next load starts from the message
 * loop after the current callback returns. URLs that loaded once in this view are skipped on later
 * passes.
 */
package com.growingio.android.sdk.gtouch.widget.webview;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.webkit.WebView;

import com.growingio.android.sdk.gtouch.data.entity.PopupWindowEvent;
import com.growingio.android.sdk.gtouch.data.entity.TouchEventConfig;
import com.growingio.android.sdk.gtouch.log.Logger;

import java.util.ArrayList;
import java.util.List;

public class LoadWebView extends BaseWebView {
    private static final String TAG = "LoadWebView";

    private static final int LOAD_NEXT_URL = 1;
    private List<String> mLoadingUrls;
    /**
     * Reset to -1 by loadUrls because loadNextUrl increments before reading.
     */
    private int mLoadingPosition = 0;
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == LOAD_NEXT_URL) {
                loadNextUrl();
            }
        }
    };
    /**
     * Only grows and is kept across loadCache calls. A URL listed twice loads once if its first
     * load succeeded.
     */
    private final List<String> mLoadSuccessfulUrls = new ArrayList<>();

    public LoadWebView(Context context) {
        super(context);
        setWrapWebViewClient(new LoadWebViewClient());
    }

    private void loadUrls(List<String> urls) {
        if (urls == null || urls.isEmpty()) {
            return;
        }

        mLoadingUrls = urls;
        mLoadingPosition = -1;
        loadNextUrl();
    }

    public void loadCache(TouchEventConfig config) {
        if (config == null) {
            return;
        }
        List<PopupWindowEvent> popupWindows = config.getPopupWindows();

        if (popupWindows == null || popupWindows.isEmpty()) {
            return;
        }
        List<String> urls = new ArrayList<>();
        for (PopupWindowEvent event : popupWindows) {
            String content = event.getContent();
            if (!TextUtils.isEmpty(content)) {
                urls.add(content);
            }
        }
        loadUrls(urls);
    }

    private void loadNextUrl() {
        mLoadingPosition++;
        // Stops silently past the end; nothing reports that the pass is complete.
        if (mLoadingPosition >= mLoadingUrls.size()) {
            return;
        }
        String url = mLoadingUrls.get(mLoadingPosition);
        if (mLoadSuccessfulUrls.contains(url)) {
            // Recurses to skip already-loaded URLs until an unloaded one or the end is reached.
            loadNextUrl();
        } else {
            Logger.d(TAG, "Load cache url: " + url);
            loadUrl(url);
        }
    }

    private final class LoadWebViewClient extends CacheWebViewClient {

        @Override
        public void onLoadSuccess(WebView view, String url) {
            Logger.d(TAG, "onLoadSuccess: url = " + url);
            mLoadSuccessfulUrls.add(url);
            // Posting the message, instead of calling loadNextUrl here, keeps the next loadUrl out
            // of the WebView callback.
            Message.obtain(mHandler, LOAD_NEXT_URL).sendToTarget();
        }

        @Override
        public void onLoadFailed(WebView view, int errorCode, String description, String failingUrl) {
            Logger.e(TAG, "onLoadFailed: errorCode = " + errorCode + ", description = " + description
                    + ", failingUrl = " + failingUrl);
            // Failures are not recorded, so a later loadCache tries that URL again.
            Message.obtain(mHandler, LOAD_NEXT_URL).sendToTarget();
        }
    }
}
