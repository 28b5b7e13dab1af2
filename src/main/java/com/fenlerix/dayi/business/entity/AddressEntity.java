/*
 * A delivery address record: consignee company, person, phone, full address and a default flag. It
 * has getters only, so its values come from whatever fills the private fields.
 */
package com.fenlerix.dayi.business.entity;

/**
 * 收货地址（AddressDetailEntity 在此基础上加 cneeAddress）
 */
public class AddressEntity {
    /**
     * Stays 0 if the source has no id.
     */
    private int id;
    /**
     * 提货单位
     */
    private String cneeCompany;
    /**
     * 联系人
     */
    private String cneePerson;
    /**
     * 联系电话
     */
    private String cneeMobile;
    /**
     * 完整地址
     */
    private String address;
    /**
     * "1" 为默认地址
     */
    private String defaultStatus;

    public int getId() {
        return id;
    }

    public String getCneeCompany() {
        return cneeCompany;
    }

    public String getCneePerson() {
        return cneePerson;
    }

    public String getCneeMobile() {
        return cneeMobile;
    }

    public String getAddress() {
        return address;
    }

    /**
     * Held as text, so a test for the default address needs equals("1") rather than a number
     * comparison.
     */
    public String getDefaultStatus() {
        return defaultStatus;
    }
}
