/*
 * ButterKnife binding for ElectricityTradeLogActivity. It resolves the four tab labels, the
 * indicator, the pager and the time label under the root into the activity's fields. unbind nulls
 * them and drops the target, so a second unbind throws.
 */
package com.fenlerix.dayi.business.mine.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlerix.dayi.R;

public class ElectricityTradeLogActivity_ViewBinding implements Unbinder {
  private ElectricityTradeLogActivity target;

  @UiThread
  public ElectricityTradeLogActivity_ViewBinding(ElectricityTradeLogActivity target) {
    // Binds against the window's decor view when no root is given.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ElectricityTradeLogActivity_ViewBinding(ElectricityTradeLogActivity target,
      View source) {
    this.target = target;

    target.mTvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'mTvAll'", TextView.class);
    target.mTvUnderReview = Utils.findRequiredViewAsType(source, R.id.tv_electricity_trade, "field 'mTvUnderReview'", TextView.class);
    target.mTvPassed = Utils.findRequiredViewAsType(source, R.id.tv_agency_sales, "field 'mTvPassed'", TextView.class);
    target.mTvFinished = Utils.findRequiredViewAsType(source, R.id.tv_agency_purchase, "field 'mTvFinished'", TextView.class);
    // The indicator field is a plain View, so it is looked up without a type check.
    target.mViewIndicator = Utils.findRequiredView(source, R.id.view_indicator, "field 'mViewIndicator'");
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ElectricityTradeLogActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvAll = null;
    target.mTvUnderReview = null;
    target.mTvPassed = null;
    target.mTvFinished = null;
    target.mViewIndicator = null;
    // After unbind, any activity code that still touches the pager or labels finds them null.
    target.mViewPager = null;
    target.mTvTime = null;
  }
}
