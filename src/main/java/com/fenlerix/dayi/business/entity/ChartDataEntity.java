/*
 * Holds one point of price trend chart data: a product name, a last week price as a nullable
 * Float, two week price values kept as text, and a date as text, stored and returned through plain
 * getters and setters with no parsing between them.
 */
package com.fenlerix.dayi.business.entity;

/**
 * Function: 走势图实体
 */
public class ChartDataEntity {
    private String productName;

    /**
     * Boxed Float, so it stays null until set, and unboxing it into a float while unset throws a
     * NullPointerException.
     */
    private Float lastWeekPrice;

    private String weekFloatsPrice;

    private String weekPrice;

    private String adddate;

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public Float getLastWeekPrice() {
        return lastWeekPrice;
    }

    public void setLastWeekPrice(Float lastWeekPrice) {
        this.lastWeekPrice = lastWeekPrice;
    }

    public String getWeekFloatsPrice() {
        return weekFloatsPrice;
    }

    public void setWeekFloatsPrice(String weekFloatsPrice) {
        this.weekFloatsPrice = weekFloatsPrice;
    }

    public String getWeekPrice() {
        return weekPrice;
    }

    public void setWeekPrice(String weekPrice) {
        this.weekPrice = weekPrice;
    }

    public String getAdddate() {
        return adddate;
    }

    public void setAdddate(String adddate) {
        this.adddate = adddate;
    }
}
