/*
 * One logistics fee row, used both in the statistics list and in dispatch details: fee id, order
 * and dispatch numbers, status text, driver details, amount and modification time.
 */
package com.fenlerix.dayi.business.entity;

/**
 * 物流费用（统计列表与派车单明细）
 */
public class LogisticsFeeStatisticsEntity {
    /**
     * 物流费 id
     */
    private int id;
    private String orderNumber;
    /**
     * Status arrives as display text, not a code.
     */
    private String yhOrderStatus;
    /**
     * 派车单号
     */
    private String expressNumber;
    private String driverName;
    private String driverPhone;
    /**
     * 物流费
     */
    private String realAmount;
    /**
     * 毫秒时间戳
     */
    private String modifyDate;

    public int getId() {
        return id;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public String getYhOrderStatus() {
        return yhOrderStatus;
    }

    public String getExpressNumber() {
        return expressNumber;
    }

    public String getDriverName() {
        return driverName;
    }

    public String getDriverPhone() {
        return driverPhone;
    }

    /**
     * Amount as a string; parse it before adding fees together.
     */
    public String getRealAmount() {
        return realAmount;
    }

    /**
     * A millisecond timestamp as text.
     */
    public String getModifyDate() {
        return modifyDate;
    }
}
