/*
 * Holds the figures for terminating a purchase: funds, bail, quantities and a nested Unit
 * describing market and package units. All amounts are kept as strings and returned unchanged,
 * except endQty and qty, whose getters reformat them through QuantityUtil on every read. The
 * comment block above the fields gives a sample of the expected shape, with unit as a nested
 * object.
 */
package com.fenlerix.dayi.business.entity;

import com.fenlerix.dayi.business.Utils.QuantityUtil;

public class PurchaseTerminationEntity {

    /**
     * id : 2
     * sumFund : 197999999.96
     * endQty : 159
     * pkgSize : 159
     * unit : {"marketUnit":"克","pkgOf":"20","pkgUnit":"桶"}
     * qty : 3180
     * fund : 3
     * endPkg : 0天
     * endFund : 55.29
     * bail : 0.00
     * payFund : 478.77
     */

    private int id;
    private String sumFund;
    private String endQty;
    private String pkgSize;
    /**
     * An instance of the non-static inner class Unit, so constructing one in Java code needs an
     * enclosing PurchaseTerminationEntity.
     */
    private Unit unit;
    private String qty;
    private String fund;
    private String endPkg;
    private String endFund;
    private String bail;
    /**
     * Neither offBail nor useable appears in the sample above; both are plain strings with no
     * default.
     */
    private String offBail;
    private String payFund;
    private String useable;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getSumFund() {
        return sumFund;
    }

    public void setSumFund(String sumFund) {
        this.sumFund = sumFund;
    }

    /**
     * Returns the formatted endQty, not the raw string given to setEndQty.
     */
    public String getEndQty() {
        return QuantityUtil.quantityFormatStr(endQty);
    }

    public void setEndQty(String endQty) {
        this.endQty = endQty;
    }

    public String getPkgSize() {
        return pkgSize;
    }

    public void setPkgSize(String pkgSize) {
        this.pkgSize = pkgSize;
    }

    public Unit getUnit() {
        return unit;
    }

    public void setUnit(Unit unit) {
        this.unit = unit;
    }

    /**
     * Formats qty on each read, the same way getEndQty does.
     */
    public String getQty() {
        return QuantityUtil.quantityFormatStr(qty);
    }

    public void setQty(String qty) {
        this.qty = qty;
    }

    public String getFund() {
        return fund;
    }

    public void setFund(String fund) {
        this.fund = fund;
    }

    public String getEndPkg() {
        return endPkg;
    }

    public void setEndPkg(String endPkg) {
        this.endPkg = endPkg;
    }

    public String getEndFund() {
        return endFund;
    }

    public void setEndFund(String endFund) {
        this.endFund = endFund;
    }

    public String getBail() {
        return bail;
    }

    public void setBail(String bail) {
        this.bail = bail;
    }

    public String getOffBail() {
        return offBail;
    }

    public void setOffBail(String offBail) {
        this.offBail = offBail;
    }

    public String getPayFund() {
        return payFund;
    }

    public void setPayFund(String payFund) {
        this.payFund = payFund;
    }

    public String getUseable() {
        return useable;
    }

    public void setUseable(String useable) {
        this.useable = useable;
    }

    /**
     * A non-static inner class: each Unit holds an implicit reference to its enclosing
     * PurchaseTerminationEntity.
     */
    public class Unit {
        /**
         * marketUnit : 克
         * pkgOf : 20
         * pkgUnit : 桶
         */

        private String marketUnit;
        /**
         * Kept as a string (for example "20" in the sample). Nothing here converts it to a number
         * or relates it to pkgSize.
         */
        private String pkgOf;
        private String pkgUnit;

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
    }
}
