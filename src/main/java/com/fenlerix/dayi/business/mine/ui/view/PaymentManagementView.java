/*
 * A BaseView that receives the account's usable balance as a BalanceUsableEntity for the
 * payment-management screen.
 */
package com.fenlerix.dayi.business.mine.ui.view;

import com.fenlerix.dayi.business.entity.BalanceUsableEntity;
import com.fenlerix.dayi.framework.base.BaseView;

public interface PaymentManagementView extends BaseView {
    /**
     * 可用余额 返回
     *
     */
    void onBalanceUsableBack(BalanceUsableEntity getContent);

}
