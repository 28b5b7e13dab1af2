/*
 * Callback that receives one page of YiShouFuContactEntity records wrapped in a BasePageEntity,
 * alongside the loading and error states BaseView provides.
 */
package com.fenlerix.dayi.business.yishoufu.ui.view;

import com.fenlerix.dayi.business.entity.YiShouFuContactEntity;
import com.fenlerix.dayi.framework.base.BasePageEntity;
import com.fenlerix.dayi.framework.base.BaseView;

public interface ContractListView extends BaseView{

    void showContractList(BasePageEntity<YiShouFuContactEntity> contactEntityBasePageEntity);
}
