/*
 * Callback a purchase contract detail screen implements to receive and display one contract's
 * detail entity.
 */
package com.fenlerix.dayi.business.purchase.ui.view;

import com.fenlerix.dayi.business.entity.PurchaseContractDetailEntity;
import com.fenlerix.dayi.framework.base.BaseView;

public interface AgencyPurchaseContractDetailView extends BaseView {

    void showContractDetail(PurchaseContractDetailEntity entity);
}
