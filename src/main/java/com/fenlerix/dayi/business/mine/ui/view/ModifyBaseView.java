/*
 * A BaseView that has one callback, fired when a change succeeds.
 */
package com.fenlerix.dayi.business.mine.ui.view;

import com.fenlerix.dayi.framework.base.BaseView;

public interface ModifyBaseView extends BaseView{

    /**
     *修改 返回
     *
     */
    void onModifySuccess();
}
