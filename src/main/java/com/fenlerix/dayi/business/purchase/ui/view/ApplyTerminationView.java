/*
 * Callbacks for displaying termination details from a PurchaseTerminationEntity and for reporting
 * that the termination application succeeded.
 */
package com.fenlerix.dayi.business.purchase.ui.view;

import com.fenlerix.dayi.business.entity.PurchaseTerminationEntity;
import com.fenlerix.dayi.framework.base.BaseView;

public interface ApplyTerminationView extends BaseView {

    void showTerminationInfo(PurchaseTerminationEntity entity);

    void applySuccess();
}
