/*
 * Shows short toasts centred on screen with the app's own toast layout, and skips one fixed
 * token-error message.
 */
package com.fenlerix.dayi.framework.utils;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.fenlerix.dayi.R;
import com.growingio.android.sdk.autoburry.VdsAgent;

/**
 * Toast公用类
 */
public class ToastUtil {


    public static void successShow(final Context mContext, String str) {
        show(mContext, str);
    }

    /**
     * 使用自定义布局居中显示Toast
     */
    public static void show(final Context mContext, String message) {
        // This exact message is dropped without showing any toast.
        if ("登录令牌不正确.".equals(message)){
            return;
        }
        Toast toast = new Toast(mContext);
        toast.setDuration(Toast.LENGTH_SHORT);
        // R.layout.toast must contain a TextView with id tv_info, otherwise the cast or setText
        // below fails.
        View view = LayoutInflater.from(mContext).inflate(R.layout.toast, null);
        ((TextView) view.findViewById(R.id.tv_info)).setText(message);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setView(view);
        toast.show();
        VdsAgent.showToast(toast);
    }
}
