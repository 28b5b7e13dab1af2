/*
 * A BaseView that receives one page of bank statement log records, as BankLogEntity items wrapped
 * in a BasePageEntity.
 */
package com.fenlerix.dayi.business.mine.ui.view;

import com.fenlerix.dayi.business.entity.BankLogEntity;
import com.fenlerix.dayi.framework.base.BasePageEntity;
import com.fenlerix.dayi.framework.base.BaseView;

public interface BankLogView extends BaseView{
    /**
     * 银行流水日志 返回
     */
    void onBankLogBack(BasePageEntity<BankLogEntity> basePageEntity);
}
