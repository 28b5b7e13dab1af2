/*
 * A BaseView with one callback for a successfully sent verification code and another for a
 * successful payment password change.
 */
package com.fenlerix.dayi.business.mine.ui.view;

import com.fenlerix.dayi.framework.base.BaseView;

public interface ModifyPayPwdView extends BaseView{

    /**
     *修改支付密码-获取验证码 返回
     *
     */
    void onGetCodeSuccess();

    /**
     *修改支付密码- 返回
     *
     */
    void onModifySuccess();
}
