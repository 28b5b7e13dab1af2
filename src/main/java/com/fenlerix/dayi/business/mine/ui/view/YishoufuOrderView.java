/*
 * A BaseView that receives one page of YiShouFuOrderEntity orders, wrapped in a BasePageEntity,
 * for a paged order list.
 */
package com.fenlerix.dayi.business.mine.ui.view;

import com.fenlerix.dayi.business.entity.YiShouFuOrderEntity;
import com.fenlerix.dayi.framework.base.BasePageEntity;
import com.fenlerix.dayi.framework.base.BaseView;

public interface YishoufuOrderView extends BaseView {

    void onEasyPayList(BasePageEntity<YiShouFuOrderEntity> basePage);
}
