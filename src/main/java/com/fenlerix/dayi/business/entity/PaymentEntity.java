/*
 * Margin payment info: amount due and usable balance, both as text, so they must be parsed before
 * checking whether the balance covers the amount.
 */
package com.fenlerix.dayi.business.entity;

/**
 * 金融服务保证金缴纳信息
 */
public class PaymentEntity {
    /**
     * 待缴金额
     */
    private String payAmount;
    /**
     * 可用余额
     */
    private String useable;

    public String getPayAmount() {
        return payAmount;
    }

    public String getUseable() {
        return useable;
    }
}
