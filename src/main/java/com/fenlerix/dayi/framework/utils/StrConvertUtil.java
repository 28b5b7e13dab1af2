/*
 * Parses numeric text into int, float and double, reading empty text as zero and a leading dot as
 * "0.". It also reduces doubles to two decimals. keepTwoDecimals cuts extra digits from the plain
 * decimal text, and doubleFormatStr does the same below 1, while doubleFormat and larger values
 * are rounded through DecimalFormat.
 */
package com.fenlerix.dayi.framework.utils;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.text.DecimalFormat;

/**
 * @desc StrConvertUtil
 */
public class StrConvertUtil {

    public static int toInt(String str) {
        // Accepts only whole-number text; "1.5" or "abc" throws NumberFormatException.
        return TextUtils.isEmpty(str) ? 0 : Integer.parseInt(str);
    }

    public static float doubleToFloat(double num) {
        // Rounds to two decimals first, so 2.346 becomes 2.35f.
        return (float) doubleFormat(num);
    }

    public static float toFloat(String str) {
        return TextUtils.isEmpty(str) ? 0 : Float.parseFloat(str.startsWith(".") ? "0" + str : str);
    }

    public static double toDouble(String str) {
        return TextUtils.isEmpty(str) ? 0 : Double.parseDouble(str.startsWith(".") ? "0" + str : str);
    }

    /**
     * 精准处理小数位数，直接舍去只保留前二位
     * */
    public static double keepTwoDecimals(double num) {
        if (0 >= num) {
            return 0;
        } else {
            String numStr = BigDecimal.valueOf(num).toPlainString();
            if (numStr.contains(".") && numStr.indexOf(".") + 3 <= numStr.length()) {
                // Cuts 9.8765 to 9.87 instead of rounding it.
                return Double.valueOf(numStr.substring(0, numStr.indexOf(".") + 3));
            } else {
                return doubleFormat(num);
            }
        }
    }

    public static double doubleFormat(double num) {
        if (0 >= num) {
            return 0;
        }
        //不足1.00，前面添加一个0
        DecimalFormat formater = new DecimalFormat("###.00");
        String st = formater.format(num);
        return toDouble(st);
    }

    //小于1的时候截取或补0，保留2位数精度。
    public static String doubleFormatStr(double num) {
        if (0 >= num) {
            return "0.00";
        } else {
            if (num < 1) {
                // The plain decimal text is cut, not rounded: 0.129 gives 0.12, and 0.5 gets a 0
                // appended to make 0.50.
                String str = BigDecimal.valueOf(num).toPlainString();
                if (str.contains(".") && str.indexOf(".") + 3 <= str.length()) {
                    return str.substring(0, str.indexOf(".") + 3);
                } else {
                    return num + "0";
                }
            }
            // Values of 1 or more are rounded: 12.346 gives "12.35".
            DecimalFormat formater = new DecimalFormat("###.00");
            return formater.format(num);
        }
    }
}
