/*
 * Gathers the figures for ending an entrust: quantities, fund and fee amounts, a usable balance
 * and a payment-kind name, all as Strings, plus a unit and fee table held in an inner UnitsVo. No
 * field is derived from another; for example realFund is not computed from applyFund and platFee
 * here, so a caller must supply each value. Accessors pass references through with no checks, and
 * every field stays null until set.
 */
package com.fenlerix.dayi.business.entity;

public class YiShouFuTerminationInfoEntity {

    private String payKindName;

    private String qty;

    /**
     * Text here, whereas ShipEntity holds its transQty as a double, so moving a value between the
     * two needs parsing or formatting.
     */
    private String transQty;

    private String applyFund;

    private String agentFund;

    private String payAmount;

    private String freezeFund;

    private String bailFund;

    private String platFee;

    private String realPayFund;

    private String realFund;

    /**
     * ShortEntity has a String field of the same name; nothing here links the two objects.
     */
    private String useable;

    public String getTransQty() {
        return transQty;
    }

    public void setTransQty(String transQty) {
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

    public String getApplyFund() {
        return applyFund;
    }

    public void setApplyFund(String applyFund) {
        this.applyFund = applyFund;
    }

    public String getAgentFund() {
        return agentFund;
    }

    public void setAgentFund(String agentFund) {
        this.agentFund = agentFund;
    }

    public String getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(String payAmount) {
        this.payAmount = payAmount;
    }

    public String getFreezeFund() {
        return freezeFund;
    }

    public void setFreezeFund(String freezeFund) {
        this.freezeFund = freezeFund;
    }

    public String getBailFund() {
        return bailFund;
    }

    public void setBailFund(String bailFund) {
        this.bailFund = bailFund;
    }

    public String getPlatFee() {
        return platFee;
    }

    public void setPlatFee(String platFee) {
        this.platFee = platFee;
    }

    public String getRealPayFund() {
        return realPayFund;
    }

    public void setRealPayFund(String realPayFund) {
        this.realPayFund = realPayFund;
    }

    public String getRealFund() {
        return realFund;
    }

    public void setRealFund(String realFund) {
        this.realFund = realFund;
    }

    public String getUseable() {
        return useable;
    }

    public void setUseable(String useable) {
        this.useable = useable;
    }

    /**
     * Declared after the accessors above, which doesn't affect access in Java; it defaults to null
     * until setUnitsVo runs.
     */
    private UnitsVo unitsVo;

    public UnitsVo getUnitsVo() {
        return unitsVo;
    }

    public void setUnitsVo(UnitsVo unitsVo) {
        this.unitsVo = unitsVo;
    }

    /**
     * An inner, non-static class, so each instance keeps a reference to an enclosing
     * YiShouFuTerminationInfoEntity and is created with an expression such as info.new UnitsVo().
     * Despite identical fields it is a distinct type from ShipEntity.UnitsVo, so an instance of
     * one can't be passed where the other is expected.
     */
    public class UnitsVo {
        private String key;
        private String flag;
        private String marketUnit;
        private String pkgOf;
        /**
         * pkgUnit, the rate fields and the two fee fields are Strings, so any unit conversion,
         * such as multiplying a quantity by pkgRate, needs the caller to parse them first; a null
         * or non-numeric value is stored without complaint.
         */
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
