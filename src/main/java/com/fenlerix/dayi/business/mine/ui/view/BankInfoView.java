/*
 * A BaseView that receives the bank transfer account data as a list of BankTransferEntity items,
 * which may hold several.
 */
package com.fenlerix.dayi.business.mine.ui.view;

import com.fenlerix.dayi.business.entity.BankTransferEntity;
import com.fenlerix.dayi.framework.base.BaseView;

import java.util.List;

public interface BankInfoView extends BaseView {
    /**
     *账号 返回
     *
     */
    void onBankTranferBack(List<BankTransferEntity> entities);
}
