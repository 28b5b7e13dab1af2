/*
 * A BaseView that receives the bank transfer data as one BankTransferEntity, wrapped in a
 * BaseEntity rather than a list.
 */
package com.fenlerix.dayi.business.mine.ui.view;

import com.fenlerix.dayi.business.entity.BankTransferEntity;
import com.fenlerix.dayi.framework.base.BaseEntity;
import com.fenlerix.dayi.framework.base.BaseView;

public interface TransferInView extends BaseView{

    /**
     * 银行转账 返回
     */
    void onBankTranferBack(BaseEntity<BankTransferEntity> entity);
}
