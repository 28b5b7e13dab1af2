/*
 * Holds one order's details in fields read and written directly, with no parsing, checking or
 * defaulting. It covers product and packaging text, price and amount strings, status names, buyer
 * and seller contact and bank details, a set of boolean display switches, and one trace entry in a
 * nested object. Whatever a caller sets is returned unchanged, and no getter computes its value
 * from other fields. No call order is needed, but a trace entry can only be created through an
 * existing outer instance.
 */
package com.fenlerix.dayi.business.entity;

/**
 * Declares no constructor, so only the implicit no-argument one exists; every String and the trace
 * start null, every boolean false and id 0, and fields are then filled one setter at a time.
 */
public class OrderDetailEntity {

    /**
     * The only int field; it reads 0 until setId is called, so an id of 0 cannot be told apart
     * from an unset one here.
     */
    private int id;
    private String number;
    private String productName;
    private String brandNumber;
    private String factoryName;
    /**
     * Quantity, price, amount and agent fund are kept as text, and nothing in this class parses
     * them or checks that amount matches price times quantity: with qty "2" and price "3.5",
     * getAmount returns whatever was set, not "7".
     */
    private String qty;
    private String marketUnit;
    private String pkgSize;
    private String pkgUnit;
    private String price;
    private String amount;
    private String agentFund;
    private String payKindName;
    private String orderStateName;
    private String modifyDate;//确认订单日期
    /**
     * Display switches for order actions; none is derived from orderStateName, payKindName or any
     * other field, so each must be set explicitly and reads false otherwise.
     */
    private boolean transShow;
    private boolean flowEndEntrustShow;
    private boolean provide;
    private boolean payTmsShow;
    private boolean acceptShow;
    /**
     * The field name is used exactly as spelled; its accessors are isPuchas and setPuchas, so the
     * bean-style property name is puchas.
     */
    private boolean puchas;
    private boolean payOrderShow;//是否显示付款按钮
    private boolean confirmOrderShow;
    private boolean confirmFundShow;
    /**
     * These address and product line strings are set independently of the buyer and seller address
     * fields below; nothing copies one into the other.
     */
    private String sendAddr;
    private String productLine;
    private String receiveAddr;

    /**
     * Buyer block, mirrored field for field by the seller block below; the two are never compared
     * or kept consistent here, so each side must be filled separately.
     */
    private String buyerMemberId;
    private String buyerFullName;
    private String buyerLinkPhone;
    private String buyerLinkPerson;
    private String buyerBankName;
    private String buyerBankAccount;
    private String buyerAddressStr;
    private String buyerFax;
    private String buyerZipCode;
    private String buyerEmail;
    /**
     * Creation dates are text like modifyDate, with no format enforced.
     */
    private String buyerCreateDate;

    private String sellerMemberId;
    private String sellerFullName;
    private String sellerLinkPhone;
    private String sellerLinkPerson;
    private String sellerBankName;
    private String sellerBankAccount;
    private String sellerAddressStr;
    private String sellerFax;
    private String sellerZipCode;
    private String sellerEmail;
    private String sellerCreateDate;

    /**
     * A single entry, not a list; it stays null until setYhFirstTrace is called.
     */
    private YhFirstTrace yhFirstTrace;//轨迹对象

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
     * Returns the quantity text exactly as set, with no formatting applied.
     */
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

    /**
     * Returns the outer order date only; the trace entry's own modifyDate is read through
     * getYhFirstTrace().
     */
    public String getModifyDate() {
        return modifyDate;
    }

    public void setModifyDate(String modifyDate) {
        this.modifyDate = modifyDate;
    }

    /**
     * Boolean getters use the is prefix, so bean-style tools derive property names such as
     * confirmFundShow from them; renaming a getter or setter changes that name.
     */
    public boolean isConfirmFundShow() {
        return confirmFundShow;
    }

    public void setConfirmFundShow(boolean confirmFundShow) {
        this.confirmFundShow = confirmFundShow;
    }

    public boolean isConfirmOrderShow() {
        return confirmOrderShow;
    }

    public void setConfirmOrderShow(boolean confirmOrderShow) {
        this.confirmOrderShow = confirmOrderShow;
    }

    public boolean isTransShow() {
        return transShow;
    }

    public void setTransShow(boolean transShow) {
        this.transShow = transShow;
    }

    /**
     * Like the other flags, this reads false on a fresh entity, and no getter computes it from
     * payKindName or orderStateName.
     */
    public boolean isPayOrderShow() {
        return payOrderShow;
    }

    public void setPayOrderShow(boolean payOrderShow) {
        this.payOrderShow = payOrderShow;
    }

    public boolean isFlowEndEntrustShow() {
        return flowEndEntrustShow;
    }

    public void setFlowEndEntrustShow(boolean flowEndEntrustShow) {
        this.flowEndEntrustShow = flowEndEntrustShow;
    }

    public boolean isProvide() {
        return provide;
    }

    public void setProvide(boolean provide) {
        this.provide = provide;
    }

    public boolean isPayTmsShow() {
        return payTmsShow;
    }

    public void setPayTmsShow(boolean payTmsShow) {
        this.payTmsShow = payTmsShow;
    }

    public boolean isAcceptShow() {
        return acceptShow;
    }

    public void setAcceptShow(boolean acceptShow) {
        this.acceptShow = acceptShow;
    }

    public boolean isPuchas() {
        return puchas;
    }

    public void setPuchas(boolean puchas) {
        this.puchas = puchas;
    }

    public String getSendAddr() {
        return sendAddr;
    }

    public void setSendAddr(String sendAddr) {
        this.sendAddr = sendAddr;
    }

    public String getReceiveAddr() {
        return receiveAddr;
    }

