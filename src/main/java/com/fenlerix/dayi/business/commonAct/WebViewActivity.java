/*
 * Shows a web page inside the app, taking its address and title from the launching Intent's "url"
 * and "title" extras and requesting the page with postUrl. initUI sets up the view and installs a
 * WebViewClient that decides how each later link inside the page is handled: phone links go to the
 * dialer when one exists, and others load in this same view.
 */
package com.fenlerix.dayi.business.commonAct;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.fenlerix.dayi.R;
import com.fenlerix.dayi.framework.base.BaseAct;
import com.fenlerix.dayi.framework.base.BaseApplication;
import com.fenlerix.dayi.framework.utils.LogUtil;
import com.fenlerix.dayi.framework.widget.ProgressWebView;
import com.fenlerix.dayi.framework.widget.TitleBar;
import com.growingio.android.sdk.autoburry.VdsAgent;

public class WebViewActivity extends BaseAct {
    @BindView(R.id.titleBar)
    TitleBar mTitleBar;
    @BindView(R.id.webview)
    ProgressWebView mWebView;

    private String mUrl;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_webview;
    }

    @Override
    protected void initPresenter() {
    }

    @Override
    protected void initUI() {
        WebSettings settings = mWebView.getSettings();
        settings.setBlockNetworkImage(false);//允许加载网络图片
        settings.setJavaScriptEnabled(true);
        settings.setLoadWithOverviewMode(true);//按概览模式加载页面
        settings.setDomStorageEnabled(true);//开启dom Storage
        //5.0以上混合内容只允许图片等被动内容，不加载脚本
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                LogUtil.d("WebViewAct", "----------url:--------" + url);

                // The hit-test type describes the page element under the last touch, not the url
                // argument, so a tap on a phone number is recognised here.
                int type = view.getHitTestResult().getType();
                // 电话链接交给拨号程序处理
                if (type == WebView.HitTestResult.PHONE_TYPE) {
                    Uri uri = Uri.parse(url);
                    Intent intent = new Intent(Intent.ACTION_DIAL, uri);
                    // If no installed activity accepts ACTION_DIAL, the code falls through and the
                    // link is handled like any other URL instead of failing in startActivity.
                    if (BaseApplication.getInstance().getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).size() > 0) {
                        startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                        return true;
                    }
                }
                // Below Android O the link is loaded into this view by hand, the view and URL are
                // also handed to VdsAgent.loadUrl, and true is returned so the system does not
                // load it a second time.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                    view.loadUrl(url);
                    VdsAgent.loadUrl((View) view, url);
                    return true;
                }
                // From Android O on, returning false lets the WebView load the URL itself in this
                // view.
                return false;
            }
        });

    }

    @Override
    protected void initData() {
        // getStringExtra returns null when the extra is absent, and that null is passed on to
        // postUrl.
        mUrl = getIntent().getStringExtra("url");
        LogUtil.d("OkHttp", "h5 url:" + mUrl);
        mTitleBar.setTitle(getIntent().getStringExtra("title"));
        String postUrl = mUrl;
        mWebView.postUrl(postUrl, null);
    }
}
