/*
 * Converts dp to pixels by delegating to ScreenUtils.dip2px, which rounds to the nearest pixel.
 */
package com.fenlerix.dayi.framework.utils;

import android.content.Context;

/**
 * dp 与 px 转换
 */
public class DensityUtil {

    public static int dp2px(Context context, float dpValue) {
        return ScreenUtils.dip2px(context, dpValue);
    }
}
