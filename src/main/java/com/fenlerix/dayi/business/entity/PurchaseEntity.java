/*
 * Holds one purchase or contract record for display across the application and contract stages
 * marked in the field comments (step2 to step4). It is a mutable holder with no logic between
 * fields. Most values are kept as raw strings. Two kinds of getter transform their value: getQty
 * reformats the stored quantity through QuantityUtil on every read, and the getters for the
 * Boolean permission flags turn an unset (null) flag into false. Several flags have both a
 * primitive and a wrapper setter, and both overloads write the same field.
 */
package com.fenlerix.dayi.business.entity;

import com.fenlerix.dayi.business.Utils.QuantityUtil;

public class PurchaseEntity {
    /**
     * null 开启担保资金 0 未开启 1 开启担保资金
     */
    private String tradeDeposit;
    /**
     * Raw string with no default and no interpretation in this class.
     */
    private String useAble;
    public String getTradeDeposit() {
        return tradeDeposit;
    }

    public void setTradeDeposit(String tradeDeposit) {
        this.tradeDeposit = tradeDeposit;
    }

    public String getUseAble() {
        return useAble;
    }

    public void setUseAble(String useAble) {
        this.useAble = useAble;
    }

    private Integer id;
    private String number;
    private String productName;
    private String brandNumber;
    private String factoryName;
    /**
     * Holds the quantity exactly as set. It is only exposed through getQty, which returns a
     * reformatted copy rather than this value.
     */
    private String qty;
    private String marketUnit;
    private String pkgSize;
    private String pkgUnit;
    /**
     * Wrapper types, so both prices stay null until set; a caller that unboxes them to double
     * would get a NullPointerException.
     */
    private Double utPrice;
    private Double prePayment;
    private String rate;
    private String manifestCost;
    private String amount;
    private String riskBail;
    private String applyTimeDsp;
    private String entrustDate;
    private String deadlineTime;
    private String modifyDate;
    //待委托申请状态
    private String readyStateNa;
    //一键支付权利
    private Boolean endOption;

    //报价处理的 已处理/未处理
    private String mfQuoteShow;
    //是否有代付款权利
    private Boolean mfExist;
    private String dayAgentPrice;
    //置换权利
    private String  displaceShow;
    //货款资金 { 我可以用/货款担保 }
    private String goodsVal;
    //合约价格
    private String contractPrice;


    /**
     * 进行中（合约）step3
     */

    //判断是否可以签收 （true可以 false 不可以）
    private boolean endShow;
    //能否还订申请
    private Boolean renewShow;
    //唯一标识 需要传入
    private int pledgeId;
    //合同单价 = qty * ut_price / amount
    private String agentPrice;
    //市场单位
    private String agentUnit;



    /**
     * 交易完成（完成合约）step4
     */
    private String finishTime;

    /**
     * 待委托申请（申请合约）step2
     */
    //申请单号（str） pledge_id
    //申请日期 申请单号（str）
    private String entrustApplyTime;
    //货款价格 = qty * utPrice / amount
    private String agentUtPrice;
    //续定申请
    private Boolean renewApplyShow;
    //能否申请委托
    private Boolean canApplyEntrust;
    //撤销申请  能否撤销 撤销申请
    private Boolean canCancelApply;
    //申请查看权利
    private Boolean applyOption;
    //申请结束
    private Boolean endApplyShow;

    //合约状态
    private String statusName;
    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getBrandNumber() {
        return brandNumber;
    }

    public void setBrandNumber(String brandNumber) {
        this.brandNumber = brandNumber;
    }

    public String getFactoryName() {
        return factoryName;
    }

    public void setFactoryName(String factoryName) {
        this.factoryName = factoryName;
    }

    /**
     * Returns QuantityUtil.quantityFormatStr(qty) on every call, so the value read back can differ
     * from the string passed to setQty, and the raw quantity is never exposed.
     */
    public String getQty() {
        return QuantityUtil.quantityFormatStr(qty);

    }

    public void setQty(String qty) {
        this.qty = qty;
    }

    public String getMarketUnit() {
        return marketUnit;
    }

