/*
 * Carries the two fund amounts shown when confirming an agency payment application, both kept as
 * strings exactly as set, so any numeric checks or formatting happen outside this class.
 */
package com.fenlerix.dayi.business.entity;

/**
 * Function: 确认代办货款数据
 */
public class ConfirmAgencyEntity {
    /**
     * 本次申请货款
     */
    private String applyFund;
    /**
     * 累计申请代办保证金
     */
    private String agentFund;

    public String getApplyFund() {
        return applyFund;
    }

    public void setApplyFund(String applyFund) {
        this.applyFund = applyFund;
    }

    public String getAgentFund() {
        return agentFund;
    }

    public void setAgentFund(String agentFund) {
        this.agentFund = agentFund;
    }
}
