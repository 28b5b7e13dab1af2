/*
 * Callback a screen implements to receive one page of agency purchase records, wrapped in
 * BasePageEntity, for display.
 */
package com.fenlerix.dayi.business.purchase.ui.view;

import com.fenlerix.dayi.business.entity.PurchaseEntity;
import com.fenlerix.dayi.framework.base.BasePageEntity;
import com.fenlerix.dayi.framework.base.BaseView;

public interface AgencyPurchaseView extends BaseView {

    void showAgencyPurchaseList(BasePageEntity<PurchaseEntity> pageEntity);
}
