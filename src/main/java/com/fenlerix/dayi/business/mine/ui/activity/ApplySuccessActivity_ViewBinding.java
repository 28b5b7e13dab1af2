/*
 * Binds the apply-success screen: the mTvSuccessItem text and a confirm button whose debounced
 * clicks go to ApplySuccessActivity.onClick. Unbind clears the text field and detaches the
 * listener.
 */
package com.fenlerix.dayi.business.mine.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlerix.dayi.R;

public class ApplySuccessActivity_ViewBinding implements Unbinder {
  private ApplySuccessActivity target;

  private View btnSureClick;

  @UiThread
  public ApplySuccessActivity_ViewBinding(ApplySuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplySuccessActivity_ViewBinding(final ApplySuccessActivity target, View source) {
    this.target = target;

    View view;
    target.mTvSuccessItem = Utils.findRequiredViewAsType(source, R.id.tv_success_item, "field 'mTvSuccessItem'", TextView.class);
    // btn_sure is bound for its click only, so the activity has no field for it; btnSureClick is
    // the single reference used to remove the listener later.
    view = Utils.findRequiredView(source, R.id.btn_sure, "method 'onClick'");
    btnSureClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplySuccessActivity target = this.target;
    // Only one unbind per binding is allowed; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvSuccessItem = null;

    btnSureClick.setOnClickListener(null);
    btnSureClick = null;
  }
}
