package com.fenlerix.dayi.business.yishoufu.ui.view;

import com.fenlerix.dayi.framework.base.BaseView;

/**
 *  确认订单
 */

public interface ConfirmOrderView extends BaseView {


    /**
     * 操作成功
     */
    void success();
}
