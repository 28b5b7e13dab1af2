/*
 * String helpers: concatenation that skips nulls, plus two number formatters that forward to
 * DoubleUtil.
 */
package com.fenlerix.dayi.framework.utils;

/**
 * 字符串拼接与金额格式化
 */
public class StringUtil {

    /**
     * 依次拼接，null 当作空串
     */
    public static String appendStr(String... strs) {
        StringBuilder builder = new StringBuilder();
        for (String str : strs) {
            // Skipping nulls keeps the literal text null out of the result; for example,
            // appendStr("a", null, "b") gives "ab".
            if (str != null) {
                builder.append(str);
            }
        }
        return builder.toString();
    }

    /**
     * 保留两位小数，如 1234.5 -> 1,234.50，见 DoubleUtil.doubleFormatStr
     */
    public static String doubleFormat(Object num) {
        return DoubleUtil.doubleFormatStr(num);
    }

    /**
     * 金额格式，如 1234.5 -> ¥1,234.50，见 DoubleUtil.moneyFormat
     */
    public static String moneyFormat(Object num) {
        return DoubleUtil.moneyFormat(num);
    }
}
