/*
 * A BaseView that is told a notice was marked read, and gets back the response together with the
 * id of that notice.
 */
package com.fenlerix.dayi.business.mine.ui.view;

import com.fenlerix.dayi.framework.base.BaseEntity;
import com.fenlerix.dayi.framework.base.BaseView;

public interface NoticeDetailView extends BaseView {
    /**
     *已读 返回
     *
     */
    void onReadSuccess(BaseEntity baseEntity, String id);
}
