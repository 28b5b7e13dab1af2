/*
 * A BaseView that receives one page of MoreLessEntity records, wrapped in a BasePageEntity, for
 * the trade deposit screen.
 */
package com.fenlerix.dayi.business.mine.ui.view;

import com.fenlerix.dayi.business.entity.MoreLessEntity;
import com.fenlerix.dayi.framework.base.BasePageEntity;
import com.fenlerix.dayi.framework.base.BaseView;

public interface TradeDepositView extends BaseView {

    void onMoreLess(BasePageEntity<MoreLessEntity> entity);

}
