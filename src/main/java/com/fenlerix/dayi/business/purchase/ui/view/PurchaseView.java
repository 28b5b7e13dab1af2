/*
 * Callback that displays the purchase index data carried in a PurchaseIndexEntity.
 */
package com.fenlerix.dayi.business.purchase.ui.view;

import com.fenlerix.dayi.business.entity.PurchaseIndexEntity;
import com.fenlerix.dayi.framework.base.BaseView;

public interface PurchaseView extends BaseView {

    void showPurchaseIndex(PurchaseIndexEntity entity);
}
