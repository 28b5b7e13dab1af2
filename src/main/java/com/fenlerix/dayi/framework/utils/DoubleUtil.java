package com.fenlerix.dayi.framework.utils;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.text.DecimalFormat;

/**
 * @desc DoubleUtil
 */
public class DoubleUtil {

    /**
     * 四舍五入，保留两位小数。
     */
    public static String moneyFormat(Object number) {
        if (number == null) {
            return "¥0.00";
        }
        double num = toDouble(number.toString());
        if (0 >= num) {
            return "¥0.00";
        } else {
            // For example, 1234.5 becomes ¥1,234.50; rounding follows DecimalFormat's default
            // half-even mode.
            DecimalFormat formater = new DecimalFormat("¥#,##0.00");
            return formater.format(num);
        }
    }

    public static double toDouble(String str) {
        // ".5" is read as "0.5", and null or empty text gives 0.0.
        return TextUtils.isEmpty(str) ? 0.00 : Double.parseDouble(str.startsWith(".") ? "0" + str : str);
    }

    /**
     * 精准处理小数位数，直接舍去只保留前二位
     */
    public static double keepTwoDecimals(double num) {
        if (0 >= num) {
            return 0;
        } else {
            // BigDecimal.valueOf keeps Double.toString's shortest digits, so 3.14159 is cut to
            // 3.14 with no rounding, while 3.1 has too few decimals and goes to doubleFormat.
            String numStr = BigDecimal.valueOf(num).toPlainString();
            if (numStr.contains(".") && numStr.indexOf(".") + 3 <= numStr.length()) {
                return Double.valueOf(numStr.substring(0, numStr.indexOf(".") + 3));
            } else {
                return doubleFormat(num);
            }
        }
    }

    /**
     * double转换为.00
     */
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
    public static String doubleFormatStr(Object num) {
        if (num == null) {
            return "0.00";
        }
        double number = toDouble(num.toString());
        if (0 >= number) {
            return "0.00";
        } else {
            // Values below 1 are cut, not rounded, from the number's plain decimal text: 0.129
            // gives 0.12 and 0.5 gives 0.50.
            if (number < 1) {
                String str = BigDecimal.valueOf(number).toPlainString();
                if (str.contains(".") && str.indexOf(".") + 3 <= str.length()) {
                    return str.substring(0, str.indexOf(".") + 3);
                } else {
                    return str + "0";
                }
            }
            // At 1 or above the value is rounded and grouped: 1234.567 gives 1,234.57.
            DecimalFormat formater = new DecimalFormat("#,###.00");
            return formater.format(number);
        }
    }

    //小于1的时候截取或补0，保留2位数精度。
    public static String doubleFormatStr2(Object num) {
        if (num == null) {
            return "0.00";
        }
        double number = toDouble(num.toString());
        if (0 >= number) {
            return "0.00";
        } else {
            if (number < 1) {
                String str = BigDecimal.valueOf(number).toPlainString();
                if (str.contains(".") && str.indexOf(".") + 3 <= str.length()) {
                    return str.substring(0, str.indexOf(".") + 3);
                } else {
                    return str + "0";
                }
            }
            // Differs from doubleFormatStr only in dropping grouping: 1234.567 gives 1234.57.
            DecimalFormat formater = new DecimalFormat("###.00");
            return formater.format(number);
        }
    }
}
