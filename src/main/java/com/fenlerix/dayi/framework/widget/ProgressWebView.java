/*
 * WebView with a 3 dp horizontal progress bar along its top edge. The bar is fed by a
 * WebChromeClient set in the constructor and is hidden once progress reaches 100.
 */
package com.fenlerix.dayi.framework.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.fenlerix.dayi.framework.utils.ScreenUtils;

/**
 * 顶部带加载进度条的 WebView，进度到 100 时隐藏
 */
public class ProgressWebView extends WebView {
    private final ProgressBar mProgressBar;

    public ProgressWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mProgressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        // WebView's LayoutParams are AbsoluteLayout params, so x 0 and y 0 pin the bar to the
        // top-left, spanning the full width.
        addView(mProgressBar, new LayoutParams(LayoutParams.MATCH_PARENT, ScreenUtils.dip2px(context, 3), 0, 0));
        // A later setWebChromeClient call by a caller replaces this client, and the bar then stops
        // updating.
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                mProgressBar.setProgress(newProgress);
                mProgressBar.setVisibility(newProgress == 100 ? GONE : VISIBLE);
                super.onProgressChanged(view, newProgress);
            }
        });
    }
}
