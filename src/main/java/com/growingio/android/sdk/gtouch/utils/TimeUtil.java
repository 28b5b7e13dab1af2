/*
 * Keeps a clock aligned with the server: when a reported server time differs from the device clock
 * by more than five minutes, later reads use the uptime counter plus a stored offset instead of
 * the device clock.
 */
package com.growingio.android.sdk.gtouch.utils;

import android.os.SystemClock;

public final class TimeUtil {

    private static final long MAX_ERROR = 5 * 60 * 1000;
    /**
     * Zero means read the device clock; e.g. device 10,000,000, server 10,400,000 and uptime
     * 50,000 store 10,350,000, so a read at uptime 60,000 gives 10,410,000.
     */
    private static long sTimeDiff = 0L;

    public static long getServerCurrentTime() {
        return sTimeDiff == 0 ? System.currentTimeMillis() :
                SystemClock.elapsedRealtime() + sTimeDiff;
    }

    public static void setServerCurrentTime(long serverCurrentTime) {
        if (Math.abs(serverCurrentTime - System.currentTimeMillis()) > MAX_ERROR) {
            sTimeDiff = serverCurrentTime - SystemClock.elapsedRealtime();
        } else {
            sTimeDiff = 0;
        }
    }

    public static long getMeasuringTime() {
        return SystemClock.elapsedRealtime();
    }
}
