/*
 * Callbacks to display a ShipEntity, to report a completed shipment and to pass back a logistics
 * cost calculation as text.
 */
package com.fenlerix.dayi.business.yishoufu.ui.view;

import com.fenlerix.dayi.business.entity.ShipEntity;
import com.fenlerix.dayi.framework.base.BaseView;

public interface ShipView extends BaseView{

    void showShipInfo(ShipEntity shipEntity);
    void shipSuccess();
    void calculateLogisticsCosts(String info);
}
