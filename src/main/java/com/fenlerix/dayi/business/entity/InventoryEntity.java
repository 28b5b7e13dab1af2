/*
 * Inventory totals per brand and storage area: warehouse, area, product and factory names, brand
 * number, quantities, receipt count and price. Every number is a String, so comparing or totalling
 * needs parsing first.
 */
package com.fenlerix.dayi.business.entity;

/**
 * 实时库存（按品牌、库区汇总）
 */
public class InventoryEntity {
    private String repositoryName;
    private String areaName;
    private String productName;
    private String factoryName;
    private String brandNumber;
    /**
     * 总数量（吨）
     */
    private String qty;
    /**
     * 仓单条数
     */
    private String manifestCount;
    /**
     * 单价（元/吨）
     */
    private String price;
    /**
     * 可出库数量（吨）
     */
    private String enableOutQty;
    /**
     * brandId and areaId are strings here, unlike the int ids of most other entities.
     */
    private String brandId;
    private String areaId;

    public String getRepositoryName() {
        return repositoryName;
    }

    public String getAreaName() {
        return areaName;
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

    /**
     * qty is the total in tonnes; enableOutQty is the part that can be shipped out. Both are text,
     * so compare them only after Double.parseDouble.
     */
    public String getQty() {
        return qty;
    }

    public String getManifestCount() {
        return manifestCount;
    }

    /**
     * Yuan per tonne; 10 tonnes at 8000 gives 80000 yuan, worked out after both strings are
     * parsed.
     */
    public String getPrice() {
        return price;
    }

    public String getEnableOutQty() {
        return enableOutQty;
    }

    public String getBrandId() {
        return brandId;
    }

    public String getAreaId() {
        return areaId;
    }
}
