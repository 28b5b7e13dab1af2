/*
 * Holds a profile's basic details: name, gender, contact person and channels, an address, and
 * category, sales-direction and industry selections, together with id-to-label maps. The maps are
 * LinkedHashMaps, which keep entries in insertion order, so lists built from them follow the order
 * in which entries were added.
 */
package com.fenlerix.dayi.business.entity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

public class BaseInfoEntity {

    private String gender;
    private String fullName;
    private AddressVoEntity addressVo;
    /**
     * category and saleDirectionId are Integer, the key type of categoryList and
     * saleDirectionList, so a chosen id can be looked up directly, e.g.
     * getCategoryList().get(category), which yields null when no entry matches.
     */
    private Integer category;
    private String linkPerson;
    private Integer saleDirectionId;
    private String linkPersonMobile;
    private String qq;
    private String fax;
    private String email;
    private LinkedHashMap<Integer, String> categoryList;
    private LinkedHashMap<Integer, String> saleDirectionList;
    /**
     * industryIds can hold several ids, each usable as a key into industryList; as an ArrayList it
     * keeps them in the order added and allows duplicates.
     */
    private ArrayList<Integer> industryIds;
    private LinkedHashMap<Integer, String> industryList;

    /**
     * The declared return type is HashMap, but the stored LinkedHashMap itself is returned, so
     * iteration still follows insertion order and a caller can cast it back.
     */
    public HashMap<Integer, String> getCategoryList() {
        return categoryList;
    }

    public void setCategoryList(LinkedHashMap<Integer, String> categoryList) {
        this.categoryList = categoryList;
    }

    public HashMap<Integer, String> getSaleDirectionList() {
        return saleDirectionList;
    }

    public void setSaleDirectionList(LinkedHashMap<Integer, String> saleDirectionList) {
        this.saleDirectionList = saleDirectionList;
    }

    public ArrayList<Integer> getIndustryIds() {
        return industryIds;
    }

    public void setIndustryIds(ArrayList<Integer> industryIds) {
        this.industryIds = industryIds;
    }

    /**
     * Unlike the two getters above, this one keeps the LinkedHashMap return type.
     */
    public LinkedHashMap<Integer, String> getIndustryList() {
        return industryList;
    }

    public void setIndustryList(LinkedHashMap<Integer, String> industryList) {
        this.industryList = industryList;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public AddressVoEntity getAddressVo() {
        return addressVo;
    }

    public void setAddressVo(AddressVoEntity addressVo) {
        this.addressVo = addressVo;
    }

    public Integer getSaleDirectionId() {
        return saleDirectionId;
    }

    public void setSaleDirectionId(Integer saleDirectionId) {
        this.saleDirectionId = saleDirectionId;
    }

    public String getLinkPersonMobile() {
        return linkPersonMobile;
    }

    public void setLinkPersonMobile(String linkPersonMobile) {
        this.linkPersonMobile = linkPersonMobile;
    }

    public Integer getCategory() {
        return category;
    }

    public void setCategory(Integer category) {
        this.category = category;
    }

    public String getFax() {
        return fax;
    }

    public void setFax(String fax) {
        this.fax = fax;
    }

    public String getLinkPerson() {
        return linkPerson;
    }

    public void setLinkPerson(String linkPerson) {
        this.linkPerson = linkPerson;
    }

    public String getQq() {
        return qq;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
