/*
 * A BaseView that the account screen implements to receive three results: loaded account data as
 * an AccountInfoEntity, a successful account change, and a completed logout.
 */
package com.fenlerix.dayi.business.mine.ui.view;

import com.fenlerix.dayi.business.entity.AccountInfoEntity;
import com.fenlerix.dayi.framework.base.BaseView;

public interface AccountInfoView extends BaseView{
    /**
     *账号 返回
     *
     */
    void onAccountInfoBack(AccountInfoEntity entity);
    /**
     *修改账号 返回
     *
     */
    void onModifySuccess();
    /**
     *退出登录 返回
     *
     */
    void onLogOut();
}
