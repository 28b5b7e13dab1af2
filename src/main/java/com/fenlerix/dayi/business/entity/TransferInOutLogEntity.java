/*
 * One transfer record. payType sets the direction: 1 means in, and any other value, e.g. 2, means
 * out.
 */
package com.fenlerix.dayi.business.entity;

import java.io.Serializable;

/**
 * 转入转出记录
 */
public class TransferInOutLogEntity implements Serializable {
    /**
     * 1 为转入，其余为转出
     */
    private int payType;
    private String intoCost;
    private String balance;
    /**
     * 毫秒时间戳
     */
    private String createDate;
    private String serId;

    /**
     * Compare it with 1 only; no other value is checked here.
     */
    public int getPayType() {
        return payType;
    }

    public String getIntoCost() {
        return intoCost;
    }

    public String getBalance() {
        return balance;
    }

    /**
     * A millisecond timestamp as text.
     */
    public String getCreateDate() {
        return createDate;
    }

    public String getSerId() {
        return serId;
    }
}
