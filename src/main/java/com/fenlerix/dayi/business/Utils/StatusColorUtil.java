/*
 * Shows a market status string in a TextView and colors it by exact text match, falling back to
 * the theme color.
 */
package com.fenlerix.dayi.business.Utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.fenlerix.dayi.R;

/**
 * 各个市场竞价状态的颜色显示
 */
public class StatusColorUtil {
    public static void setStautsColor(Context context, String status, TextView statusTV) {
        // A null or empty status becomes "" before the switch, because switching on a null String
        // throws NullPointerException; the empty text then gets the default theme color.
        status = (TextUtils.isEmpty(status)) ? "" : status;
        statusTV.setText(status);
        switch (status) {
            case "审核未通过":
                // The first two cases share red, the next gets orange, the next two green and the
                // last gray; each color is read from app resources through getColor(int).
                statusTV.setTextColor(context.getResources().getColor(R.color.color_red_fd2d2d));
                break;
            case "匹配失败":
                statusTV.setTextColor(context.getResources().getColor(R.color.color_red_fd2d2d));
                break;
            case "未委托":
                statusTV.setTextColor(context.getResources().getColor(R.color.color_orange_fd8a2d));
                break;
            case "已代理":
                statusTV.setTextColor(context.getResources().getColor(R.color.color_green_43cfa6));
                break;
            case "已开通续期业务":
                statusTV.setTextColor(context.getResources().getColor(R.color.color_green_43cfa6));
                break;
            case "已结束":
                statusTV.setTextColor(context.getResources().getColor(R.color.color_gray_999));
                break;
            // Any status not matched exactly above, including a padded or differently worded
            // variant, gets the theme color.
            default:
                statusTV.setTextColor(context.getResources().getColor(R.color.color_theme));
                break;
        }
    }

}
