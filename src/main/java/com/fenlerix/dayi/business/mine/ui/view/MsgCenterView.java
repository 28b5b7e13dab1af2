/*
 * A BaseView that receives the message-centre counts as a MsgCenterCountEntity.
 */
package com.fenlerix.dayi.business.mine.ui.view;

import com.fenlerix.dayi.business.entity.MsgCenterCountEntity;
import com.fenlerix.dayi.framework.base.BaseView;

public interface MsgCenterView extends BaseView {
    /**
     * 获取消息数量 返回
     *
     */
    void onGetMsgCountSuccess(MsgCenterCountEntity entity);
}
