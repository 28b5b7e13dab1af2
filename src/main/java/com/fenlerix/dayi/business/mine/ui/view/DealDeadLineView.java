/*
 * A BaseView that receives one page of FinishProtocolEntity records, wrapped in a BasePageEntity,
 * for a paged list.
 */
package com.fenlerix.dayi.business.mine.ui.view;

import com.fenlerix.dayi.business.entity.FinishProtocolEntity;
import com.fenlerix.dayi.framework.base.BasePageEntity;
import com.fenlerix.dayi.framework.base.BaseView;

public interface DealDeadLineView extends BaseView {

    void onProtocolList(BasePageEntity<FinishProtocolEntity> baseEntity);
}
