/*
 * Shared constants for paging sizes, login header names, the device id, and fixed codes for send
 * types, agency roles and purchase states.
 */
package com.fenlerix.dayi.business;

import android.os.Build;

public class Const {
    public static final int PAGESIZE = 3;

    public static final int DEFAULT_PAGE_SIZE = 10;

    public static final String HEAD_TOKEN = "app-spot-login-token";
    public static final String HEAD_DEVICE_ID = "app-spot-login-deviceid";
    /**
     * Read once, when the class is first loaded, from the serial number Android reports for this
     * device.
     */
    public static final String DEIVICE_ID = Build.SERIAL;

    public interface SendType {
        int RESET_PWD = 4;
        int REGISTER = 5;
    }

    public interface AgencyType {
        String PURCHASE = "purchase"; // 采购商
        String SALE = "sale"; // 供应商
        String YISHOUFU_PURCHASE = "buyer"; // 一首付采购商
        String YISHOUFU_SALE = "seller"; // 一首付卖方
    }

    public interface PurchaseStatus {
        String READY = "ready"; // 等待接单
        String END = "end"; // 已接单
        String OVER = "over"; // 已完成
    }
}
