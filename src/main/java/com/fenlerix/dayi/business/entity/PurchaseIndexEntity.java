/*
 * Carries the summary figures for a purchase index view: three monetary amounts, three agent
 * counts and three permission flags. The amounts and counts are returned as stored, so each is
 * null until set. The flag getters instead treat an unset flag as false, and the flag setters take
 * primitives, so a set flag cannot become null again.
 */
package com.fenlerix.dayi.business.entity;

public class PurchaseIndexEntity {
    /**
     * Double and Integer wrappers: any of these six can be null, and unboxing one into a primitive
     * would throw a NullPointerException.
     */
    private Double canPrice;
    private Double highestPrice;
    private Double alreadyPrice;
    private Integer agentSaleCount;
    private Integer agentPurchaseCount;
    private Integer agentContractCount;
    /**
     * Kept as a Boolean wrapper, but isPurchase turns null into false, so callers cannot tell
     * "unset" from false.
     */
    private Boolean purchase;//集采权限
    /**
     * Same null-to-false rule through isDhSeller.
     */
    private Boolean dhSeller;//电话销售 true 是 false 否
    /**
     * Same null-to-false rule through isVipMember.
     */
    private Boolean vipMember;//是否担保会员

    public Double getCanPrice() {
        return canPrice;
    }

    public void setCanPrice(Double canPrice) {
        this.canPrice = canPrice;
    }

    public Double getHighestPrice() {
        return highestPrice;
    }

    public void setHighestPrice(Double highestPrice) {
        this.highestPrice = highestPrice;
    }

    public Double getAlreadyPrice() {
        return alreadyPrice;
    }

    public void setAlreadyPrice(Double alreadyPrice) {
        this.alreadyPrice = alreadyPrice;
    }

    public Integer getAgentSaleCount() {
        return agentSaleCount;
    }

    public void setAgentSaleCount(Integer agentSaleCount) {
        this.agentSaleCount = agentSaleCount;
    }

    public Integer getAgentPurchaseCount() {
        return agentPurchaseCount;
    }

    public void setAgentPurchaseCount(Integer agentPurchaseCount) {
        this.agentPurchaseCount = agentPurchaseCount;
    }

    public Integer getAgentContractCount() {
        return agentContractCount;
    }

    public void setAgentContractCount(Integer agentContractCount) {
        this.agentContractCount = agentContractCount;
    }

    public boolean isPurchase() {
        if (purchase == null) {
            return false;
        }
        return purchase;
    }

    /**
     * Autoboxes a primitive into the wrapper field. None of the three flag setters can store null.
     */
    public void setPurchase(boolean purchase) {
        this.purchase = purchase;
    }

    public boolean isDhSeller() {
        if (dhSeller == null) {
            return false;
        }
        return dhSeller;
    }

    public void setDhSeller(boolean dhSeller) {
        this.dhSeller = dhSeller;
    }

    public boolean isVipMember() {
        if (vipMember == null) {
            return false;
        }
        return vipMember;
    }

    public void setVipMember(boolean vipMember) {
        this.vipMember = vipMember;
    }
}
