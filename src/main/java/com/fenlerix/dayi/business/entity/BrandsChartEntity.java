/*
 * Holds data for one chart: a text description, an array of product names and a list of
 * ChartDataEntity items.
 */
package com.fenlerix.dayi.business.entity;

import java.util.List;

public class BrandsChartEntity {

    private BrandsTextDescEntity textDesc;
    private String[] product;
    private List<ChartDataEntity> chartData;

    public List<ChartDataEntity> getChartData() {
        return chartData;
    }

    public void setChartData(List<ChartDataEntity> chartData) {
        this.chartData = chartData;
    }

    /**
     * Returns the stored array itself, not a copy, so a caller that writes into it changes this
     * entity.
     */
    public String[] getProduct() {
        return product;
    }

    public void setProduct(String[] product) {
        this.product = product;
    }

    public BrandsTextDescEntity getTextDesc() {
        return textDesc;
    }

    public void setTextDesc(BrandsTextDescEntity textDesc) {
        this.textDesc = textDesc;
    }
}
