/*
 * Callback that receives one page of YiShouFuOrderEntity records in a BasePageEntity, plus
 * BaseView's loading and state methods.
 */
package com.fenlerix.dayi.business.yishoufu.ui.view;

import com.fenlerix.dayi.business.entity.YiShouFuOrderEntity;
import com.fenlerix.dayi.framework.base.BasePageEntity;
import com.fenlerix.dayi.framework.base.BaseView;

public interface OrderListView extends BaseView {

    void showOrderList(BasePageEntity<YiShouFuOrderEntity> basePageEntity);
}
