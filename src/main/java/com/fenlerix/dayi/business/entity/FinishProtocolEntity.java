/*
 * Describes one finished agreement for a list: its numbers, category name, easy pay and sale
 * flags, creation, last trade and deadline times, days left, and an amount used to judge what must
 * be paid back. Every field is set and read as is. Nothing here derives the days left from the
 * deadline or checks the amount, so callers must fill these fields consistently.
 */
package com.fenlerix.dayi.business.entity;

/**
 * Function: 完结协议
 */
public class FinishProtocolEntity {
    /**
     * Primitive id reads 0 when unset, unlike contractId, which is boxed.
     */
    private int id;
    /**
     * 编号
     */
    private String pledgeNumber;
    /**
     * 品名
     */
    private String categoryName;
    /**
     * 是否易支付
     */
    private boolean easyPay;
    /**
     * 创建时间（收货时间）
     */
    private long createDate;
    /**
     * 修改时间（最近交易时间）
     */
    private long modifyDate;
    /**
     * 锅盖协议编号
     */
    private String contractNumber;

    /**
     * 锅盖合同id
     */
    private Integer contractId;

    /**
     * 截止日期
     */
    private long deadlineTime;
    /**
     * 是否出售
     */
    private boolean sale;
    /**
     * 剩余天数
     */
    private int surplusDay;
    /**
     * 用于判断需要回款金额
     */
    private float needBackAmount;

    /**
     * Returns a boxed Integer that stays null when no contract id was set, so unboxing it into an
     * int needs a null check first.
     */
    public Integer getContractId() {
        return contractId;
    }

    public void setContractId(Integer contractId) {
        this.contractId = contractId;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Times are plain long numbers here, not formatted strings as in the chart and contract
     * entities, so any conversion for display happens outside this class.
     */
    public long getCreateDate() {
        return createDate;
    }

    public void setCreateDate(long createDate) {
        this.createDate = createDate;
    }

    public long getModifyDate() {
        return modifyDate;
    }

    public void setModifyDate(long modifyDate) {
        this.modifyDate = modifyDate;
    }

    public String getPledgeNumber() {
        return pledgeNumber;
    }

    public void setPledgeNumber(String pledgeNumber) {
        this.pledgeNumber = pledgeNumber;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public boolean isEasyPay() {
        return easyPay;
    }

    public void setEasyPay(boolean easyPay) {
        this.easyPay = easyPay;
    }

    public String getContractNumber() {
        return contractNumber;
    }

    public void setContractNumber(String contractNumber) {
        this.contractNumber = contractNumber;
    }

    public long getDeadlineTime() {
        return deadlineTime;
    }

    public void setDeadlineTime(long deadlineTime) {
        this.deadlineTime = deadlineTime;
    }

    public boolean isSale() {
        return sale;
    }

    public void setSale(boolean sale) {
        this.sale = sale;
    }

    /**
     * Held as given; it is not recomputed when deadlineTime changes.
     */
    public int getSurplusDay() {
        return surplusDay;
    }

    public void setSurplusDay(int surplusDay) {
        this.surplusDay = surplusDay;
    }

    /**
     * Stored as a float, so amounts beyond about seven significant digits lose precision.
     */
    public float getNeedBackAmount() {
        return needBackAmount;
    }

    public void setNeedBackAmount(float needBackAmount) {
        this.needBackAmount = needBackAmount;
    }
}
