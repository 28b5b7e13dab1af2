/*
 * A BaseView that receives one page of account transfer-in and transfer-out log records, as
 * TransferInOutLogEntity items inside a BasePageEntity.
 */
package com.fenlerix.dayi.business.mine.ui.view;

import com.fenlerix.dayi.business.entity.TransferInOutLogEntity;
import com.fenlerix.dayi.framework.base.BasePageEntity;
import com.fenlerix.dayi.framework.base.BaseView;

public interface InOutView extends BaseView{
    /**
     * 账户转账 返回
     */
    void onInOutBack(BasePageEntity<TransferInOutLogEntity> basePageEntity);
}
