/*
 * A bank branch choice with an id and display name; its number is the value submitted as bankCode.
 */
package com.fenlerix.dayi.business.entity;

/**
 * 开户支行
 */
public class BankCodeEntity {
    private String id;
    private String name;
    /**
     * 联行号，提交时作 bankCode
     */
    private String number;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getNumber() {
        return number;
    }
}
