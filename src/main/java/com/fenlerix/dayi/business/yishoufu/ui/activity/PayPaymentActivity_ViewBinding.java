/*
 * Butter Knife binding for PayPaymentActivity: it looks up the two ItemViews by id under a root
 * view, assigns them to the activity fields, and unbind clears them and refuses to run twice.
 */
package com.fenlerix.dayi.business.yishoufu.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlerix.dayi.R;
import com.fenlerix.dayi.framework.widget.ItemView;

public class PayPaymentActivity_ViewBinding implements Unbinder {
  private PayPaymentActivity target;

  @UiThread
  public PayPaymentActivity_ViewBinding(PayPaymentActivity target) {
    // The default root is the window's decor view, which must already hold the inflated layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayPaymentActivity_ViewBinding(PayPaymentActivity target, View source) {
    this.target = target;

    // A missing id or a view that is not an ItemView throws, with the field name in the message.
    target.ItemViewPendingPayment = Utils.findRequiredViewAsType(source, R.id.item_pending_payment, "field 'ItemViewPendingPayment'", ItemView.class);
    target.ItemViewAvailableBalance = Utils.findRequiredViewAsType(source, R.id.item_available_balance, "field 'ItemViewAvailableBalance'", ItemView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayPaymentActivity target = this.target;
    // Clearing target first makes a repeated unbind fail fast with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ItemViewPendingPayment = null;
    target.ItemViewAvailableBalance = null;
  }
}
