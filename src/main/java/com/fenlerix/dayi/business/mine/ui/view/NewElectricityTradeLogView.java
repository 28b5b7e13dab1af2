/*
 * A BaseView that receives a trade log as one NewTradeLogEntity, not as a page wrapper. It also
 * receives two lists of TradeTypeEntity, one of business types and one of trade types, which share
 * the same entity type.
 */
package com.fenlerix.dayi.business.mine.ui.view;

import com.fenlerix.dayi.business.entity.NewTradeLogEntity;
import com.fenlerix.dayi.business.entity.TradeTypeEntity;
import com.fenlerix.dayi.framework.base.BaseView;

import java.util.List;

public interface NewElectricityTradeLogView extends BaseView {

    void onTradeLogList(NewTradeLogEntity baseEntity);

    void businnessTypeList(List<TradeTypeEntity> baseEntity);

    void tradeTypeList(List<TradeTypeEntity> baseEntity);
}
