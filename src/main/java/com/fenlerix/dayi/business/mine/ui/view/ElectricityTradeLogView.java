/*
 * A BaseView that receives one page of electricity trade log records, as TradeLogEntity items
 * inside a BasePageEntity.
 */
package com.fenlerix.dayi.business.mine.ui.view;

import com.fenlerix.dayi.business.entity.TradeLogEntity;
import com.fenlerix.dayi.framework.base.BasePageEntity;
import com.fenlerix.dayi.framework.base.BaseView;

public interface ElectricityTradeLogView extends BaseView {

    void onTradeLogList(BasePageEntity<TradeLogEntity> basePageEntity);
}
