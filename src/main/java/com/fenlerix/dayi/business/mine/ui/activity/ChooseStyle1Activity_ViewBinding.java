/*
 * Binds ChooseStyle1Activity's mRlContent to the rl_content view, found in the window's decor view
 * unless a source view is given, and clears the field again on unbind.
 */
package com.fenlerix.dayi.business.mine.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlerix.dayi.R;

public class ChooseStyle1Activity_ViewBinding implements Unbinder {
  private ChooseStyle1Activity target;

  @UiThread
  public ChooseStyle1Activity_ViewBinding(ChooseStyle1Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseStyle1Activity_ViewBinding(ChooseStyle1Activity target, View source) {
    this.target = target;

    target.mRlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'mRlContent'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseStyle1Activity target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlContent = null;
  }
}
