/*
 * Wraps the market information list. The setter keeps the caller's list reference, so later
 * changes to that list show through the getter.
 */
package com.fenlerix.dayi.business.entity;

import java.util.List;

/**
 * Function: 信息
 */
public class HomeInformationEntity {
    /**
     * 行情信息
     */
    private List<InformationEntity> marketList;

    public List<InformationEntity> getMarketList() {
        return marketList;
    }

    public void setMarketList(List<InformationEntity> marketList) {
        this.marketList = marketList;
    }
}
