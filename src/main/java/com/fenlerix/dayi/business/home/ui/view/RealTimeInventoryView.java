/*
 * Callbacks for an inventory screen: one receives a page of inventory entries, the other a single
 * value passed as text.
 */
package com.fenlerix.dayi.business.home.ui.view;

import com.fenlerix.dayi.business.entity.InventoryEntity;
import com.fenlerix.dayi.framework.base.BasePageEntity;
import com.fenlerix.dayi.framework.base.BaseView;

public interface RealTimeInventoryView extends BaseView {
    void showPageList(BasePageEntity<InventoryEntity> pageEntity);
    void showOutStoreVal(String val);
}
