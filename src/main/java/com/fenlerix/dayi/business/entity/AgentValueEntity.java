/*
 * Holds four float totals, each read and written by a plain getter and setter.
 */
package com.fenlerix.dayi.business.entity;

public class AgentValueEntity {
    /**
     * financeLoan : 0
     * financeRisk : 0
     */

    private float totalAmount;//货物金额总计
    private float interest;//金融息费总计
    /**
     * financeRisk and financeLoan have no meaning stated in the code; like the other fields they
     * read as 0.0f until set.
     */
    private float financeRisk;
    private float financeLoan;

    public float getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(float totalAmount) {
        this.totalAmount = totalAmount;
    }

    public float getFinanceRisk() {
        return financeRisk;
    }

    public void setFinanceRisk(float financeRisk) {
        this.financeRisk = financeRisk;
    }

    public float getFinanceLoan() {
        return financeLoan;
    }

    public void setFinanceLoan(float financeLoan) {
        this.financeLoan = financeLoan;
    }

    public float getInterest() {
        return interest;
    }

    public void setInterest(float interest) {
        this.interest = interest;
    }
}
