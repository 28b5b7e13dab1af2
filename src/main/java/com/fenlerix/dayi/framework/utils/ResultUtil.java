/*
 * Classifies server result strings as success, invalid login token or login from another device.
 */
package com.fenlerix.dayi.framework.utils;

/**
 * @desc ResultUtil
 */
public class ResultUtil {

    public static boolean isSuccess(String result) {
        // The match ignores case, so "success" also counts; result must not be null here, unlike
        // in the other two checks.
        if ("SUCCESS".equals(result.toUpperCase())) {
            return true;
        }
        return false;
    }

    public static boolean isUnLogin(String result) {
        //请检查常量
        if ("INVALIDATION_TOKEN".equals(result)) {
            return true;
        }
        return false;
    }

    /**
     * 检查是否在别处登录
     *
     * @return true：就是在别处登录
     */
    public static boolean isDeviceLogin(String result) {
        //请检查常量
        if ("MOBILE_DEVICE_LOGIN".equals(result)) {
            return true;
        }
        return false;
    }
}
