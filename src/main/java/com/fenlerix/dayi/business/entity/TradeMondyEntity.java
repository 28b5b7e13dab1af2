/*
 * Holds four float amounts, each defaulting to 0.0f, with plain accessors and no relation enforced
 * between them.
 */
package com.fenlerix.dayi.business.entity;

public class TradeMondyEntity {

    /**
     * A float keeps about seven significant digits, so 12345678.9f is stored as 12345679.0.
     */
    private float totalAmount;

    private float loan;

    private float frozen;

    private float bail;

    public float getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(float totalAmount) {
        this.totalAmount = totalAmount;
    }

    public float getLoan() {
        return loan;
    }

    public void setLoan(float loan) {
        this.loan = loan;
    }

    public float getFrozen() {
        return frozen;
    }

    public void setFrozen(float frozen) {
        this.frozen = frozen;
    }

    public float getBail() {
        return bail;
    }

    public void setBail(float bail) {
        this.bail = bail;
    }
}
