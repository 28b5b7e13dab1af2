/*
 * Gives the running device's API level from Build.VERSION.SDK_INT through one static call.
 */
package com.fenlerix.dayi.business.widget.charting.utils;

import android.os.Build;

/**
 * 图表工具
 */
public class Utils {

    public static int getSDKInt() {
        return Build.VERSION.SDK_INT;
    }
}
