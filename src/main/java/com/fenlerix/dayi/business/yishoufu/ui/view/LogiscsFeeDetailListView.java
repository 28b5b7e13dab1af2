/*
 * Callback that receives LogisticsFeeStatisticsEntity rows as a plain List, without the paging
 * wrapper that LogisticsFeeStatisticsView uses.
 */
package com.fenlerix.dayi.business.yishoufu.ui.view;

import com.fenlerix.dayi.business.entity.LogisticsFeeStatisticsEntity;
import com.fenlerix.dayi.framework.base.BaseView;

import java.util.List;

public interface LogiscsFeeDetailListView extends BaseView{

    void showList(List<LogisticsFeeStatisticsEntity> logisticsFeeStatisticsEntityList);
}