    public void setReceiveAddr(String receiveAddr) {
        this.receiveAddr = receiveAddr;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getAgentFund() {
        return agentFund;
    }

    public void setAgentFund(String agentFund) {
        this.agentFund = agentFund;
    }

    public String getProductLine() {
        return productLine;
    }

    public void setProductLine(String productLine) {
        this.productLine = productLine;
    }

    public String getPayKindName() {
        return payKindName;
    }

    public void setPayKindName(String payKindName) {
        this.payKindName = payKindName;
    }

    public String getBuyerMemberId() {
        return buyerMemberId;
    }

    public void setBuyerMemberId(String buyerMemberId) {
        this.buyerMemberId = buyerMemberId;
    }

    public String getBuyerFullName() {
        return buyerFullName;
    }

    public void setBuyerFullName(String buyerFullName) {
        this.buyerFullName = buyerFullName;
    }

    public String getBuyerLinkPhone() {
        return buyerLinkPhone;
    }

    public void setBuyerLinkPhone(String buyerLinkPhone) {
        this.buyerLinkPhone = buyerLinkPhone;
    }

    public String getBuyerLinkPerson() {
        return buyerLinkPerson;
    }

    public void setBuyerLinkPerson(String buyerLinkPerson) {
        this.buyerLinkPerson = buyerLinkPerson;
    }

    public String getBuyerBankName() {
        return buyerBankName;
    }

    public void setBuyerBankName(String buyerBankName) {
        this.buyerBankName = buyerBankName;
    }

    public String getBuyerBankAccount() {
        return buyerBankAccount;
    }

    public void setBuyerBankAccount(String buyerBankAccount) {
        this.buyerBankAccount = buyerBankAccount;
    }

    public String getBuyerAddressStr() {
        return buyerAddressStr;
    }

    public void setBuyerAddressStr(String buyerAddressStr) {
        this.buyerAddressStr = buyerAddressStr;
    }

    public String getBuyerFax() {
        return buyerFax;
    }

    public void setBuyerFax(String buyerFax) {
        this.buyerFax = buyerFax;
    }

    public String getBuyerZipCode() {
        return buyerZipCode;
    }

    public void setBuyerZipCode(String buyerZipCode) {
        this.buyerZipCode = buyerZipCode;
    }

    public String getBuyerEmail() {
        return buyerEmail;
    }

    public void setBuyerEmail(String buyerEmail) {
        this.buyerEmail = buyerEmail;
    }

    public String getBuyerCreateDate() {
        return buyerCreateDate;
    }

    public void setBuyerCreateDate(String buyerCreateDate) {
        this.buyerCreateDate = buyerCreateDate;
    }

    public String getSellerMemberId() {
        return sellerMemberId;
    }

    public void setSellerMemberId(String sellerMemberId) {
        this.sellerMemberId = sellerMemberId;
    }

    public String getSellerFullName() {
        return sellerFullName;
    }

    public void setSellerFullName(String sellerFullName) {
        this.sellerFullName = sellerFullName;
    }

    public String getSellerLinkPhone() {
        return sellerLinkPhone;
    }

    public void setSellerLinkPhone(String sellerLinkPhone) {
        this.sellerLinkPhone = sellerLinkPhone;
    }

    public String getSellerLinkPerson() {
        return sellerLinkPerson;
    }

    public void setSellerLinkPerson(String sellerLinkPerson) {
        this.sellerLinkPerson = sellerLinkPerson;
    }

    public String getSellerBankName() {
        return sellerBankName;
    }

    public void setSellerBankName(String sellerBankName) {
        this.sellerBankName = sellerBankName;
    }

    public String getSellerBankAccount() {
        return sellerBankAccount;
    }

    public void setSellerBankAccount(String sellerBankAccount) {
        this.sellerBankAccount = sellerBankAccount;
    }

    public String getSellerAddressStr() {
        return sellerAddressStr;
    }

    public void setSellerAddressStr(String sellerAddressStr) {
        this.sellerAddressStr = sellerAddressStr;
    }

    public String getSellerFax() {
        return sellerFax;
    }

    public void setSellerFax(String sellerFax) {
        this.sellerFax = sellerFax;
    }

    public String getSellerZipCode() {
        return sellerZipCode;
    }

    public void setSellerZipCode(String sellerZipCode) {
        this.sellerZipCode = sellerZipCode;
    }

    public String getSellerEmail() {
        return sellerEmail;
    }

    public void setSellerEmail(String sellerEmail) {
        this.sellerEmail = sellerEmail;
    }

    public String getSellerCreateDate() {
        return sellerCreateDate;
    }

    public void setSellerCreateDate(String sellerCreateDate) {
        this.sellerCreateDate = sellerCreateDate;
    }

    /**
     * Returns the stored reference itself, so changes made through it show up in this entity.
     */
    public YhFirstTrace getYhFirstTrace() {
        return yhFirstTrace;
    }

    public void setYhFirstTrace(YhFirstTrace yhFirstTrace) {
        this.yhFirstTrace = yhFirstTrace;
    }

    /**
     * Non-static inner class: each instance keeps a reference to an enclosing OrderDetailEntity
     * and is created as detail.new YhFirstTrace(), so it cannot be built without one. Its
     * modifyDate is separate from the outer modifyDate field, and setting one does not change the
     * other.
     */
    public class YhFirstTrace{
        private String info;//轨迹
        private String modifyDate;//时间

        public String getModifyDate() {
            return modifyDate;
        }

        /**
         * Sets the time on this trace entry alone.
         */
        public void setModifyDate(String modifyDate) {
            this.modifyDate = modifyDate;
        }

        public String getInfo() {
            return info;
        }

        public void setInfo(String info) {
            this.info = info;
        }
    }



}
