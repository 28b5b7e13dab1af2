/*
 * Holds the details of one purchase contract as text: product and price data, offline contract
 * number and date, payment and delivery names and dates, and buyer and seller company contacts.
 * Two nested objects carry an address detail and a set of unit and fee values. Accessors read and
 * write fields directly, except the quantity getter, which routes the stored value through
 * QuantityUtil.quantityFormatStr on each call. The nested objects are inner classes tied to an
 * outer instance, and they stay null until their setters are called.
 */
package com.fenlerix.dayi.business.entity;

import com.fenlerix.dayi.business.Utils.QuantityUtil;

/**
 * No constructor is declared, so the implicit no-argument one leaves every String and nested
 * object null and id at 0.
 */
public class PurchaseContractDetailEntity {

    private int id;
    private String number;
    private String productName;
    private String brandNumber;
    private String factoryName;
    /**
     * Price and amount are kept as text and never related to qty here; an amount set to "100"
     * stays "100" whatever the price and quantity are.
     */
    private String contractPrice;
    private String amount;
    /**
     * Stored raw as passed to setQty; reads go through getQty, which returns what
     * QuantityUtil.quantityFormatStr makes of it.
     */
    private String qty;
    private String offlineContractNumber;
    /**
     * Dates such as offlineContractDate, shipDate and deliveryDate are plain strings with no
     * format or order check, so a delivery date earlier than the ship date is stored as given.
     */
    private String offlineContractDate;
    private String payTypeName;
    private String shipDate;
    private String deliverTypeName;
    private String deliveryDate;
    /**
     * Buyer and seller blocks mirror each other field for field and are set separately; nothing
     * here checks that buyerMemberId and sellerMemberId differ.
     */
    private String buyerMemberId;
    private String buyerComName;
    private String buyerLinkPerson;
    private String buyerMobile;
    private String buyerComAddress;
    private String sellerMemberId;
    private String sellerComName;
    private String sellerLinkPerson;
    private String sellerMobile;
    private String sellerComAddress;
    /**
     * Both nested objects are inner-class instances; callers create them through an existing
     * entity, as in contract.new UnitsVo(), then attach them with the setters.
     */
    private AddressVo addressVo;
    private UnitsVo unitsVo;
    private String typeName;
    private String productNumber;

    public String getTypeName() {
        return typeName;
    }
    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getProductNumber() {
        return productNumber;
    }

    public void setProductNumber(String productNumber) {
        this.productNumber = productNumber;
    }

    /**
     * Reads 0 until setId is called, the only non-null default among the outer fields.
     */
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

    public String getOfflineContractDate() {
        return offlineContractDate;
    }

