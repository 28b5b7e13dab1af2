/*
 * Displays the registration agreement page in a ProgressWebView with JavaScript and overview-mode
 * layout enabled. The WebViewClient loads every followed link in the same view and returns true,
 * so navigation stays on this screen. Each load is also reported to VdsAgent. No presenter or data
 * loading is needed, so those hooks stay empty.
 */
package com.fenlerix.dayi.business.mine.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.fenlerix.dayi.R;
import com.fenlerix.dayi.framework.base.BaseAct;
import com.fenlerix.dayi.framework.widget.ProgressWebView;
import com.growingio.android.sdk.autoburry.VdsAgent;

public class RegisterAgreementActivity extends BaseAct {
    @BindView(R.id.webview)
    ProgressWebView mWebView;

    @Override
    protected void initUI() {
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setLoadWithOverviewMode(true);
        mWebView.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                VdsAgent.loadUrl((View) view, url);
                return true;
            }
        });
        mWebView.loadUrl("https://site.example/m/agreement.html");
        VdsAgent.loadUrl((View) mWebView, "https://site.example/m/agreement.html");
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_registration_agreement;
    }
}
