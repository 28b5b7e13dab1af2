/*
 * Static string helpers: MD5 hex digests, conversion between byte arrays and two-character hex,
 * the last regex match in a text, and numeric comparison of dotted version strings. The hex
 * writers add 256 to negative bytes so that each byte prints as 00 to ff.
 */
package com.growingio.android.sdk.gtouch.utils;

import android.text.TextUtils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringUtil {

    /**
     * Returns 32 lowercase hex characters, two per digest byte; if MD5 is unavailable, the copy of
     * the input is returned unchanged instead.
     */
    public static String getMD5ForString(String input) {
        String resultString = "";
        try {
            resultString = new String(input);
            StringBuilder stringBuilder = new StringBuilder();
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            // getBytes with no argument uses the platform default charset, so the digest depends
            // on that encoding for non-ASCII input.
            byte[] digest = messageDigest.digest(resultString.getBytes());
            // Each byte widens to a signed int, so -1 becomes 255 after adding 256 and prints as
            // ff, while 10 gets a leading zero and prints as 0a.
            for (int b : digest) {
                if (b < 0) {
                    b = b + 256;
                }
                if (b < 16) {
                    stringBuilder.append("0");
                }
                stringBuilder.append(Integer.toHexString(b));
            }
            resultString = stringBuilder.toString();
        } catch (NoSuchAlgorithmException ignored) {
        }
        return resultString;
    }

    public static String byteArrayToHex(byte[] b) {
        StringBuilder sb = new StringBuilder(b.length * 2);
        for (byte elem : b) {
            int v = elem;
            while (v < 0) {
                v = v + 256;
            }
            if (v < 16) {
                sb.append("0");
            }
            sb.append(Integer.toString(v, 16));
        }
        return sb.toString();
    }

    public static byte[] hexToByteArray(String hex) {
        // Each pair of characters becomes one byte, e.g. "0aff" gives {10, -1}, where the cast
        // wraps 255 to -1.
        byte[] bytes = hex.getBytes();
        byte[] ret = new byte[bytes.length / 2];
        for (int i = 0; i < bytes.length; i += 2) {
            String item = new String(bytes, i, 2);
            ret[i / 2] = (byte) Integer.parseInt(item, 16);
        }
        return ret;
    }

    /**
     * Returns the text of the last match, not the first, e.g. regex \d+ on "a1b22" gives "22"; a
     * null or empty source, or no match, gives an empty string.
     */
    public static String getMatcher(String regex, String source) {
        if (TextUtils.isEmpty(source)) {
            return "";
        }
        String result = "";
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(source);
        while (matcher.find()) {
            result = matcher.group(0);
        }
        return result;
    }

    /**
     * 版本号比较
     *
     * @param version1 版本号1
     * @param version2 版本号2
     * @return 0代表相等，1代表version1大于version2，-1代表version1小于version2
     */
    public static int compareVersion(String version1, String version2) {
        // Parts are compared as longs, so 1.10 ranks above 1.9; a part that is not a number makes
        // Long.parseLong throw NumberFormatException.
        if (version1.equals(version2)) {
            return 0;
        }
        String[] version1Array = version1.split("\\.");
        String[] version2Array = version2.split("\\.");
        int index = 0;
        // 获取最小长度值
        int minLen = Math.min(version1Array.length, version2Array.length);
        long diff = 0;
        // 循环判断每位的大小
        while (index < minLen
                && (diff = Long.parseLong(version1Array[index])
                - Long.parseLong(version2Array[index])) == 0) {
            index++;
        }
        // When the shared parts are equal, the longer version wins only if one of its extra parts
        // is above zero, so 1.2 and 1.2.0 compare as 0 while 1.2.1 beats 1.2.
        if (diff == 0) {
            // 如果位数不一致，比较多余位数
            for (int i = index; i < version1Array.length; i++) {
                if (Long.parseLong(version1Array[i]) > 0) {
                    return 1;
                }
            }

            for (int i = index; i < version2Array.length; i++) {
                if (Long.parseLong(version2Array[i]) > 0) {
                    return -1;
                }
            }
            return 0;
        } else {
            return diff > 0 ? 1 : -1;
        }
    }
}
