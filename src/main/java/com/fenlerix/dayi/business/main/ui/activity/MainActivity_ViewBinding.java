/*
 * Finds the main screen's navigation RadioGroup and its three RadioButtons in a root view, assigns
 * them to MainActivity and nulls them on unbind; no listeners are set.
 */
package com.fenlerix.dayi.business.main.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlerix.dayi.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // mRgNavigation comes from rg_main and mRbPurchase from rb_purchase_and_sale, so the field
    // names do not match their ids; search by id when renaming layout entries.
    target.mRgNavigation = Utils.findRequiredViewAsType(source, R.id.rg_main, "field 'mRgNavigation'", RadioGroup.class);
    target.mRbHome = Utils.findRequiredViewAsType(source, R.id.rb_home, "field 'mRbHome'", RadioButton.class);
    target.mRbPurchase = Utils.findRequiredViewAsType(source, R.id.rb_purchase_and_sale, "field 'mRbPurchase'", RadioButton.class);
    target.mRbMine = Utils.findRequiredViewAsType(source, R.id.rb_mine, "field 'mRbMine'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // Throws if unbind has already run for this binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRgNavigation = null;
    target.mRbHome = null;
    target.mRbPurchase = null;
    target.mRbMine = null;
  }
}
