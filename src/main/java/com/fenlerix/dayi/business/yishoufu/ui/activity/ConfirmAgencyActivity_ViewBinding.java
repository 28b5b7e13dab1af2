/*
 * Assigns ConfirmAgencyActivity's two ItemView fields from the decor view or a given source view,
 * failing if either is missing or not an ItemView, and nulls them again in unbind. No click
 * listeners are bound here.
 */
package com.fenlerix.dayi.business.yishoufu.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlerix.dayi.R;
import com.fenlerix.dayi.framework.widget.ItemView;

public class ConfirmAgencyActivity_ViewBinding implements Unbinder {
  private ConfirmAgencyActivity target;

  @UiThread
  public ConfirmAgencyActivity_ViewBinding(ConfirmAgencyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConfirmAgencyActivity_ViewBinding(ConfirmAgencyActivity target, View source) {
    this.target = target;

    target.mItemApplyPrepayment = Utils.findRequiredViewAsType(source, R.id.item_apply_prepayment, "field 'mItemApplyPrepayment'", ItemView.class);
    target.mItemEnablePrepayment = Utils.findRequiredViewAsType(source, R.id.item_enable_prepayment, "field 'mItemEnablePrepayment'", ItemView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConfirmAgencyActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mItemApplyPrepayment = null;
    target.mItemEnablePrepayment = null;
  }
}
