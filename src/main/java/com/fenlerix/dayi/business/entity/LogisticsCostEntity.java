/*
 * Holds a logistics fee with a driver name, an express number and a usable value, all as strings
 * set and returned unchanged.
 */
package com.fenlerix.dayi.business.entity;

/**
 * Function: 物流费用
 */
public class LogisticsCostEntity {
    /**
     * 物流费
     */
    private String logisticsFee;
    private String driverName;
    private String expressNumber;
    /**
     * Kept as text like the fee, so any numeric use needs parsing outside this class.
     */
    private String useable;

    public String getUseable() {
        return useable;
    }

    public void setUseable(String useable) {
        this.useable = useable;
    }

    public String getExpressNumber() {
        return expressNumber;
    }

    public void setExpressNumber(String expressNumber) {
        this.expressNumber = expressNumber;
    }

    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public String getLogisticsFee() {
        return logisticsFee;
    }

    public void setLogisticsFee(String logisticsFee) {
        this.logisticsFee = logisticsFee;
    }
}
