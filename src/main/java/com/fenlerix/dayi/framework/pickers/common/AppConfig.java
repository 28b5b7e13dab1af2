/*
 * Fixed log tag and a debug switch that is set to off for the pickers.
 */
package com.fenlerix.dayi.framework.pickers.common;

public class AppConfig {

    public static final String DEBUG_TAG = "AndroidPicker";
    public static final boolean DEBUG_ENABLE = false;

}
