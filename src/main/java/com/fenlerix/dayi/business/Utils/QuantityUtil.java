/*
 * Parses numeric text leniently and formats quantities with three decimals.
 */
package com.fenlerix.dayi.business.Utils;

import android.text.TextUtils;

import java.text.DecimalFormat;

public class QuantityUtil {
    /**
     * string 转 double
     * @param str
     * @return
     */
    public static double toDouble(String str) {
        if (TextUtils.isEmpty(str)) return 0;
        // Adds a leading zero, so ".5" parses as 0.5; other non-numeric text still throws
        // NumberFormatException.
        if (str.startsWith(".")) str = "0" + str;

        return Double.parseDouble(str);
    }

    /**
     * 重量格式化
     */
    public static String quantityFormatStr(Object quantity) {
        if (quantity == null)
            return "0.000";

        double quantity_ = toDouble(quantity.toString());
        if (0 >= quantity_)
            return "0.000";
        // Values below 1 need their own pattern because "#,###.000" would print 0.5 as ".500".
        // 1234.5 prints "1,234.500", using the default locale's separators.
        if (quantity_ < 1)
            return new DecimalFormat("0.000").format(quantity_);
        return new DecimalFormat("#,###.000").format(quantity_);
    }
}
