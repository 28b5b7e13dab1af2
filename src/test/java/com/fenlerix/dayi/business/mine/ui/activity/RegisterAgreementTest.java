/*
 * Opens the registration agreement straight from its class and checks that the WebView loads the
 * agreement page. Its client, asked about another link, must return true and load that link in the
 * same view, so navigation stays on this screen.
 */
package com.fenlerix.dayi.business.mine.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.fenlerix.dayi.AppTestBase;
import com.fenlerix.dayi.R;

import org.junit.Test;

/** 注册协议（程序里没有入口）：网页在本页打开，链接也留在本页 */
public class RegisterAgreementTest extends AppTestBase {

    @Test
    public void loadsTheAgreementAndKeepsLinksInside() {
        WebView web = start(RegisterAgreementActivity.class).findViewById(R.id.webview);
        assertEquals("https://site.example/m/agreement.html", shadowOf(web).getLastLoadedUrl());
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://site.example/m/privacy.html"));
        assertEquals("https://site.example/m/privacy.html", shadowOf(web).getLastLoadedUrl());
    }
}
