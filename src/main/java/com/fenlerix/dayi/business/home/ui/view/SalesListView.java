/*
 * Single callback through which a screen receives a sales count entity.
 */
package com.fenlerix.dayi.business.home.ui.view;

import com.fenlerix.dayi.business.entity.SalesCountEntity;
import com.fenlerix.dayi.framework.base.BaseView;

public interface SalesListView extends BaseView {
    void showCount(SalesCountEntity salesCountEntity);
}
