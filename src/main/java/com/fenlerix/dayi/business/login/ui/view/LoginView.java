/*
 * Callbacks a view implements to hear of successful SMS sending, login, registration and password
 * reset.
 */
package com.fenlerix.dayi.business.login.ui.view;

import com.fenlerix.dayi.framework.base.BaseView;

public interface LoginView extends BaseView {

    void sendSMSSuccess();

    void loginSuccess();

    void registerSuccess();

    void resetPwdSuccess();
}
