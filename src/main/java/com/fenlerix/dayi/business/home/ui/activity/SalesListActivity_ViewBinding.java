/*
 * Binds SalesListActivity's three tab labels, indicator view and pager to its fields, searching
 * the window's decor view or a given root. unbind nulls them all, and a second unbind throws
 * because the first call clears the target reference.
 */
package com.fenlerix.dayi.business.home.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlerix.dayi.R;

public class SalesListActivity_ViewBinding implements Unbinder {
  private SalesListActivity target;

  @UiThread
  public SalesListActivity_ViewBinding(SalesListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SalesListActivity_ViewBinding(SalesListActivity target, View source) {
    this.target = target;

    target.mTvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'mTvAll'", TextView.class);
    target.mTvRunning = Utils.findRequiredViewAsType(source, R.id.tv_running, "field 'mTvRunning'", TextView.class);
    target.mTvFinished = Utils.findRequiredViewAsType(source, R.id.tv_finished, "field 'mTvFinished'", TextView.class);
    // The indicator is bound as a plain View, so no type check is made for it.
    target.mViewIndicator = Utils.findRequiredView(source, R.id.view_indicator, "field 'mViewIndicator'");
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SalesListActivity target = this.target;
    // Repeated unbind is caught here, since this.target is nulled before the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvAll = null;
    target.mTvRunning = null;
    target.mTvFinished = null;
    target.mViewIndicator = null;
    target.mViewPager = null;
  }
}
