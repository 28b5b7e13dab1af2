/*
 * A province in the bank-account region picker; each child is a city whose value holds the region
 * id.
 */
package com.fenlerix.dayi.business.entity;

import java.util.List;

/**
 * 开户地区：省，children 为其下的市
 */
public class BankCitiesEntity {
    private String text;
    private List<BankCityChildEntity> children;

    public String getText() {
        return text;
    }

    public List<BankCityChildEntity> getChildren() {
        return children;
    }
}
