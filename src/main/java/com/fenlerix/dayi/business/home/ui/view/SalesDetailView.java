/*
 * Single callback through which a screen receives one sales detail entity to display.
 */
package com.fenlerix.dayi.business.home.ui.view;

import com.fenlerix.dayi.business.entity.SalesDetailEntity;
import com.fenlerix.dayi.framework.base.BaseView;

public interface SalesDetailView extends BaseView {
    void showSalesDetial(SalesDetailEntity salesDetailEntity);
}
