/*
 * A BaseView that receives the distribution total in one of two forms: an AgentValueEntity, or a
 * TradeMondyEntity for the city-agent case.
 */
package com.fenlerix.dayi.business.mine.ui.view;

import com.fenlerix.dayi.business.entity.AgentValueEntity;
import com.fenlerix.dayi.business.entity.TradeMondyEntity;
import com.fenlerix.dayi.framework.base.BaseView;

public interface BagentValueView extends BaseView{
    /**
     *经销总值 返回
     *
     */
    void onAgentValue(AgentValueEntity entity);
    /**
     *经销总值 返回（城市代理）
     *
     */
    void onTradeMoneyBack(TradeMondyEntity entity);
}
