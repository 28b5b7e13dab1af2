/*
 * One warehouse receipt within an inventory summary. It inherits warehouse, area, product,
 * quantity and price fields from InventoryEntity and adds the receipt number, mark and status
 * strings, package details and creation time.
 */
package com.fenlerix.dayi.business.entity;

/**
 * 实时库存明细（仓单），品牌、库区、数量等字段同 InventoryEntity
 */
public class InventoryDetailEntity extends InventoryEntity {
    /**
     * 仓单号
     */
    private String number;
    /**
     * 不为空时显示“转”标记
     */
    private String noDspStr;
    /**
     * 不为空时显示“短”标记
     */
    private String noDealStr;
    /**
     * 状态
     */
    private String buzEntrustStr;
    /**
     * 能否代销
     */
    private String qaAgentStr;
    /**
     * Unit and package size are kept as separate raw strings and are never combined here.
     */
    private String marketUnit;
    private String pkgSize;
    private String pkgUnit;
    /**
     * 创建时间，毫秒时间戳
     */
    private String createDate;

    public String getNumber() {
        return number;
    }

    /**
     * These mark fields are strings, not booleans; the marks depend on whether the text is empty.
     */
    public String getNoDspStr() {
        return noDspStr;
    }

    public String getNoDealStr() {
        return noDealStr;
    }

    public String getBuzEntrustStr() {
        return buzEntrustStr;
    }

    public String getQaAgentStr() {
        return qaAgentStr;
    }

    public String getMarketUnit() {
        return marketUnit;
    }

    public String getPkgSize() {
        return pkgSize;
    }

    public String getPkgUnit() {
        return pkgUnit;
    }

    /**
     * A millisecond timestamp as text; convert it with Long.parseLong before formatting.
     */
    public String getCreateDate() {
        return createDate;
    }
}
