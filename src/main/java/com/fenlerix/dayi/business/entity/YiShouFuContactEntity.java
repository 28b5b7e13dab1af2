/*
 * A contract record for display: number, audit state name, price, quantity and unit, product,
 * factory, brand number, shipping address, a name field, operation time and attached images. Every
 * value except the image list is a string, and nothing here parses or formats them.
 */
package com.fenlerix.dayi.business.entity;

import java.util.List;

/**
 * 易收富合同
 */
public class YiShouFuContactEntity {
    private String number;
    private String userAuditStateName;
    /**
     * price and qty are separate strings; a total such as 8000 × 10 = 80000 must be computed by
     * the caller after parsing.
     */
    private String price;
    private String qty;
    private String marketUnit;
    private String productName;
    private String factoryName;
    private String brandNumber;
    /**
     * 发货地址
     */
    private String detail;
    private String directName;
    /**
     * 毫秒时间戳
     */
    private String operDate;
    /**
     * Each entry holds a relative image path; the list stays null if the response had none.
     */
    private List<PicVoEntity> picVoList;

    public String getNumber() {
        return number;
    }

    public String getUserAuditStateName() {
        return userAuditStateName;
    }

    public String getPrice() {
        return price;
    }

    public String getQty() {
        return qty;
    }

    public String getMarketUnit() {
        return marketUnit;
    }

    public String getProductName() {
        return productName;
    }

    public String getFactoryName() {
        return factoryName;
    }

    public String getBrandNumber() {
        return brandNumber;
    }

    public String getDetail() {
        return detail;
    }

    public String getDirectName() {
        return directName;
    }

    /**
     * A millisecond timestamp as text.
     */
    public String getOperDate() {
        return operDate;
    }

    public List<PicVoEntity> getPicVoList() {
        return picVoList;
    }
}
