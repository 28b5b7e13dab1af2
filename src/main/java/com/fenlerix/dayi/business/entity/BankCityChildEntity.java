/*
 * A city in the region picker: text is displayed and the int value is the region id.
 */
package com.fenlerix.dayi.business.entity;

/**
 * 开户地区：市，value 为地区 id
 */
public class BankCityChildEntity {
    private String text;
    private int value;

    public String getText() {
        return text;
    }

    public int getValue() {
        return value;
    }
}
