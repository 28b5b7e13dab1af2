/*
 * Describes one purchase entrust row: product, packaging, price and fund figures and three
 * timestamps, all kept as text, plus one Boolean flag. Accessors pass values through unchanged
 * except isEndEntrustShow, which maps an unset flag to false. Because the times are Strings,
 * ordering or comparing them is left to callers.
 */
package com.fenlerix.dayi.business.entity;

public class YiShouFuPurchaseEntity {
    private int id;

    private String entrustStateName;

    private String productName;

    private String factoryName;

    private String number;

    private String brandNumber;

    private String qty;

    private String marketUnit;

    private String pkgUnit;

    private String pkgSize;

    /**
     * agentFund and agentUtPrice are separate text values; the fund is not computed here from the
     * unit price and qty.
     */
    private String agentFund;

    private String agentUtPrice;

    /**
     * entrustLineTime, entrustStartTime and entrustFinishTime are stored exactly as given; no
     * format is enforced, and none must be set before the others.
     */
    private String entrustLineTime;

    private String entrustStartTime;

    private String entrustFinishTime;

    /**
     * Unlike the order bean's flags, this one's setter takes a Boolean, so null can be stored
     * again at any time.
     */
    private Boolean endEntrustShow;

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

    public String getQty() {
        return qty;
    }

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

    public String getEntrustStateName() {
        return entrustStateName;
    }

    public void setEntrustStateName(String entrustStateName) {
        this.entrustStateName = entrustStateName;
    }

    public String getAgentUtPrice() {
        return agentUtPrice;
    }

    public void setAgentUtPrice(String agentUtPrice) {
        this.agentUtPrice = agentUtPrice;
    }

    public String getAgentFund() {
        return agentFund;
    }

    public void setAgentFund(String agentFund) {
        this.agentFund = agentFund;
    }

    public String getEntrustStartTime() {
        return entrustStartTime;
    }

    public void setEntrustStartTime(String entrustStartTime) {
        this.entrustStartTime = entrustStartTime;
    }

    public String getEntrustLineTime() {
        return entrustLineTime;
    }

    public void setEntrustLineTime(String entrustLineTime) {
        this.entrustLineTime = entrustLineTime;
    }

    /**
     * Returns Boolean, but the null branch autoboxes false, so the result is never null:
     * setEndEntrustShow(null) then isEndEntrustShow() yields Boolean.FALSE, while
     * setEndEntrustShow(true) yields Boolean.TRUE.
     */
    public Boolean isEndEntrustShow() {
        if (endEntrustShow == null)  return false;
        return endEntrustShow;
    }

    public void setEndEntrustShow(Boolean endEntrustShow) {
        this.endEntrustShow = endEntrustShow;
    }

    public String getEntrustFinishTime() {
        return entrustFinishTime;
    }

    public void setEntrustFinishTime(String entrustFinishTime) {
        this.entrustFinishTime = entrustFinishTime;
    }
}
