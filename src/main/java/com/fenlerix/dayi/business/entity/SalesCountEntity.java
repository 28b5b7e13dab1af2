/*
 * Holds three quote statistics as primitive ints, so a count that was never set reads as 0, the
 * same as a real zero. Nothing here enforces that the total equals the off plus on counts.
 */
package com.fenlerix.dayi.business.entity;

public class SalesCountEntity {
    private int statisticsQuoteAll;
    private int statisticsQuoteOff;
    private int statisticsQuoteOn;

    public int getStatisticsQuoteAll() {
        return statisticsQuoteAll;
    }

    public void setStatisticsQuoteAll(int statisticsQuoteAll) {
        this.statisticsQuoteAll = statisticsQuoteAll;
    }

    public int getStatisticsQuoteOff() {
        return statisticsQuoteOff;
    }

    public void setStatisticsQuoteOff(int statisticsQuoteOff) {
        this.statisticsQuoteOff = statisticsQuoteOff;
    }

    public int getStatisticsQuoteOn() {
        return statisticsQuoteOn;
    }

    public void setStatisticsQuoteOn(int statisticsQuoteOn) {
        this.statisticsQuoteOn = statisticsQuoteOn;
    }
}
