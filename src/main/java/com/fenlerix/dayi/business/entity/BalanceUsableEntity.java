/*
 * Holds account amounts and bank details as seven string fields with plain getters and setters.
 */
package com.fenlerix.dayi.business.entity;

public class BalanceUsableEntity {
    /**
     * balance : 0.00
     * useable : 0.00
     * bank_account:1234
     * bank_logo_path: 银行Logo路径
     * bank_name: 银行名称
     * virtual_account: 虚拟账户编号
     * bank_real_name: 账户名称
     */

    private String balance;
    /**
     * Amounts are kept as text, so they display exactly as received but must be converted, for
     * example with new BigDecimal(balance), before adding or comparing them.
     */
    private String useable;
    private String bankAccount;
    private String bankLogoPath;
    private String bankName;
    private String virtualAccount;
    /**
     * Every field starts as null, so code that shows these strings must expect null for any value
     * never set.
     */
    private String bankRealName;

    public String getBankRealName() {
        return bankRealName;
    }

    public void setBankRealName(String bankRealName) {
        this.bankRealName = bankRealName;
    }

    public String getBankAccount() {
        return bankAccount;
    }

    public void setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
    }

    public String getBankLogoPath() {
        return bankLogoPath;
    }

    public void setBankLogoPath(String bankLogoPath) {
        this.bankLogoPath = bankLogoPath;
    }

    public String getVirtualAccount() {
        return virtualAccount;
    }

    public void setVirtualAccount(String virtualAccount) {
        this.virtualAccount = virtualAccount;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getUseable() {
        return useable;
    }

    public void setUseable(String useable) {
        this.useable = useable;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }
}
