/*
 * Bundles a product label, the list of chart points for it and a brand text description object for
 * one trend chart.
 */
package com.fenlerix.dayi.business.entity;

import java.util.List;

/**
 * Function: 走势图数据
 */
public class MarkeChartDataEntity {
    /**
     * Separate from each point's own productName, and nothing here keeps the two in agreement.
     */
    private String product;
    private List<ChartDataEntity> chartData;
    private BrandsTextDescEntity brandsTextDesData;

    public String getProduct() {
        return product;
    }

    public void setProduct(String product) {
        this.product = product;
    }

    public List<ChartDataEntity> getChartData() {
        return chartData;
    }

    public void setChartData(List<ChartDataEntity> chartData) {
        this.chartData = chartData;
    }

    public BrandsTextDescEntity getBrandsTextDesData() {
        return brandsTextDesData;
    }

    public void setBrandsTextDesData(BrandsTextDescEntity brandsTextDesData) {
        this.brandsTextDesData = brandsTextDesData;
    }
}
