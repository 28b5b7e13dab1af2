/*
 * One bank deposit or withdrawal log row, read-only. Every amount and the trade time are strings,
 * so any arithmetic, comparison or date formatting must parse them first.
 */
package com.fenlerix.dayi.business.entity;

/**
 * 银行出入金流水
 */
public class BankLogEntity {
    /**
     * 交易金额
     */
    private String tranAmt;
    /**
     * 流水号
     */
    private String hostSeq;
    /**
     * 冻结
     */
    private String offlineConfirmAmt;
    /**
     * 可用
     */
    private String offlineUseableAmt;
    /**
     * 收入方户名
     */
    private String oppAccName;
    /**
     * 收入方账号
     */
    private String oppAccNo;
    /**
     * Branch name of the receiving account, alongside oppAccName and oppAccNo.
     */
    private String oppBranchName;
    /**
     * 交易时间，毫秒时间戳
     */
    private String tradeDate;

    public String getTranAmt() {
        return tranAmt;
    }

    public String getHostSeq() {
        return hostSeq;
    }

    /**
     * Frozen and usable amounts arrive as separate strings and are not combined here.
     */
    public String getOfflineConfirmAmt() {
        return offlineConfirmAmt;
    }

    public String getOfflineUseableAmt() {
        return offlineUseableAmt;
    }

    public String getOppAccName() {
        return oppAccName;
    }

    public String getOppAccNo() {
        return oppAccNo;
    }

    public String getOppBranchName() {
        return oppBranchName;
    }

    /**
     * A millisecond timestamp as text; parse it to a long before turning it into a date.
     */
    public String getTradeDate() {
        return tradeDate;
    }
}
