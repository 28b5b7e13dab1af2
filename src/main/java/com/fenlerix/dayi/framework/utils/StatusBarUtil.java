/*
 * Styles an Activity's status bar, either as a solid color with dark or light icons or as a
 * transparent bar with content laid out beneath it. The two color modes share setColor and differ
 * only in the system UI flag they pass. setColor does nothing before Lollipop. transparencyBar
 * also works on KitKat, where it falls back to the translucent-status flag.
 */
package com.fenlerix.dayi.framework.utils;

import android.app.Activity;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * 状态栏颜色与图标模式
 */
public class StatusBarUtil {

    /**
     * 浅色状态栏：背景为 colorRes，图标与文字为深色
     */
    public static void setLightModel(Activity activity, int colorRes) {
        setColor(activity, colorRes, View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    /**
     * 深色状态栏：背景为 colorRes，图标与文字为白色
     */
    public static void setDarkMode(Activity activity, int colorRes) {
        // Passing 0 leaves the light-status-bar flag unset, so icons keep their default light
        // color.
        setColor(activity, colorRes, 0);
    }

    /**
     * 透明状态栏，内容延伸到状态栏下
     */
    public static void transparencyBar(Activity activity) {
        Window window = activity.getWindow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Clearing translucency and requesting system bar backgrounds are both needed for
            // setStatusBarColor to take effect.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // LAYOUT_FULLSCREEN lets the content draw under the status bar, and LAYOUT_STABLE
            // keeps the insets the content is given from changing as bars show or hide.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.setStatusBarColor(android.graphics.Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    private static void setColor(Activity activity, int colorRes, int lightFlag) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        Window window = activity.getWindow();
        // The same flag pair as in transparencyBar is required before the color set below is
        // drawn.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // The system UI visibility set after this replaces every flag at once, so layout flags
        // left by an earlier transparencyBar call are cleared too.
        window.setStatusBarColor(ContextCompat.getColor(activity, colorRes));
        // 6.0 以下不能改图标颜色
        window.getDecorView().setSystemUiVisibility(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? lightFlag : 0);
    }
}
