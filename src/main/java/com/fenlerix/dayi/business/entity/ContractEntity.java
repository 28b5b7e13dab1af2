/*
 * Describes one contract for display: its number, the product with brand, maker, quantity, units
 * and packing, the fixed price quote it came from, the buyer, the price, the expected delivery and
 * the status text, plus two flags that steer what the view shows. Apart from quantity, every
 * getter returns the stored value unchanged. getQty alone passes the raw quantity through
 * QuantityUtil.quantityFormatStr on each call, so writing and then reading qty do not give back
 * the same text.
 */
package com.fenlerix.dayi.business.entity;

import com.fenlerix.dayi.business.Utils.QuantityUtil;

/**
 * Function: 合同对象
 */
public class ContractEntity {
    /**
     * Primitive int, so an unset id reads as 0 rather than null.
     */
    private int id;

    /**
     * 合同号
     */
    private String number;
    /**
     * Display flag with its own accessors, false on a new object until set.
     */
    private boolean closeShow;

    public boolean isHelpEndShow() {
        return helpEndShow;
    }

    public void setHelpEndShow(boolean helpEndShow) {
        this.helpEndShow = helpEndShow;
    }

    /**
     * Backs isHelpEndShow and setHelpEndShow above; like closeShow it starts as false.
     */
    private boolean helpEndShow;

    public boolean isCloseShow() {
        return closeShow;
    }

    public void setCloseShow(boolean closeShow) {
        this.closeShow = closeShow;
    }

    /**
     * 产品名称(仪器名)
     */
    private String productName;
    /**
     * 品牌型号
     */
    private String brandNumber;
    /**
     * 生产厂家
     */
    private String factoryName;
    /**
     * 数量
     */
    private String qty;

    /**
     * '市场单位'
     */
    private String marketUnit;

    /**
     * '包装规格'
     */
    private String pkgSize;

    /**
     * '包装单位'
     */
    private String pkgUnit;

    /**
     * 一口价报价的编号
     */
    private String protocolNumber;
    /**
     * Buyer identity kept as text next to the buyer company name, and nothing here checks that the
     * two belong together.
     */
    private String buyerMemberId;
    private String buyerComName;
    /**
     * 成交价格
     */
    private String contractPrice;

    /**
     * 期望发货时间
     */
    private String deliveryDate;

    /**
     * 合同状态
     */
    private String contractStatusStr;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getBrandNumber() {
        return brandNumber;
    }

    public void setBrandNumber(String brandNumber) {
        this.brandNumber = brandNumber;
    }

    public String getFactoryName() {
        return factoryName;
    }

    public void setFactoryName(String factoryName) {
        this.factoryName = factoryName;
    }

    /**
     * Formats on every read instead of returning the raw text. setQty stores its input untouched
     * and this getter hands it to QuantityUtil.quantityFormatStr, so code that reads a quantity
     * here and sets it on another object passes the formatted text as that object's raw value.
     */
    public String getQty() {
        return QuantityUtil.quantityFormatStr(qty);
    }

    /**
     * Stores the raw quantity; formatting is deferred to getQty.
     */
    public void setQty(String qty) {
        this.qty = qty;
    }

    public String getMarketUnit() {
        return marketUnit;
    }

    public void setMarketUnit(String marketUnit) {
        this.marketUnit = marketUnit;
    }

    public String getPkgSize() {
        return pkgSize;
    }

    public void setPkgSize(String pkgSize) {
        this.pkgSize = pkgSize;
    }

    public String getPkgUnit() {
        return pkgUnit;
    }

    public void setPkgUnit(String pkgUnit) {
        this.pkgUnit = pkgUnit;
    }

    public String getProtocolNumber() {
        return protocolNumber;
    }

    public void setProtocolNumber(String protocolNumber) {
        this.protocolNumber = protocolNumber;
    }

    public String getBuyerMemberId() {
        return buyerMemberId;
    }

    public void setBuyerMemberId(String buyerMemberId) {
        this.buyerMemberId = buyerMemberId;
    }

    public String getBuyerComName() {
        return buyerComName;
    }

    public void setBuyerComName(String buyerComName) {
        this.buyerComName = buyerComName;
    }

    public String getContractPrice() {
        return contractPrice;
    }

    public void setContractPrice(String contractPrice) {
        this.contractPrice = contractPrice;
    }

    public String getDeliveryDate() {
        return deliveryDate;
    }

    public void setDeliveryDate(String deliveryDate) {
        this.deliveryDate = deliveryDate;
    }

    public String getContractStatusStr() {
        return contractStatusStr;
    }

    public void setContractStatusStr(String contractStatusStr) {
        this.contractStatusStr = contractStatusStr;
    }
}