    public void setOfflineContractDate(String offlineContractDate) {
        this.offlineContractDate = offlineContractDate;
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

    public String getContractPrice() {
        return contractPrice;
    }

    public void setContractPrice(String contractPrice) {
        this.contractPrice = contractPrice;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    /**
     * The only getter in this class that does not return its field directly. Each call hands the
     * stored text to QuantityUtil.quantityFormatStr and returns the result, so callers read that
     * result rather than the text given to setQty, and no accessor here returns the raw value.
     */
    public String getQty() {
        return QuantityUtil.quantityFormatStr(qty);
    }

    /**
     * Stores the text unchanged; formatting happens only on read, in getQty.
     */
    public void setQty(String qty) {
        this.qty = qty;
    }

    public String getOfflineContractNumber() {
        return offlineContractNumber;
    }

    public void setOfflineContractNumber(String offlineContractNumber) {
        this.offlineContractNumber = offlineContractNumber;
    }

    public String getPayTypeName() {
        return payTypeName;
    }

    public void setPayTypeName(String payTypeName) {
        this.payTypeName = payTypeName;
    }

    public String getShipDate() {
        return shipDate;
    }

    public void setShipDate(String shipDate) {
        this.shipDate = shipDate;
    }

    public String getDeliverTypeName() {
        return deliverTypeName;
    }

    public void setDeliverTypeName(String deliverTypeName) {
        this.deliverTypeName = deliverTypeName;
    }

    public String getDeliveryDate() {
        return deliveryDate;
    }

    public void setDeliveryDate(String deliveryDate) {
        this.deliveryDate = deliveryDate;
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

    public String getBuyerLinkPerson() {
        return buyerLinkPerson;
    }

    public void setBuyerLinkPerson(String buyerLinkPerson) {
        this.buyerLinkPerson = buyerLinkPerson;
    }

    public String getBuyerMobile() {
        return buyerMobile;
    }

    public void setBuyerMobile(String buyerMobile) {
        this.buyerMobile = buyerMobile;
    }

    public String getBuyerComAddress() {
        return buyerComAddress;
    }

    public void setBuyerComAddress(String buyerComAddress) {
        this.buyerComAddress = buyerComAddress;
    }

    public String getSellerMemberId() {
        return sellerMemberId;
    }

    public void setSellerMemberId(String sellerMemberId) {
        this.sellerMemberId = sellerMemberId;
    }

    public String getSellerComName() {
        return sellerComName;
    }

    public void setSellerComName(String sellerComName) {
        this.sellerComName = sellerComName;
    }

    public String getSellerLinkPerson() {
        return sellerLinkPerson;
    }

    public void setSellerLinkPerson(String sellerLinkPerson) {
        this.sellerLinkPerson = sellerLinkPerson;
    }

    public String getSellerMobile() {
        return sellerMobile;
    }

    public void setSellerMobile(String sellerMobile) {
        this.sellerMobile = sellerMobile;
    }

    public String getSellerComAddress() {
        return sellerComAddress;
    }

    public void setSellerComAddress(String sellerComAddress) {
        this.sellerComAddress = sellerComAddress;
    }

    /**
     * Returns the stored nested object itself, so edits made through it change this contract's
     * address.
     */
    public AddressVo getAddressVo() {
        return addressVo;
    }

    public void setAddressVo(AddressVo addressVo) {
        this.addressVo = addressVo;
    }

    public UnitsVo getUnitsVo() {
        return unitsVo;
    }

    public void setUnitsVo(UnitsVo unitsVo) {
        this.unitsVo = unitsVo;
    }

    /**
     * Inner class with a single detail string; as a non-static member it keeps a reference to its
     * enclosing contract.
     */
    public class AddressVo{
        private String detail;

        public String getDetail() {
            return detail;
        }

        public void setDetail(String detail) {
            this.detail = detail;
        }
    }

    /**
     * Every unit and rate value is kept as text; pkgRate, agtRate and stdRate are not parsed or
     * combined anywhere in this class, so nothing here converts between the units.
     */
    public class UnitsVo {

        /**
         * key and flag are stored as given, with no check on their values.
         */
        private String key;
        private String flag;
        private String marketUnit;
        private String pkgOf;
        private String pkgUnit;
        private String pkgRate;
        private String agtUnit;
        private String agtRate;
        private String stdUnit;
        private String stdRate;
        /**
         * Fees are text too, and nothing here adds them to the contract amount.
         */
        private String tradeFee;
        private String dlyFee;

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getFlag() {
            return flag;
        }

        public void setFlag(String flag) {
            this.flag = flag;
        }

        public String getMarketUnit() {
            return marketUnit;
        }

        public void setMarketUnit(String marketUnit) {
            this.marketUnit = marketUnit;
        }

        public String getPkgOf() {
            return pkgOf;
        }

        public void setPkgOf(String pkgOf) {
            this.pkgOf = pkgOf;
        }

        public String getPkgUnit() {
            return pkgUnit;
        }

        public void setPkgUnit(String pkgUnit) {
            this.pkgUnit = pkgUnit;
        }

        public String getPkgRate() {
            return pkgRate;
        }

        public void setPkgRate(String pkgRate) {
            this.pkgRate = pkgRate;
        }

        public String getAgtUnit() {
            return agtUnit;
        }

        public void setAgtUnit(String agtUnit) {
            this.agtUnit = agtUnit;
        }

        public String getAgtRate() {
            return agtRate;
        }

        public void setAgtRate(String agtRate) {
            this.agtRate = agtRate;
        }

        public String getStdUnit() {
            return stdUnit;
        }

        public void setStdUnit(String stdUnit) {
            this.stdUnit = stdUnit;
        }

        public String getStdRate() {
            return stdRate;
        }

        public void setStdRate(String stdRate) {
            this.stdRate = stdRate;
        }

        public String getTradeFee() {
            return tradeFee;
        }

        public void setTradeFee(String tradeFee) {
            this.tradeFee = tradeFee;
        }

        public String getDlyFee() {
            return dlyFee;
        }

        public void setDlyFee(String dlyFee) {
            this.dlyFee = dlyFee;
        }
    }

}
