/*
 * Callback that receives LogisticsFeeStatisticsEntity rows one page at a time inside a
 * BasePageEntity, unlike the plain list in LogiscsFeeDetailListView.
 */
package com.fenlerix.dayi.business.yishoufu.ui.view;

import com.fenlerix.dayi.business.entity.LogisticsFeeStatisticsEntity;
import com.fenlerix.dayi.framework.base.BasePageEntity;
import com.fenlerix.dayi.framework.base.BaseView;

public interface LogisticsFeeStatisticsView extends BaseView{

    void showList(BasePageEntity<LogisticsFeeStatisticsEntity> logisticsFeeStatisticsEntityBasePageEntity);
}
