/*
 * A BaseView that receives the usable balance as a BalanceUsableEntity and is then told when a
 * withdrawal has completed.
 */
package com.fenlerix.dayi.business.mine.ui.view;

import com.fenlerix.dayi.business.entity.BalanceUsableEntity;
import com.fenlerix.dayi.framework.base.BaseView;

public interface TransferOutView extends BaseView {
    /**
     * 可用余额 返回
     */
    void onBalanceUsableBack(BalanceUsableEntity entity);

    /**
     * 提现 返回
     */
    void onTransferOutBack();
}
