/*
 * Trade log response: totals of money out and in, plus one page of TradeLogEntity rows wrapped in
 * BasePageEntity.
 */
package com.fenlerix.dayi.business.entity;

import com.fenlerix.dayi.framework.base.BasePageEntity;

/**
 * 交易流水：收支合计与一页流水
 */
public class NewTradeLogEntity {
    private StatisticVo statisticVo;
    private BasePageEntity<TradeLogEntity> page;

    public StatisticVo getStatisticVo() {
        return statisticVo;
    }

    public BasePageEntity<TradeLogEntity> getPage() {
        return page;
    }

    /**
     * 支出、收入合计
     */
    public static class StatisticVo {
        /**
         * outSum is the spending total and inSum the income total, both strings.
         */
        private String outSum;
        private String inSum;

        public String getOutSum() {
            return outSum;
        }

        public String getInSum() {
            return inSum;
        }
    }
}
