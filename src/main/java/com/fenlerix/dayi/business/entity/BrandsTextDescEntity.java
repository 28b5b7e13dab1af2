/*
 * Text shown under a price trend chart: product name, this week's forecast price and its change.
 */
package com.fenlerix.dayi.business.entity;

/**
 * 走势图的文字说明：本周预测价格与涨跌
 */
public class BrandsTextDescEntity {
    /**
     * 为空时不显示说明
     */
    private String id;
    private String productName;
    private String weekPrice;
    /**
     * 涨跌幅，如 "0.45%"，下跌以 "-" 开头
     */
    private String weekFloatsPrice;

    public String getId() {
        return id;
    }

    public String getProductName() {
        return productName;
    }

    public String getWeekPrice() {
        return weekPrice;
    }

    /**
     * Direction lives in the text: "-0.45%" is a fall and "0.45%" a rise, so test startsWith("-")
     * rather than parsing.
     */
    public String getWeekFloatsPrice() {
        return weekFloatsPrice;
    }
}
