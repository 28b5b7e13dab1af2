/*
 * Holds the host app's settings for the touch SDK: a popup listener, whether popups are enabled
 * (off by default), the popup display timeout, a debug flag and a server host. Each setter returns
 * the same instance, so calls can be chained.
 */
package com.growingio.android.sdk.gtouch.config;

import com.growingio.android.sdk.gtouch.listener.EventPopupListener;
import com.growingio.android.sdk.gtouch.log.Logger;

public class GTouchConfig {
    private static final String TAG = "GTouchConfig";
    private EventPopupListener mEventPopupListener;
    /**
     * Timeout in milliseconds that applies until a valid value is set.
     */
    private static final long DEFAULT_EVENT_POPUP_TIMEOUT = 5000;
    private long mEventPopupShowTimeout = DEFAULT_EVENT_POPUP_TIMEOUT;
    private boolean mEventPopupEnable = false;

    /* Debug 调试开关 */
    private boolean mDebugEnable = false;
    /* 接口地址 */
    private String mServerHost = null;

    /**
     * There is no null check, so passing null clears a listener that was set before.
     */
    public GTouchConfig setEventPopupListener(EventPopupListener eventPopupListener) {
        mEventPopupListener = eventPopupListener;
        return this;
    }

    /**
     * Accepts only 1 to 100000 ms. Any other value is logged and ignored, and the previous timeout
     * stays, so setEventPopupShowTimeout(0) on a new config still leaves 5000.
     */
    public GTouchConfig setEventPopupShowTimeout(long eventPopupShowTimeout) {
        if (eventPopupShowTimeout <= 0) {
            Logger.d(TAG, "EventPopupShowTimeout can't less than or equal to 0");
            return this;
        }

        if (eventPopupShowTimeout > 100000) {
            Logger.d(TAG, "EventPopupShowTimeout can't greater than 100,000ms");
            return this;
        }

        mEventPopupShowTimeout = eventPopupShowTimeout;
        return this;
    }

    public EventPopupListener getEventPopupListener() {
        return mEventPopupListener;
    }

    public long getEventPopupShowTimeout() {
        return mEventPopupShowTimeout;
    }

    public boolean isEventPopupEnable() {
        return mEventPopupEnable;
    }

    public GTouchConfig setEventPopupEnable(boolean eventPopupEnable) {
        this.mEventPopupEnable = eventPopupEnable;
        return this;
    }

    public boolean isDebugEnable() {
        return mDebugEnable;
    }

    public GTouchConfig setDebugEnable(boolean debugEnable) {
        this.mDebugEnable = debugEnable;
        return this;
    }

    public String getServerHost() {
        return mServerHost;
    }

    public GTouchConfig setServerHost(String serverHost) {
        this.mServerHost = serverHost;
        return this;
    }
}
