/*
 * Callback a screen implements to receive one page of purchase contracts, wrapped in
 * BasePageEntity, for display.
 */
package com.fenlerix.dayi.business.purchase.ui.view;

import com.fenlerix.dayi.business.entity.ContractEntity;
import com.fenlerix.dayi.framework.base.BasePageEntity;
import com.fenlerix.dayi.framework.base.BaseView;

public interface AgencyPurchaseContractView extends BaseView {

    void showPurchaseContractList(BasePageEntity<ContractEntity> pageEntity);
}
