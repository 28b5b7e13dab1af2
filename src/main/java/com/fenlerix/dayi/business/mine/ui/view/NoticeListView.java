/*
 * A BaseView that receives one page of notices, as NoticeEntity items wrapped in a BasePageEntity,
 * when the list loads.
 */
package com.fenlerix.dayi.business.mine.ui.view;

import com.fenlerix.dayi.business.entity.NoticeEntity;
import com.fenlerix.dayi.framework.base.BasePageEntity;
import com.fenlerix.dayi.framework.base.BaseView;

public interface NoticeListView extends BaseView {
    /**
     *通知-获取列表 返回
     *
     */
    void onGetListSuccess(BasePageEntity<NoticeEntity> entity);
}
