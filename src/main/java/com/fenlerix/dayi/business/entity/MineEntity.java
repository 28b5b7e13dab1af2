/*
 * Collects the figures for a member's own home page. These are name and level, counts of
 * agreements, certifications, pending shipments and orders, unread messages and friends, bank
 * binding and apply flags, and the account's total and usable funds. All values are plain
 * primitives or strings set and read unchanged, so counts read 0 and names null when never set.
 */
package com.fenlerix.dayi.business.entity;

/**
 * Function: 我的首页数据加载
 */
public class MineEntity {
    /**
     * 会员名称
     */
    private String comName;
    /**
     * 等级名称
     */
    private String vipName;
    /**
     * 协议总数量
     */
    private int protocolCnt;
    /**
     * 绑定银行（是/否）
     */
    private int bandingBankKey;
    /**
     * 认证总数量
     */
    private int aptitudeKey;
    /**
     * 账号资金
     */
    private double balance;
    /**
     * 可用资金
     */
    private double useable;

    /**
     * 未完成的代发运单数量
     */
    private int yhExpressCnt;

    /**
     * 未读消息
     */
    private int messageCount;

    /**
     * 未完成的代发订单数量
     */
    private int yhOrderCnt;
    /**
     * Defaults to 0 until set; this class attaches no rule to its values.
     */
    private int baseStatusKey;
    /**
     * 1:可申请多米橘子 0:不可申请多米橘子
     */
    private int moreLessCnt;
    /**
     * 圈子好友数量
     */
    private int countFriend;

    /**
     * Returns the raw int flag; this class does not turn it into a boolean.
     */
    public int getMoreLessCnt() {
        return moreLessCnt;
    }

    public void setMoreLessCnt(int moreLessCnt) {
        this.moreLessCnt = moreLessCnt;
    }

    /**
     * Returned as an int even though the field stands for yes or no, so callers compare it against
     * numeric codes rather than a boolean.
     */
    public int getBandingBankKey() {
        return bandingBankKey;
    }

    public void setBandingBankKey(int bandingBankKey) {
        this.bandingBankKey = bandingBankKey;
    }

    public String getComName() {
        return comName;
    }

    public void setComName(String comName) {
        this.comName = comName;
    }

    public int getCountFriend() {
        return countFriend;
    }

    public void setCountFriend(int countFriend) {
        this.countFriend = countFriend;
    }

    public int getMessageCount() {
        return messageCount;
    }

    public void setMessageCount(int messageCount) {
        this.messageCount = messageCount;
    }

    public int getYhExpressCnt() {
        return yhExpressCnt;
    }

    public void setYhExpressCnt(int yhExpressCnt) {
        this.yhExpressCnt = yhExpressCnt;
    }

    public int getYhOrderCnt() {
        return yhOrderCnt;
    }

    public void setYhOrderCnt(int yhOrderCnt) {
        this.yhOrderCnt = yhOrderCnt;
    }

    /**
     * Held as a double like balance, so decimal amounts are stored in binary floating point and
     * may show small rounding errors.
     */
    public double getUseable() {
        return useable;
    }

    public void setUseable(double useable) {
        this.useable = useable;
    }

    public String getVipName() {
        return vipName;
    }

    public void setVipName(String vipName) {
        this.vipName = vipName;
    }

    public double getBalance() {
        return balance;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    public int getBaseStatusKey() {
        return baseStatusKey;
    }

    public void setBaseStatusKey(int baseStatusKey) {
        this.baseStatusKey = baseStatusKey;
    }

    public int getProtocolCnt() {
        return protocolCnt;
    }

    public void setProtocolCnt(int protocolCnt) {
        this.protocolCnt = protocolCnt;
    }

    public int getAptitudeKey() {
        return aptitudeKey;
    }

    public void setAptitudeKey(int aptitudeKey) {
        this.aptitudeKey = aptitudeKey;
    }
}
