/*
 * Fills the six bound fields of the contract list activity by looking up their ids under a root
 * view, and clears them on unbind. The one-argument constructor uses the window's decor view as
 * the root. The four labels and the pager are checked against their expected classes, while the
 * indicator is taken as a plain View. The activity's fields are package-private, which lets this
 * class, in the same package, assign them.
 */
package com.fenlerix.dayi.business.yishoufu.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlerix.dayi.R;

public class ContractListActivity_ViewBinding implements Unbinder {
  private ContractListActivity target;

  @UiThread
  public ContractListActivity_ViewBinding(ContractListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContractListActivity_ViewBinding(ContractListActivity target, View source) {
    this.target = target;

    // The description string names the field in the exception thrown when the id is missing or the
    // view has the wrong type.
    target.mTvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'mTvAll'", TextView.class);
    target.mTvUnderReview = Utils.findRequiredViewAsType(source, R.id.tv_under_review, "field 'mTvUnderReview'", TextView.class);
    target.mTvPassed = Utils.findRequiredViewAsType(source, R.id.tv_passed, "field 'mTvPassed'", TextView.class);
    target.mTvFinished = Utils.findRequiredViewAsType(source, R.id.tv_finished, "field 'mTvFinished'", TextView.class);
    target.mViewIndicator = Utils.findRequiredView(source, R.id.view_indicator, "field 'mViewIndicator'");
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy is kept so the field can be cleared first; this makes a repeated unbind fail on
    // the check while the fields below are still nulled through the copy.
    ContractListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvAll = null;
    target.mTvUnderReview = null;
    target.mTvPassed = null;
    target.mTvFinished = null;
    target.mViewIndicator = null;
    target.mViewPager = null;
  }
}
