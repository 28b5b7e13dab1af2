/*
 * Callback that receives one page of YiShouFuPurchaseEntity records in a BasePageEntity, alongside
 * BaseView's loading and error states.
 */
package com.fenlerix.dayi.business.yishoufu.ui.view;

import com.fenlerix.dayi.business.entity.YiShouFuPurchaseEntity;
import com.fenlerix.dayi.framework.base.BasePageEntity;
import com.fenlerix.dayi.framework.base.BaseView;

public interface YiShouFuPurchaseView extends BaseView {

    void showYiShouFuPurchaseList(BasePageEntity<YiShouFuPurchaseEntity> yiShouFuPurchaseEntityBasePageEntity);
}
