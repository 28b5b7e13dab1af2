/*
 * Carries summary figures as Strings, namely fund and amount totals plus several counts, alongside
 * five primitive boolean flags. Nothing is computed here: counts such as orderCnt stay text, so a
 * caller that adds or compares them must parse them first, and any of them can be null until its
 * setter runs.
 */
package com.fenlerix.dayi.business.entity;

public class YiShouFuIndexEntity {

    private String agentFund;
    private String sellerAmount;
    private String buyAmount;
    private String contractCnt;
    private String orderCnt;
    private String sellerCnt;
    private String buyCnt;
    private String expressFeeCnt;
    /**
     * Kept as its own value; it is not derived here from sellerAmount or buyAmount.
     */
    private String realAmount;
    /**
     * These five flags are primitive, so unlike the Boolean wrappers in the order and sales beans
     * they start as false and can never be null, which lets their is getters return them directly.
     */
    private boolean yhAll;
    private boolean yhSell;
    private boolean yhBuy;
    private boolean puchas;
    private boolean yhNull;

    public String getAgentFund() {
        return agentFund;
    }

    public void setAgentFund(String agentFund) {
        this.agentFund = agentFund;
    }

    public String getSellerAmount() {
        return sellerAmount;
    }

    public void setSellerAmount(String sellerAmount) {
        this.sellerAmount = sellerAmount;
    }

    public String getBuyAmount() {
        return buyAmount;
    }

    public void setBuyAmount(String buyAmount) {
        this.buyAmount = buyAmount;
    }

    public String getContractCnt() {
        return contractCnt;
    }

    public void setContractCnt(String contractCnt) {
        this.contractCnt = contractCnt;
    }

    public String getOrderCnt() {
        return orderCnt;
    }

    public void setOrderCnt(String orderCnt) {
        this.orderCnt = orderCnt;
    }

    public String getSellerCnt() {
        return sellerCnt;
    }

    public void setSellerCnt(String sellerCnt) {
        this.sellerCnt = sellerCnt;
    }

    public String getBuyCnt() {
        return buyCnt;
    }

    public void setBuyCnt(String buyCnt) {
        this.buyCnt = buyCnt;
    }

    public String getExpressFeeCnt() {
        return expressFeeCnt;
    }

    public void setExpressFeeCnt(String expressFeeCnt) {
        this.expressFeeCnt = expressFeeCnt;
    }

    public String getRealAmount() {
        return realAmount;
    }

    public void setRealAmount(String realAmount) {
        this.realAmount = realAmount;
    }

    public boolean isYhAll() {
        return yhAll;
    }

    public void setYhAll(boolean yhAll) {
        this.yhAll = yhAll;
    }

    public boolean isYhSell() {
        return yhSell;
    }

    public void setYhSell(boolean yhSell) {
        this.yhSell = yhSell;
    }

    public boolean isYhBuy() {
        return yhBuy;
    }

    public void setYhBuy(boolean yhBuy) {
        this.yhBuy = yhBuy;
    }

    public boolean isPuchas() {
        return puchas;
    }

    public void setPuchas(boolean puchas) {
        this.puchas = puchas;
    }

    public boolean isYhNull() {
        return yhNull;
    }

    public void setYhNull(boolean yhNull) {
        this.yhNull = yhNull;
    }
}
