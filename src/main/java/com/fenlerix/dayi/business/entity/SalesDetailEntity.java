/*
 * Describes one sales listing in detail: product, price, quantities, status, validity terms and
 * links to a contract and manifest, following the sample shape in the comment block above the
 * fields. Three quantity getters (qty, selledQty and minSell) return their value reformatted
 * through QuantityUtil. The other getters return stored values unchanged. Primitive fields default
 * to 0 or false when never set, so an absent value cannot be told apart from a real 0 or false.
 */
package com.fenlerix.dayi.business.entity;

import com.fenlerix.dayi.business.Utils.QuantityUtil;

public class SalesDetailEntity {


    /**
     * id : 318
     * number : 283
     * productName : 己烯雌酚
     * factoryName : -
     * brandNumber : 5+
     * address : 949
     * qty : 1
     * price : 4.00
     * marketUnit : Kg
     * tradeName : 医药
     * selledQty : -
     * privateFlag : 0
     * priPrice : -
     * status : 0
     * statusCname : 下架
     * unShelve : false
     * modifiable : true
     * republish : true
     * expirationDate : 4年
     * deliverType : 50天内交货
     * readyValidity : 2年
     * payValidity : 50天内交货

     * buyerEnsure : 回宁
     * sellerEnsure : 同定的
     * joinManifest : false
     * createDate : 2018-08-30 13:48:08
     * modifyDate : 2018-09-01 17:35:02
     * cssType : [13,17]
     * contractId : 4
     * manifestNumber : ABCDEIFGHIJK
     * repoName : 111111111111111111
     */

    private int id;
    private String createDate;
    private String modifyDate;
    /**
     * The numeric status and its display name statusCname are set independently; nothing here
     * keeps the two in step.
     */
    private int status;
    private String number;
    private String productName;
    private String factoryName;
    private String brandNumber;
    private String address;
    private String qty;
    private String price;
    private String marketUnit;
    private String tradeName;
    /**
     * The sample shows "-" for this field, so placeholder text like that also reaches QuantityUtil
     * through getSelledQty.
     */
    private String selledQty;
    /**
     * Primitive int (0 in the sample), so an unset flag also reads 0.
     */
    private int privateFlag;
    private String priPrice;

    private String statusCname;
    /**
     * These three permission flags are primitives and read false until set.
     */
    private boolean unShelve;
    private boolean modifiable;
    private boolean republish;
    private String expirationDate;
    private String deliverType;
    private String readyValidity;
    private String payValidity;
    /**
     * A string here, although the sample shows a bare number.
     */
    private String contractId;
    private String manifestNumber;
    private String repoName;

    //缺少字段贴不上吊牌
    private String buyerEnsure;
    private String sellerEnsure;
    private boolean joinManifest;
    /**
     * Not part of the sample; it is read only through getMinSell, which formats it.
     */
    private String minSell;
    /**
     * The array is stored by reference; see getCssType.
     */
    private int[] cssType;

    /**
     * Applies QuantityUtil.quantityFormatStr on each read, so the value returned may differ from
     * the value passed to setMinSell.
     */
    public String getMinSell() {
        return QuantityUtil.quantityFormatStr(minSell);
    }

    public void setMinSell(String minSell) {
        this.minSell = minSell;
    }

    public String getManifestNumber() {
        return manifestNumber;
    }

    public void setManifestNumber(String manifestNumber) {
        this.manifestNumber = manifestNumber;
    }

    public String getRepoName() {
        return repoName;
    }

    public void setRepoName(String repoName) {
        this.repoName = repoName;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getModifyDate() {
        return modifyDate;
    }

    public void setModifyDate(String modifyDate) {
        this.modifyDate = modifyDate;
    }

    /**
     * Returns the stored array itself rather than a copy, so changes a caller makes to its
     * elements also change this entity.
     */
    public int[] getCssType() {
        return cssType;
    }

    /**
     * Stores the given array reference directly; later changes by the caller show through
     * getCssType.
     */
    public void setCssType(int[] cssType) {
        this.cssType = cssType;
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

    public String getFactoryName() {
        return factoryName;
    }

    public void setFactoryName(String factoryName) {
        this.factoryName = factoryName;
    }

    public String getBrandNumber() {
        return brandNumber;
    }

    public void setBrandNumber(String brandNumber) {
        this.brandNumber = brandNumber;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * Formats qty on every call, like getMinSell and getSelledQty.
     */
    public String getQty() {
        return QuantityUtil.quantityFormatStr(qty);
    }

    public void setQty(String qty) {
        this.qty = qty;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getMarketUnit() {
        return marketUnit;
    }

    public void setMarketUnit(String marketUnit) {
        this.marketUnit = marketUnit;
    }

    public String getTradeName() {
        return tradeName;
    }

    public void setTradeName(String tradeName) {
        this.tradeName = tradeName;
    }

    /**
     * Returns the sold quantity after QuantityUtil formatting, not the raw string.
     */
    public String getSelledQty() {
        return QuantityUtil.quantityFormatStr(selledQty);
    }

    public void setSelledQty(String selledQty) {
        this.selledQty = selledQty;
    }

    public int getPrivateFlag() {
        return privateFlag;
    }

    public void setPrivateFlag(int privateFlag) {
        this.privateFlag = privateFlag;
    }

    public String getPriPrice() {
        return priPrice;
    }

    public void setPriPrice(String priPrice) {
        this.priPrice = priPrice;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getStatusCname() {
        return statusCname;
    }

    public void setStatusCname(String statusCname) {
        this.statusCname = statusCname;
    }

    public String getContractId() {
        return contractId;
    }

    public void setContractId(String contractId) {
        this.contractId = contractId;
    }

    /**
     * Primitive flag that reads false when never set.
     */
    public boolean isUnShelve() {
        return unShelve;
    }

    public void setUnShelve(boolean unShelve) {
        this.unShelve = unShelve;
    }

    public boolean isModifiable() {
        return modifiable;
    }

    public void setModifiable(boolean modifiable) {
        this.modifiable = modifiable;
    }

    public boolean isRepublish() {
        return republish;
    }

    public void setRepublish(boolean republish) {
        this.republish = republish;
    }

    public String getExpirationDate() {
        return expirationDate;
    }

    public void setExpirationDate(String expirationDate) {
        this.expirationDate = expirationDate;
    }

    public String getDeliverType() {
        return deliverType;
    }

    public void setDeliverType(String deliverType) {
        this.deliverType = deliverType;
    }

    public String getReadyValidity() {
        return readyValidity;
    }

    public void setReadyValidity(String readyValidity) {
        this.readyValidity = readyValidity;
    }

    public String getPayValidity() {
        return payValidity;
    }

    public void setPayValidity(String payValidity) {
        this.payValidity = payValidity;
    }

    public String getBuyerEnsure() {
        return buyerEnsure;
    }

    public void setBuyerEnsure(String buyerEnsure) {
        this.buyerEnsure = buyerEnsure;
    }

    public String getSellerEnsure() {
        return sellerEnsure;
    }

    public void setSellerEnsure(String sellerEnsure) {
        this.sellerEnsure = sellerEnsure;
    }

    /**
     * Plain boolean flag that reads false when never set.
     */
    public boolean isJoinManifest() {
        return joinManifest;
    }

    public void setJoinManifest(boolean joinManifest) {
        this.joinManifest = joinManifest;
    }

}
