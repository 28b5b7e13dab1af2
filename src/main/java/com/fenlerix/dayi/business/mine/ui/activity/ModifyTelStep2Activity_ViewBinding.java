/*
 * Binds ModifyTelStep2Activity's mobile field and next button from a root view, and routes
 * next-button clicks to the activity's onClick through a debouncing listener. The lookups are
 * required, so a missing id or a wrong widget type throws during construction. unbind runs only
 * once: it nulls both fields, detaches the listener and drops its own reference, and a second call
 * throws.
 */
package com.fenlerix.dayi.business.mine.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlerix.dayi.R;
import com.fenlerix.dayi.framework.widget.ClearEditText;

public class ModifyTelStep2Activity_ViewBinding implements Unbinder {
  private ModifyTelStep2Activity target;

  /**
   * Held so unbind clears the listener on the exact view that received it.
   */
  private View btnNextView;

  @UiThread
  public ModifyTelStep2Activity_ViewBinding(ModifyTelStep2Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyTelStep2Activity_ViewBinding(final ModifyTelStep2Activity target, View view) {
    this.target = target;

    target.mEtMobile = Utils.findRequiredViewAsType(view, R.id.et_mobile, "field 'mEtMobile'", ClearEditText.class);
    View view2;
    view2 = Utils.findRequiredView(view, R.id.btn_next, "field 'mBtnNext' and method 'onClick'");
    // castView checks that the found view is a Button and throws, naming mBtnNext, if it is not.
    target.mBtnNext = Utils.castView(view2, R.id.btn_next, "field 'mBtnNext'", Button.class);
    btnNextView = view2;
    // Clicks reach ModifyTelStep2Activity.onClick, whose switch on the view id sends btn_next to
    // next().
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ModifyTelStep2Activity target = this.target;
    // Because target is nulled just below, a repeated call always fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtMobile = null;
    target.mBtnNext = null;

    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}
