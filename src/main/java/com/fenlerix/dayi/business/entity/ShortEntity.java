/*
 * Carries three text values that must all be given to the constructor, since no no-argument
 * constructor exists, and can then be replaced one by one through setters.
 */
package com.fenlerix.dayi.business.entity;

import java.io.Serializable;

/**
 * With no serialVersionUID declared, the runtime derives one from the class shape, so changing its
 * members stops older serialized forms from being read.
 */
public class ShortEntity implements Serializable{
    private String mlId;
    private String mlAmount;
    private String useable;

    public ShortEntity(String mlId, String mlAmount, String useable) {
        this.mlId = mlId;
        this.mlAmount = mlAmount;
        this.useable = useable;
    }

    public String getMlId() {
        return mlId;
    }

    public void setMlId(String mlId) {
        this.mlId = mlId;
    }

    public String getMlAmount() {
        return mlAmount;
    }

    public void setMlAmount(String mlAmount) {
        this.mlAmount = mlAmount;
    }

    public String getUseable() {
        return useable;
    }

    public void setUseable(String useable) {
        this.useable = useable;
    }
}
