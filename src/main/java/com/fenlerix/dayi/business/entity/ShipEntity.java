/*
 * Groups shipment figures: a numeric transfer quantity, a textual quantity, a payment-kind name, a
 * unit and fee table, and sender and receiver addresses. Fields are read and written only through
 * plain accessors with no checks, so any of them can be null, or 0.0 for transQty, until set. The
 * nested UnitsVo is an inner class rather than a static one, so each instance is tied to an
 * enclosing ShipEntity and is created with an expression such as ship.new UnitsVo().
 */
package com.fenlerix.dayi.business.entity;

public class ShipEntity {

    /**
     * A primitive double defaulting to 0.0, while qty below is a String; the two are independent
     * and nothing here converts or compares them.
     */
    private double transQty;
    private String qty;
    private String payKindName;
    private UnitsVo unitsVo;
    /**
     * Both address fields hold references exactly as given and the setters copy nothing, so one
     * AddressVoEntity assigned to both fields, or shared with another object, shows later changes
     * in every place.
     */
    private AddressVoEntity sendAddrVo;
    private AddressVoEntity receiveAddrVo;

    public double getTransQty() {
        return transQty;
    }

    public void setTransQty(double transQty) {
        this.transQty = transQty;
    }

    public String getQty() {
        return qty;
    }

    public void setQty(String qty) {
        this.qty = qty;
    }

    public String getPayKindName() {
        return payKindName;
    }

    public void setPayKindName(String payKindName) {
        this.payKindName = payKindName;
    }

    public UnitsVo getUnitsVo() {
        return unitsVo;
    }

    public void setUnitsVo(UnitsVo unitsVo) {
        this.unitsVo = unitsVo;
    }

    public AddressVoEntity getSendAddrVo() {
        return sendAddrVo;
    }

    public void setSendAddrVo(AddressVoEntity sendAddrVo) {
        this.sendAddrVo = sendAddrVo;
    }

    public AddressVoEntity getReceiveAddrVo() {
        return receiveAddrVo;
    }

    public void setReceiveAddrVo(AddressVoEntity receiveAddrVo) {
        this.receiveAddrVo = receiveAddrVo;
    }

    /**
     * Rates, units and fees are all Strings, so any arithmetic such as applying pkgRate needs the
     * caller to parse them first. Each instance keeps a hidden reference to its outer ShipEntity,
     * and it is a separate type from YiShouFuTerminationInfoEntity.UnitsVo even though the fields
     * match.
     */
    public class UnitsVo {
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
