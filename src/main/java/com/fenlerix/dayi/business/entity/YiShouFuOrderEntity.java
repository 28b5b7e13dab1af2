/*
 * Describes one order row: identifiers, product and packaging details and prices as text, an int
 * type code, and ten Boolean flags. Each flag getter turns a never-set null into false, and each
 * flag setter takes a primitive boolean. After the first set call a flag can no longer be null,
 * and the flag getters never throw. Text fields get no such defaulting and return null until set.
 */
package com.fenlerix.dayi.business.entity;

public class YiShouFuOrderEntity {
    private int id;
    /**
     * All ten are wrappers, so a fresh object holds null in each. Reading them through the is
     * getters keeps callers clear of the NullPointerException that unboxing null would raise.
     */
    private Boolean transShow, confirmFundShow,confirmOrderShow,payOrderShow,puchas,flowEndEntrustShow,provide,payTmsShow,friendUpload,allpayedTms;
    /**
     * sendAddr is a plain String here, unlike the AddressVoEntity used for addresses in
     * ShipEntity, so the two can't be assigned to each other without conversion.
     */
    private String sendAddr;

    private String number;
    private String productName;
    private String brandNumber;
    private String factoryName;
    private String qty;
    private String orderStateName;

    private String price;
    private String marketUnit;
    /**
     * pkgSize and pkgUnit are independent text values; nothing checks that one is set when the
     * other is.
     */
    private String pkgSize, pkgUnit;

    private String directName;
    /**
     * A primitive int defaulting to 0; no range of valid codes is checked here.
     */
    private int type;

    private String modifyDate;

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

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getOrderStateName() {
        return orderStateName;
    }

    public void setOrderStateName(String orderStateName) {
        this.orderStateName = orderStateName;
    }

    public String getModifyDate() {
        return modifyDate;
    }

    public void setModifyDate(String modifyDate) {
        this.modifyDate = modifyDate;
    }

    /**
     * Example: on a new object isConfirmFundShow() returns false through the null branch; after
     * setConfirmFundShow(true) it returns true by unboxing the stored value. The other nine is
     * getters take the same steps for their own fields.
     */
    public boolean isConfirmFundShow() {
        if (confirmFundShow == null) return false;
        return confirmFundShow;
    }

    /**
     * The argument autoboxes into the Boolean field, so this setter offers no way back to null.
     */
    public void setConfirmFundShow(boolean confirmFundShow) {
        this.confirmFundShow = confirmFundShow;
    }

    public boolean isConfirmOrderShow() {
        if (confirmOrderShow == null)  return false;
        return confirmOrderShow;
    }

    public void setConfirmOrderShow(boolean confirmOrderShow) {
        this.confirmOrderShow = confirmOrderShow;
    }

    public boolean isTransShow() {
        if (transShow == null)  return false;
        return transShow;
    }

    public void setTransShow(boolean transShow) {
        this.transShow = transShow;
    }

    public boolean isPayOrderShow() {
        if (payOrderShow == null)  return false;
        return payOrderShow;
    }

    public void setPayOrderShow(boolean payOrderShow) {
        this.payOrderShow = payOrderShow;
    }

    public boolean isPuchas() {
        if (puchas == null)  return false;
        return puchas;
    }

    public void setPuchas(boolean puchas) {
        this.puchas = puchas;
    }

    public boolean isFlowEndEntrustShow() {
        if (flowEndEntrustShow == null)  return false;
        return flowEndEntrustShow;
    }

    public void setFlowEndEntrustShow(boolean flowEndEntrustShow) {
        this.flowEndEntrustShow = flowEndEntrustShow;
    }

    public boolean isProvide() {
        if (provide == null)  return false;
        return provide;
    }

    public void setProvide(boolean provide) {
        this.provide = provide;
    }

    public boolean isPayTmsShow() {
        if (payTmsShow == null)  return false;
        return payTmsShow;
    }

    public void setPayTmsShow(boolean payTmsShow) {
        this.payTmsShow = payTmsShow;
    }

    public boolean isFriendUpload() {
        if (friendUpload == null)  return false;
        return friendUpload;
    }

    public void setFriendUpload(boolean friendUpload) {
        this.friendUpload = friendUpload;
    }

    public String getDirectName() {
        return directName;
    }

    public void setDirectName(String directName) {
        this.directName = directName;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isAllpayedTms() {
        if (allpayedTms == null)  return false;
        return allpayedTms;
    }

    public void setAllpayedTms(boolean allpayedTms) {
        this.allpayedTms = allpayedTms;
    }

    public String getSendAddr() {
        return sendAddr;
    }

    public void setSendAddr(String sendAddr) {
        this.sendAddr = sendAddr;
    }
}
