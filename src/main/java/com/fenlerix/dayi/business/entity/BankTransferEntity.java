/*
 * Details of the account to transfer into: virtual account number and holder name, plus the bank's
 * id, name and logo path.
 */
package com.fenlerix.dayi.business.entity;

/**
 * 转入账户信息
 */
public class BankTransferEntity {
    /**
     * 虚拟账号
     */
    private String virtualAccount;
    private String virtualAccountName;
    /**
     * 5、6 为平台账户银行
     */
    private int bankId;
    private String bankName;
    /**
     * 相对路径
     */
    private String bankLogoPath;

    public String getVirtualAccount() {
        return virtualAccount;
    }

    public String getVirtualAccountName() {
        return virtualAccountName;
    }

    /**
     * An int, so checking for the platform banks means comparing against 5 and 6.
     */
    public int getBankId() {
        return bankId;
    }

    public String getBankName() {
        return bankName;
    }

    /**
     * Relative, so it must be joined to a base address before the logo can be loaded.
     */
    public String getBankLogoPath() {
        return bankLogoPath;
    }
}
