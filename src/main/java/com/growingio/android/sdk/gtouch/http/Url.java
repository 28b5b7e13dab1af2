/*
 * Builds a URL string from a host, ordered path segments and query parameters, adding "/" before
 * each segment and joining the parameters with "&".
 */
package com.growingio.android.sdk.gtouch.http;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Url {

    private List<String> mPaths = new ArrayList<>();
    /**
     * Kept in a HashMap, so parameter order in the output is unspecified and adding a key again
     * replaces its value.
     */
    private Map<String, String> mParams = new HashMap<>();

    private String mHost;

    Url(String host) {
        this.mHost = host;
    }

    Url addPath(String path) {
        mPaths.add(path);
        return this;
    }

    Url addParam(String key, String val) {
        mParams.put(key, val);
        return this;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder(mHost);

        for (String path : mPaths) {
            builder.append("/").append(path);
        }

        // Values are appended as given; for example host "h", paths "v1" and "p" and param u=1
        // give "h/v1/p?u=1".
        if (!mParams.isEmpty()) {
            builder.append("?");
            for (String key : mParams.keySet()) {
                builder.append(key).append("=").append(mParams.get(key))
                        .append("&");
            }
            // Removes the trailing "&" left after the last parameter.
            builder.deleteCharAt(builder.length() - 1);
        }

        return builder.toString();
    }
}
