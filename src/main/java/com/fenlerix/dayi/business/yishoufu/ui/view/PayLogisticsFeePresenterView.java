/*
 * Callbacks to display a LogisticsCostEntity and to report that the payment succeeded, alongside
 * BaseView's state methods.
 */
package com.fenlerix.dayi.business.yishoufu.ui.view;

import com.fenlerix.dayi.business.entity.LogisticsCostEntity;
import com.fenlerix.dayi.framework.base.BaseView;

public interface PayLogisticsFeePresenterView extends BaseView{

    void showLogisticsInfo(LogisticsCostEntity logisticsCostEntity);

    void paySuccess();
}
