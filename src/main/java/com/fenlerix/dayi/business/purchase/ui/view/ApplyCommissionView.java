/*
 * Callbacks for showing a daily service fee as text and for reporting a successful application.
 */
package com.fenlerix.dayi.business.purchase.ui.view;

import com.fenlerix.dayi.framework.base.BaseView;

public interface ApplyCommissionView extends BaseView {

    void showDailyServiceFee(String serviceFee);

    void applySuccess();
}
