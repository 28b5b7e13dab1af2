/*
 * Callbacks a presenter uses to fill the add-contract form with an AddContractInfoEntity, to
 * report a committed contract and to hand back an upload result.
 */
package com.fenlerix.dayi.business.yishoufu.ui.view;

import com.fenlerix.dayi.business.entity.AddContractInfoEntity;
import com.fenlerix.dayi.business.entity.UploadEntity;
import com.fenlerix.dayi.framework.base.BaseView;

public interface AddContractView extends BaseView{

    void initAddContractInfo(AddContractInfoEntity addContractInfoEntity);


    void commitSuccess();

    void uploadSuccess(UploadEntity uploadEntity);
}
