/*
 * Connects CommonSuccessActivity's four annotated view fields and its confirm-button click handler
 * to the inflated layout, and undoes those links in unbind. The one-argument constructor binds
 * against the activity's decor view, so the content view must already be set. Each lookup is
 * required and fails at once when an id is absent or has the wrong widget type.
 */
package com.fenlerix.dayi.business.mine.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlerix.dayi.R;

public class CommonSuccessActivity_ViewBinding implements Unbinder {
  private CommonSuccessActivity target;

  private View btnSureView;

  @UiThread
  public CommonSuccessActivity_ViewBinding(CommonSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommonSuccessActivity_ViewBinding(final CommonSuccessActivity target, View source) {
    this.target = target;

    View view;
    target.mTvSuccessItem = Utils.findRequiredViewAsType(source, R.id.tv_success_item, "field 'mTvSuccessItem'", TextView.class);
    target.mTvSuccessTip = Utils.findRequiredViewAsType(source, R.id.tv_success_tip, "field 'mTvSuccessTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_sure, "field 'mBtnSure' and method 'onClick'");
    target.mBtnSure = Utils.castView(view, R.id.btn_sure, "field 'mBtnSure'", Button.class);
    // The raw button is kept so unbind can detach its listener after clearing the activity's
    // field.
    btnSureView = view;
    // The debouncing listener ignores further clicks until the current one has been handled, then
    // forwards the view to the activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mIvLebal = Utils.findRequiredViewAsType(source, R.id.iv_lebal, "field 'mIvLebal'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonSuccessActivity target = this.target;
    // A second unbind throws instead of passing silently, because target is nulled on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvSuccessItem = null;
    target.mTvSuccessTip = null;
    target.mBtnSure = null;
    target.mIvLebal = null;

    // Removing the listener drops the anonymous listener's captured reference to the activity.
    btnSureView.setOnClickListener(null);
    btnSureView = null;
  }
}
