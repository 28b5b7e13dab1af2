/*
 * Callbacks for showing repayment details, carried in a PurchaseTerminationEntity, and for
 * reporting a successful repayment.
 */
package com.fenlerix.dayi.business.purchase.ui.view;

import com.fenlerix.dayi.business.entity.PurchaseTerminationEntity;
import com.fenlerix.dayi.framework.base.BaseView;

public interface RepaymentView extends BaseView {

    void showRepaymentInfo(PurchaseTerminationEntity entity);

    void repaymentSuccess();
}
