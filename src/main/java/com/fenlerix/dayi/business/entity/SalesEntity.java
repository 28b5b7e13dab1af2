/*
 * Holds one sales listing as a mutable bean: identifiers and dates as text, product and factory
 * details, price and quantity fields, a status code with its display name, and four Boolean flags.
 * Each getter returns the stored field as is and each setter overwrites it, with no validation,
 * conversion or cross-field checks. Callers may therefore set fields in any order, and any field
 * keeps its default until set.
 */
package com.fenlerix.dayi.business.entity;

public class SalesEntity {
    /**
     * Defaults to 0 until setId is called; nothing here enforces uniqueness.
     */
    private int id;

    private String createDate, modifyDate;

    /**
     * setCssType stores the caller's array reference and getCssType hands that same reference
     * back, so changing an element through either side is seen by every holder of the object; null
     * is accepted and returned unchanged.
     */
    private int[] cssType;

    private String number;

    private String productName;

    private String factoryName;

    private String brandNumber;

    private String address;

    /**
     * The only quantity kept as a number; selledQty below is text, so comparing sold against
     * listed quantity needs the caller to parse one side.
     */
    private float qty;

    private String price;

    private String marketUnit;

    private String tradeName;

    private String selledQty;

    /**
     * privateFlag and status are plain ints defaulting to 0, and statusCname is set separately, so
     * nothing here keeps the code and its name in step.
     */
    private int privateFlag;

    private String priPrice;

    private int status;

    private String statusCname;

    private String contractId;

    /**
     * These four wrappers start as null rather than false, and their getters return the Boolean
     * unchanged, so unboxing one that was never set throws NullPointerException.
     */
    private Boolean unShelve,modifiable,republish,joinManifest;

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

    public int[] getCssType() {
        return cssType;
    }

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

    public float getQty() {
        return qty;
    }

    /**
     * The int argument widens to float on assignment, so setQty(5) makes getQty() return 5.0f.
     */
    public void setQty(int qty) {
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

    public String getSelledQty() {
        return selledQty;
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

    public Boolean getUnShelve() {
        return unShelve;
    }

    public void setUnShelve(Boolean unShelve) {
        this.unShelve = unShelve;
    }

    public Boolean getModifiable() {
        return modifiable;
    }

    public void setModifiable(Boolean modifiable) {
        this.modifiable = modifiable;
    }

    public Boolean getRepublish() {
        return republish;
    }

    public void setRepublish(Boolean republish) {
        this.republish = republish;
    }

    public Boolean getJoinManifest() {
        return joinManifest;
    }

    public void setJoinManifest(Boolean joinManifest) {
        this.joinManifest = joinManifest;
    }
}
