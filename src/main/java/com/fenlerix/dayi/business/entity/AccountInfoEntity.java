/*
 * Holds an account's status data as strings: each status code (bandingBank, baseStatus,
 * aptitudeStatus) is paired with a display text in the matching Str field, and the bank and
 * aptitude entries also carry a remark; the getters and setters only read and write these fields.
 */
package com.fenlerix.dayi.business.entity;

public class AccountInfoEntity {


    /**
     * bandingBank, bandingBankStr and bankFailRemark belong together as code, display text and
     * remark.
     */
    private String bandingBank;

    private String bandingBankStr;
    private String bankFailRemark;

    /**
     * The base and aptitude checks each keep a raw status and a Str text; aptitudeFailRemark
     * further down goes with the aptitude pair.
     */
    private String baseStatus;
    private String baseStatusStr;
    private String aptitudeStatus;
    private String aptitudeStatusStr;

    /**
     * A count kept as a String, so it must be parsed before any arithmetic; Integer.parseInt on a
     * null or non-numeric value throws NumberFormatException.
     */
    private String receiveAddressCnt;

    private String mobile;


    private String aptitudeFailRemark;

    public String getAptitudeFailRemark() {
        return aptitudeFailRemark;
    }

    public void setAptitudeFailRemark(String aptitudeFailRemark) {
        this.aptitudeFailRemark = aptitudeFailRemark;
    }

    public String getReceiveAddressCnt() {
        return receiveAddressCnt;
    }

    public void setReceiveAddressCnt(String receiveAddressCnt) {
        this.receiveAddressCnt = receiveAddressCnt;
    }

    public String getBandingBankStr() {
        return bandingBankStr;
    }

    public void setBandingBankStr(String bandingBankStr) {
        this.bandingBankStr = bandingBankStr;
    }

    public String getBandingBank() {
        return bandingBank;
    }

    public void setBandingBank(String bandingBank) {
        this.bandingBank = bandingBank;
    }

    public String getBankFailRemark() {
        return bankFailRemark;
    }

    public void setBankFailRemark(String bankFailRemark) {
        this.bankFailRemark = bankFailRemark;
    }

    public String getBaseStatusStr() {
        return baseStatusStr;
    }

    public void setBaseStatusStr(String baseStatusStr) {
        this.baseStatusStr = baseStatusStr;
    }

    public String getAptitudeStatusStr() {
        return aptitudeStatusStr;
    }

    public void setAptitudeStatusStr(String aptitudeStatusStr) {
        this.aptitudeStatusStr = aptitudeStatusStr;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getBaseStatus() {
        return baseStatus;
    }

    public void setBaseStatus(String baseStatus) {
        this.baseStatus = baseStatus;
    }

    public String getAptitudeStatus() {
        return aptitudeStatus;
    }

    public void setAptitudeStatus(String aptitudeStatus) {
        this.aptitudeStatus = aptitudeStatus;
    }

}
