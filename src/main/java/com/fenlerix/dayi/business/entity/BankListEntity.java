/*
 * A bank choice for account opening: an int id and a display name.
 */
package com.fenlerix.dayi.business.entity;

/**
 * 开户银行
 */
public class BankListEntity {
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
