/*
 * Single callback through which a screen receives one page of inventory detail entries wrapped in
 * a paging entity.
 */
package com.fenlerix.dayi.business.home.ui.view;

import com.fenlerix.dayi.business.entity.InventoryDetailEntity;
import com.fenlerix.dayi.framework.base.BasePageEntity;
import com.fenlerix.dayi.framework.base.BaseView;

public interface InventoryDetailView extends BaseView {
    void showPageList(BasePageEntity<InventoryDetailEntity> pageEntity);
}
