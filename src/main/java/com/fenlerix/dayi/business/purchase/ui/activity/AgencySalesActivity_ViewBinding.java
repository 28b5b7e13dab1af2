/*
 * Fills the seven view fields of AgencySalesActivity by finding each id under a root view, and
 * clears them again on unbind. Each lookup throws if the view is missing or is not of the expected
 * type, and the quoted field name appears in that error.
 */
package com.fenlerix.dayi.business.purchase.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlerix.dayi.R;

public class AgencySalesActivity_ViewBinding implements Unbinder {
  private AgencySalesActivity target;

  @UiThread
  public AgencySalesActivity_ViewBinding(AgencySalesActivity target) {
    // With no root given, the activity window's decor view is searched, so setContentView must
    // already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AgencySalesActivity_ViewBinding(AgencySalesActivity target, View source) {
    this.target = target;

    target.mTvPrepareAgent = Utils.findRequiredViewAsType(source, R.id.tv_prepare_agent, "field 'mTvPrepareAgent'", TextView.class);
    target.mTvAgented = Utils.findRequiredViewAsType(source, R.id.tv_agented, "field 'mTvAgented'", TextView.class);
    target.mTvFinished = Utils.findRequiredViewAsType(source, R.id.tv_finished, "field 'mTvFinished'", TextView.class);
    // Only a plain View is needed for the indicator, so no type cast is checked here.
    target.mViewIndicator = Utils.findRequiredView(source, R.id.view_indicator, "field 'mViewIndicator'");
    target.mRlTips = Utils.findRequiredViewAsType(source, R.id.rl_tips, "field 'mRlTips'", RelativeLayout.class);
    target.mTvAgencyPayment = Utils.findRequiredViewAsType(source, R.id.tv_agency_payment, "field 'mTvAgencyPayment'", TextView.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AgencySalesActivity target = this.target;
    // Bindings can be cleared only once. A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvPrepareAgent = null;
    target.mTvAgented = null;
    target.mTvFinished = null;
    target.mViewIndicator = null;
    target.mRlTips = null;
    target.mTvAgencyPayment = null;
    target.mViewPager = null;
  }
}
