/*
 * Callbacks to display a PaymentEntity and to report a successful payment, alongside BaseView's
 * state methods.
 */
package com.fenlerix.dayi.business.yishoufu.ui.view;

import com.fenlerix.dayi.business.entity.PaymentEntity;
import com.fenlerix.dayi.framework.base.BaseView;

public interface PayPaymentView extends BaseView{

    void showPaymentInfo(PaymentEntity paymentEntity);

    void success();
}
