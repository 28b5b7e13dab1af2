/*
 * A BaseView with one callback for a successfully sent SMS code and another for a successful phone
 * number change.
 */
package com.fenlerix.dayi.business.mine.ui.view;

import com.fenlerix.dayi.framework.base.BaseView;

public interface ModifyTelStep3View extends BaseView{

    /**
     * 获取短信验证码 返回
     *
     */
    void onGetCodeSuccess();

    /**
     *修改手机号- 返回
     *
     */
    void onModifyTelSuccess();


}
