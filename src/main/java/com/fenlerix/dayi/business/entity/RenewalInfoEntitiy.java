/*
 * Holds the values for renewing an order: the number of renewal days, the deadline, excess
 * quantity, the clause id and the amounts involved. Everything except renewDays is a raw string
 * returned as set. Nothing here computes or cross-checks the amounts.
 */
package com.fenlerix.dayi.business.entity;

public class RenewalInfoEntitiy {
    /**
     * Integer wrapper, so this is null when unset, and unboxing it to int would throw a
     * NullPointerException.
     */
    private Integer renewDays;//续订天数
    private String renewDeadTime;//截止日期
    /**
     * Quantities and amounts are kept as text; any arithmetic needs parsing first.
     */
    private String mlAmount;    //多余数量
    private String moreLessId;  //条款id
    private String expireAmount;    //超期金额
    private String needReceptAmount;    //需冲抵金额

    /**
     * Raw string with no interpretation or default in this class.
     */
    private String useable;

    public Integer getRenewDays() {
        return renewDays;
    }

    public void setRenewDays(Integer renewDays) {
        this.renewDays = renewDays;
    }

    public String getRenewDeadTime() {
        return renewDeadTime;
    }

    public void setRenewDeadTime(String renewDeadTime) {
        this.renewDeadTime = renewDeadTime;
    }

    public String getMlAmount() {
        return mlAmount;
    }

    public void setMlAmount(String mlAmount) {
        this.mlAmount = mlAmount;
    }

    public String getMoreLessId() {
        return moreLessId;
    }

    public void setMoreLessId(String moreLessId) {
        this.moreLessId = moreLessId;
    }

    public String getExpireAmount() {
        return expireAmount;
    }

    public void setExpireAmount(String expireAmount) {
        this.expireAmount = expireAmount;
    }

    public String getNeedReceptAmount() {
        return needReceptAmount;
    }

    public void setNeedReceptAmount(String needReceptAmount) {
        this.needReceptAmount = needReceptAmount;
    }

    public String getUseable() {
        return useable;
    }

    public void setUseable(String useable) {
        this.useable = useable;
    }
}
