/*
 * Wires OrderListActivity's three tab labels, indicator view, pager and tips layout into its
 * fields, taking them from either the window's decor view or a caller's root view; unbind() then
 * nulls those fields once, and any later call throws.
 */
package com.fenlerix.dayi.business.yishoufu.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlerix.dayi.R;

/**
 * Looks up views by id, stores OrderListActivity's views in its fields. unbind() reverses this.
 */
public class OrderListActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbind() has run; this is the only marker of the cleared state.
   */
  private OrderListActivity target;

  @UiThread
  public OrderListActivity_ViewBinding(OrderListActivity target) {
    // Views are searched across the activity's whole window, so the content view must already be
    // set, or the first lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderListActivity_ViewBinding(OrderListActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or has another view type.
    target.mTvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'mTvAll'", TextView.class);
    target.mTvRunning = Utils.findRequiredViewAsType(source, R.id.tv_running, "field 'mTvRunning'", TextView.class);
    target.mTvFinished = Utils.findRequiredViewAsType(source, R.id.tv_finished, "field 'mTvFinished'", TextView.class);
    // Typed as plain View, so any view with this id passes the type check.
    target.mViewIndicator = Utils.findRequiredViewAsType(source, R.id.view_indicator, "field 'mViewIndicator'", View.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
    target.mRlTips = Utils.findRequiredViewAsType(source, R.id.rl_tips, "field 'mRlTips'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first makes a second unbind() fail at the check above.
    this.target = null;

    target.mTvAll = null;
    target.mTvRunning = null;
    target.mTvFinished = null;
    target.mViewIndicator = null;
    target.mViewPager = null;
    target.mRlTips = null;
  }
}
