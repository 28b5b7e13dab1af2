/*
 * Serializable address record with numeric prov, city and dist ids, a repoId, and text fields
 * address, detail and tmsAddr; being Serializable it can travel in an Intent or Bundle.
 */
package com.fenlerix.dayi.business.entity;

import java.io.Serializable;

public class AddressVoEntity implements Serializable {
    private Integer prov;
    private Integer city;
    private Integer dist;
    private String address;
    private Integer repoId;
    private String detail;
    private String tmsAddr;

    public Integer getProv() {
        return prov;
    }

    /**
     * The setters take a primitive int, so they can never set prov, city or dist back to null; the
     * Integer getters return null while nothing has been stored.
     */
    public void setProv(int prov) {
        this.prov = prov;
    }

    public Integer getCity() {
        return city;
    }

    public void setCity(int city) {
        this.city = city;
    }

    public Integer getDist() {
        return dist;
    }

    public void setDist(int dist) {
        this.dist = dist;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public Integer getRepoId() {
        return repoId;
    }

    public void setRepoId(Integer repoId) {
        this.repoId = repoId;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public String getTmsAddr() {
        return tmsAddr;
    }

    public void setTmsAddr(String tmsAddr) {
        this.tmsAddr = tmsAddr;
    }
}
