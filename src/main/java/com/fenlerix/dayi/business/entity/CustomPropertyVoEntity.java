/*
 * Groups a seller's booth number, trader member code, and the sub account number and name used to
 * receive payment at the seller's bank, all as strings. It only stores and returns them, so the
 * account number and the account name are set separately and nothing here keeps them consistent.
 */
package com.fenlerix.dayi.business.entity;

/**
 * Function: 摊位
 */
public class CustomPropertyVoEntity {
    /**
     * 卖家摊位号
     */
    private String boothNo;
    /**
     * 卖家交易商代码
     */
    private String tradeMemCode;
    /**
     * 用于卖家银行的收款子账号
     */
    private String othBankPayeeSubAcc;
    /**
     * 用于卖家银行收款的子账号名称
     */
    private String othBankPayeeSubAccSetteName;

    public String getBoothNo() {
        return boothNo;
    }

    public void setBoothNo(String boothNo) {
        this.boothNo = boothNo;
    }

    public String getTradeMemCode() {
        return tradeMemCode;
    }

    public void setTradeMemCode(String tradeMemCode) {
        this.tradeMemCode = tradeMemCode;
    }

    public String getOthBankPayeeSubAcc() {
        return othBankPayeeSubAcc;
    }

    public void setOthBankPayeeSubAcc(String othBankPayeeSubAcc) {
        this.othBankPayeeSubAcc = othBankPayeeSubAcc;
    }

    public String getOthBankPayeeSubAccSetteName() {
        return othBankPayeeSubAccSetteName;
    }

    public void setOthBankPayeeSubAccSetteName(String othBankPayeeSubAccSetteName) {
        this.othBankPayeeSubAccSetteName = othBankPayeeSubAccSetteName;
    }
}
