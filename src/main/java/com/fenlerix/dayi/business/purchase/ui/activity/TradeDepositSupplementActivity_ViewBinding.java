package com.fenlerix.dayi.business.purchase.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlerix.dayi.R;

/**
 * Looks up views by id, stores TradeDepositSupplementActivity's views in its fields and sends
 * clicks on btn_sure, btn_cancel to TradeDepositSupplementActivity.onClick. unbind() reverses this.
 */
public class TradeDepositSupplementActivity_ViewBinding implements Unbinder {
  private TradeDepositSupplementActivity target;

  private View btnSureView;
  private View btnCancelView;

  @UiThread
  public TradeDepositSupplementActivity_ViewBinding(TradeDepositSupplementActivity target) {
    // Views are searched in the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TradeDepositSupplementActivity_ViewBinding(final TradeDepositSupplementActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout or has another view type.
    target.mTvCurrentReplenishment = Utils.findRequiredViewAsType(source, R.id.tv_current_replenishment, "field 'mTvCurrentReplenishment'", TextView.class);
    target.mtvAvailableBalance = Utils.findRequiredViewAsType(source, R.id.tv_available_balance, "field 'mtvAvailableBalance'", TextView.class);
    // Clicked views are kept so that unbind() can detach their listeners; rapid repeat taps
    // collapse into a single call.
    view = Utils.findRequiredView(source, R.id.btn_sure, "method 'onClick'");
    btnSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onClick'");
    btnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TradeDepositSupplementActivity target = this.target;
    // unbind works only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCurrentReplenishment = null;
    target.mtvAvailableBalance = null;

    // Removing the listeners drops the views' references to the activity.
    btnSureView.setOnClickListener(null);
    btnSureView = null;
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
  }
}
