/*
 * A BaseView with separate callbacks for a finished transfer into the account and a finished
 * withdrawal out of it.
 */
package com.fenlerix.dayi.business.mine.ui.view;

import com.fenlerix.dayi.framework.base.BaseView;

public interface TransferInOutView extends BaseView{
    /**
     * 账户转账 （银行转账-账户存钱）返回
     */
    void onTransferInBack();
    /**
     * 账户转账 （账户提现-账户取钱）返回
     */
    void onTransferOutBack();
}
