/*
 * Checks the format of phone-number and login-password input.
 */
package com.fenlerix.dayi.framework.utils;

/**
 * 输入校验
 */
public class VerifyUtil {

    /**
     * 手机号：1 开头的 11 位数字
     */
    public static boolean isPhone(String mobile) {
        // matches requires the whole string to fit, so surrounding spaces or a country prefix make
        // it fail.
        return mobile != null && mobile.matches("1\\d{10}");
    }

    /**
     * 登录密码：6-12 位
     */
    public static boolean isLoginPwd(String pwd) {
        // Length is counted in Java chars, and any characters are accepted.
        return pwd != null && pwd.length() >= 6 && pwd.length() <= 12;
    }
}
