/*
 * Single callback reporting that a trade deposit supplement succeeded.
 */
package com.fenlerix.dayi.business.purchase.ui.view;

import com.fenlerix.dayi.framework.base.BaseView;

public interface TradeDepositSupplementView extends BaseView {
    void supplementSuccess();
}
