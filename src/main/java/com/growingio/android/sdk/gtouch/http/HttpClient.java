/*
 * Builds the GET requests for the touch event config and its preview variant from the configured
 * host, the project id and identity parameters. It hands each request to Request.call, which
 * parses the result into TouchEventConfig for the callback.
 */
package com.growingio.android.sdk.gtouch.http;

import android.text.TextUtils;

import com.growingio.android.sdk.gtouch.data.entity.IdMappings;
import com.growingio.android.sdk.gtouch.data.entity.TouchEventConfig;
import com.growingio.android.sdk.gtouch.log.Logger;
import com.growingio.android.sdk.gtouch.utils.CertificationUtil;

public class HttpClient {

    private static final String TAG = "HttpClient";

    public static HttpRequestTask getTouchEventConfig(DataCallback<TouchEventConfig> callback) {
        Request request = HttpRequest.get(UrlConfig.host())
                .addPath("v1")
                .addPath(CertificationUtil.getProjectId())
                .addPath("notifications");

        IdMappings idMappings = CertificationUtil.getIdMappings();
        // A mapping device id of 0 counts as absent, so the raw device id is sent as "u" instead
        // of the mapped one as "bu".
        if (idMappings != null && idMappings.getMappingDeviceId() != 0) {
            request.addParam("bu", String.valueOf(idMappings.getMappingDeviceId()));
        } else {
            request.addParam("u", CertificationUtil.getDeviceId());
        }

        // Likewise, a mapped user id of 0 falls back to the plain app user id as "cs", and that
        // parameter is left out entirely when the user id is empty.
        if (idMappings != null && idMappings.getMappingAppUserId() != 0) {
            request.addParam("bcs", String.valueOf(idMappings.getMappingAppUserId()));
        } else {
            String userId = CertificationUtil.getAppUserId();
            if (!TextUtils.isEmpty(userId)) {
                request.addParam("cs", userId);
            }
        }

        request.addParam("url_scheme", CertificationUtil.getGrowingScheme());

        Logger.d(TAG, "Request touch event config from " + request.getUrl().toString());
        return request.call(callback);
    }

    /**
     * Preview requests carry no device or user parameters, only the scheme and the message id
     * under an extra "preview" path segment.
     */
    public static HttpRequestTask getPreviewTouchEventConfig(String messageId, DataCallback<TouchEventConfig> callback) {
        Request request = HttpRequest.get(UrlConfig.host())
                .addPath("v1")
                .addPath(CertificationUtil.getProjectId())
                .addPath("notifications")
                .addPath("preview");

        request.addParam("url_scheme", CertificationUtil.getGrowingScheme())
                .addParam("message_id", messageId);
        return request.call(callback);
    }

    /**
     * Replaces the shared cache pool for all requests made afterwards.
     */
    public static void setCachePath(String path) {
        HttpRequest.setCachePath(path);
    }

}
