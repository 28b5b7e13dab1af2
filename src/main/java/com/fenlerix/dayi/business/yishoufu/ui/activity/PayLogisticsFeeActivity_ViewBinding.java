/*
 * Butter Knife binding for PayLogisticsFeeActivity. The constructor finds four ItemViews by id
 * under a root view and writes them into the activity's fields. unbind nulls those fields and the
 * target, so it may run only once.
 */
package com.fenlerix.dayi.business.yishoufu.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlerix.dayi.R;
import com.fenlerix.dayi.framework.widget.ItemView;

public class PayLogisticsFeeActivity_ViewBinding implements Unbinder {
  private PayLogisticsFeeActivity target;

  @UiThread
  public PayLogisticsFeeActivity_ViewBinding(PayLogisticsFeeActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set or the
    // lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayLogisticsFeeActivity_ViewBinding(PayLogisticsFeeActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not an ItemView, naming
    // the field in the message.
    target.mItemViewLogisticsFee = Utils.findRequiredViewAsType(source, R.id.item_logistics_fee, "field 'mItemViewLogisticsFee'", ItemView.class);
    target.mItemDeliveryNumber = Utils.findRequiredViewAsType(source, R.id.item_delivery_number, "field 'mItemDeliveryNumber'", ItemView.class);
    target.mItemViewDriver = Utils.findRequiredViewAsType(source, R.id.item_driver, "field 'mItemViewDriver'", ItemView.class);
    target.mItemViewAvailablePayment = Utils.findRequiredViewAsType(source, R.id.item_available_payment, "field 'mItemViewAvailablePayment'", ItemView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayLogisticsFeeActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mItemViewLogisticsFee = null;
    target.mItemDeliveryNumber = null;
    target.mItemViewDriver = null;
    target.mItemViewAvailablePayment = null;
  }
}