    public void setMarketUnit(String marketUnit) {
        this.marketUnit = marketUnit;
    }

    public String getPkgSize() {
        return pkgSize;
    }

    public void setPkgSize(String pkgSize) {
        this.pkgSize = pkgSize;
    }

    public String getPkgUnit() {
        return pkgUnit;
    }

    public void setPkgUnit(String pkgUnit) {
        this.pkgUnit = pkgUnit;
    }

    public Double getUtPrice() {
        return utPrice;
    }

    public void setUtPrice(Double utPrice) {
        this.utPrice = utPrice;
    }

    public Double getPrePayment() {
        return prePayment;
    }

    public void setPrePayment(Double prePayment) {
        this.prePayment = prePayment;
    }

    public String getRate() {
        return rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public String getManifestCost() {
        return manifestCost;
    }

    public void setManifestCost(String manifestCost) {
        this.manifestCost = manifestCost;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getRiskBail() {
        return riskBail;
    }

    public void setRiskBail(String riskBail) {
        this.riskBail = riskBail;
    }

    public String getApplyTimeDsp() {
        return applyTimeDsp;
    }

    public void setApplyTimeDsp(String applyTimeDsp) {
        this.applyTimeDsp = applyTimeDsp;
    }

    public String getEntrustDate() {
        return entrustDate;
    }

    public void setEntrustDate(String entrustDate) {
        this.entrustDate = entrustDate;
    }

    public String getDeadlineTime() {
        return deadlineTime;
    }

    public void setDeadlineTime(String deadlineTime) {
        this.deadlineTime = deadlineTime;
    }

    public String getModifyDate() {
        return modifyDate;
    }

    public void setModifyDate(String modifyDate) {
        this.modifyDate = modifyDate;
    }

    public String getReadyStateNa() {
        return readyStateNa;
    }

    public void setReadyStateNa(String readyStateNa) {
        this.readyStateNa = readyStateNa;
    }

    /**
     * Reads the same field as getApplyOption; both return false while applyOption is null.
     */
    public boolean isApplyOption() {
        if (applyOption == null) {
            return false;
        }
        return applyOption;
    }

    /**
     * Primitive overload: the argument is autoboxed, so after this call the flag is never null
     * again. Only the Boolean overload below can reset it to null.
     */
    public void setApplyOption(boolean applyOption) {
        this.applyOption = applyOption;
    }

    /**
     * Null-safe read of endOption, identical to getEndOption further down.
     */
    public boolean isEndOption() {
        if (endOption == null) {
            return false;
        }
        return endOption;
    }

    /**
     * Primitive overload writing the same field as setEndOption(Boolean); only the wrapper version
     * can store null.
     */
    public void setEndOption(boolean endOption) {
        this.endOption = endOption;
    }

    public String getMfQuoteShow() {
        return mfQuoteShow;
    }

    public void setMfQuoteShow(String mfQuoteShow) {
        this.mfQuoteShow = mfQuoteShow;
    }

    public String getDisplaceShow() {
        return displaceShow;
    }

    public void setDisplaceShow(String displaceShow) {
        this.displaceShow = displaceShow;
    }

    /**
     * Unset mfExist reads as false here and in getMfExist.
     */
    public boolean isMfExist() {
        if (mfExist == null) {
            return false;
        }
        return mfExist;
    }

    /**
     * Autoboxes into the shared mfExist field. It cannot clear the flag back to null.
     */
    public void setMfExist(boolean mfExist) {
        this.mfExist = mfExist;
    }

    /**
     * Reads the primitive applyShow field declared just below. It has no null handling because the
     * field defaults to false.
     */
    public boolean isApplyShow() {
        return applyShow;
    }

    public void setApplyShow(boolean applyShow) {
        this.applyShow = applyShow;
    }

    private boolean applyShow;//查看报价权利 true 查看 false 不可

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public boolean isEndShow() {
        return endShow;
    }

    public void setEndShow(boolean endShow) {
        this.endShow = endShow;
    }

    public String getAgentPrice() {
        return agentPrice;
    }

    public void setAgentPrice(String agentPrice) {
        this.agentPrice = agentPrice;
    }

    public String getAgentUnit() {
        return agentUnit;
    }

    public void setAgentUnit(String agentUnit) {
        this.agentUnit = agentUnit;

    }

    /**
     * Null-safe: renewShow stays null until setRenewShow is called, and this method reports that
     * as false.
     */
    public boolean isRenewShow() {
        if (renewShow == null) {
            return false;
        }
        return renewShow;
    }

    /**
     * Takes a primitive, so once called, renewShow can no longer be null.
     */
    public void setRenewShow(boolean renewShow) {
        this.renewShow = renewShow;
    }

    public int getPledgeId() {
        return pledgeId;
    }

    public void setPledgeId(int pledgeId) {
        this.pledgeId = pledgeId;
    }

    public String getGoodsVal() {
        return goodsVal;
    }

    public void setGoodsVal(String goodsVal) {
        this.goodsVal = goodsVal;
    }

    public String getContractPrice() {
        return contractPrice ;
    }

    public void setContractPrice(String contractPrice) {
        this.contractPrice = contractPrice;
    }

    public String getDayAgentPrice() {
        return dayAgentPrice;
    }

    public void setDayAgentPrice(String dayAgentPrice) {
        this.dayAgentPrice = dayAgentPrice;
    }

    public String getFinishTime() {
        return finishTime;
    }

    public void setFinishTime(String finishTime) {
        this.finishTime = finishTime;
    }

    public String getEntrustApplyTime() {
        return entrustApplyTime;
    }

    public void setEntrustApplyTime(String entrustApplyTime) {
        this.entrustApplyTime = entrustApplyTime;
    }

    /**
     * Declared to return Boolean but never returns null: it applies the same null-to-false rule as
     * isApplyOption over the same field.
     */
    public Boolean getApplyOption() {
        if (applyOption == null) {
            return false;
        }
        return applyOption;
    }

    /**
     * The only way to put applyOption back to null, which every getter then reports as false.
     */
    public void setApplyOption(Boolean applyOption) {
        this.applyOption = applyOption;
    }

    /**
     * Same null-to-false mapping as isEndOption.
     */
    public Boolean getEndOption() {
        if (endOption == null) {
            return false;
        }
        return endOption;
    }

    public void setEndOption(Boolean endOption) {
        this.endOption = endOption;
    }

    /**
     * Returns a non-null Boolean by mapping an unset mfExist to false.
     */
    public Boolean getMfExist() {
        if (mfExist == null) {
            return false;
        }
        return mfExist;
    }

    public void setMfExist(Boolean mfExist) {
        this.mfExist = mfExist;
    }

    public String getAgentUtPrice() {
        return agentUtPrice;
    }

    public void setAgentUtPrice(String agentUtPrice) {
        this.agentUtPrice = agentUtPrice;
    }

    /**
     * The wrapper field is read null-safely, so the renew-apply flag defaults to false.
     */
    public Boolean getRenewApplyShow() {
        if (renewApplyShow == null) {
            return false;
        }
        return renewApplyShow;
    }

    public void setRenewApplyShow(Boolean renewApplyShow) {
        this.renewApplyShow = renewApplyShow;
    }

    /**
     * An unset endApplyShow reads as false.
     */
    public Boolean getEndApplyShow() {
        if (endApplyShow == null) {
            return false;
        }
        return endApplyShow;
    }

    public void setEndApplyShow(Boolean endApplyShow) {
        this.endApplyShow = endApplyShow;
    }

    /**
     * Defaults to false while canApplyEntrust is unset.
     */
    public Boolean getCanApplyEntrust() {
        if (canApplyEntrust==null){return false;}
        return canApplyEntrust;
    }

    public void setCanApplyEntrust(Boolean canApplyEntrust) {
        this.canApplyEntrust = canApplyEntrust;
    }

    /**
     * Defaults to false while canCancelApply is unset.
     */
    public Boolean getCanCancelApply() {
        if (canCancelApply == null) {
            return false;
        }
        return canCancelApply;

    }

    public void setCanCancelApply(Boolean canCancelApply) {
        this.canCancelApply = canCancelApply;

    }
}
