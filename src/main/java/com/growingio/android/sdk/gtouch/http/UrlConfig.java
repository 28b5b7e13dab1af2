/*
 * Returns the server host from the touch config, falling back to the built-in default when the
 * configured host is null or empty.
 */
package com.growingio.android.sdk.gtouch.http;

import android.text.TextUtils;

import com.growingio.android.sdk.gtouch.GTouchManager;

class UrlConfig {

    private static final String DEFAULT_HOST = "https://messages.example";

    /**
     * GIO服务器域名
     *
     * @return 服务器域名
     */
    static String host() {
        String serverHost = GTouchManager.getInstance().getTouchConfig().getServerHost();
        if (!TextUtils.isEmpty(serverHost)) { // 服务器地址
            return serverHost;
        } else { // 默认地址
            return DEFAULT_HOST;
        }
    }
}
