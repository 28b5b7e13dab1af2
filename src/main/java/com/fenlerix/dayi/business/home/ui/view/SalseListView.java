/*
 * Single callback through which a screen receives one page of sales entries in a paging entity.
 */
package com.fenlerix.dayi.business.home.ui.view;

import com.fenlerix.dayi.business.entity.SalesEntity;
import com.fenlerix.dayi.framework.base.BasePageEntity;
import com.fenlerix.dayi.framework.base.BaseView;

public interface SalseListView extends BaseView {
    void showSalesList(BasePageEntity<SalesEntity> mSalesEntities);
}
