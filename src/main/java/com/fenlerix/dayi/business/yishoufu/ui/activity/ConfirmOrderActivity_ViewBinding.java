/*
 * Attaches the confirm-order activity's click handler to its two buttons, and detaches it again on
 * unbind. The one-argument constructor uses the window's decor view as the search root. The
 * two-argument one looks up each button by id, fails if either is absent, and gives each a
 * debouncing listener that forwards to onClikc. Both views are kept in fields so that unbind can
 * remove their listeners.
 */
package com.fenlerix.dayi.business.yishoufu.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlerix.dayi.R;

public class ConfirmOrderActivity_ViewBinding implements Unbinder {
  private ConfirmOrderActivity target;

  private View btnSureView;
  private View btnCancelView;

  @UiThread
  public ConfirmOrderActivity_ViewBinding(ConfirmOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConfirmOrderActivity_ViewBinding(final ConfirmOrderActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_sure, "method 'onClikc'");
    btnSureView = view;
    // Butterknife's debouncing listener drops a second click that arrives before the first has
    // been handled, so a quick double tap does not call confirmOrder twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClikc(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onClikc'");
    btnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClikc(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is cleared right after this check, so a second unbind call fails here rather than
    // touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    btnSureView.setOnClickListener(null);
    btnSureView = null;
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
  }
}
