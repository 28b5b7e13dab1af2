/*
 * One margin top-up item: id, category, pledge and contract numbers, two boolean flags, agent
 * amount, the margin still owed, and creation time.
 */
package com.fenlerix.dayi.business.entity;

/**
 * 保证金补足（多退少补）
 */
public class MoreLessEntity {
    private int id;
    private String categoryName;
    /**
     * 订单号/仓单号
     */
    private String pledgeNumber;
    private String contractNumber;
    /**
     * The boolean getters use the is prefix, isSale and isEasyPay.
     */
    private boolean sale;
    private boolean easyPay;
    private String agentAmount;
    /**
     * 需补足的保证金
     */
    private String mlAmount;
    /**
     * Unlike most entities here, createDate is a long, so it can go to a Date without parsing.
     */
    private long createDate;

    public int getId() {
        return id;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getPledgeNumber() {
        return pledgeNumber;
    }

    public String getContractNumber() {
        return contractNumber;
    }

    public boolean isSale() {
        return sale;
    }

    public boolean isEasyPay() {
        return easyPay;
    }

    public String getAgentAmount() {
        return agentAmount;
    }

    public String getMlAmount() {
        return mlAmount;
    }

    public long getCreateDate() {
        return createDate;
    }
}
