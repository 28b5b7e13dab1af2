/*
 * A BaseView that has one callback, fired when a password change succeeds.
 */
package com.fenlerix.dayi.business.mine.ui.view;

import com.fenlerix.dayi.framework.base.BaseView;

public interface ModifyPwdView extends BaseView{
    /**
     *修改密码 返回
     *
     */
    void onModifySuccess();
}
