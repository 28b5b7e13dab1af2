/*
 * Binds the four views used by LogisticsFeeStatisticsActivity into its fields, looking each one up
 * by id in the given root view, which defaults to the window's decor view.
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

public class LogisticsFeeStatisticsActivity_ViewBinding implements Unbinder {
  private LogisticsFeeStatisticsActivity target;

  @UiThread
  public LogisticsFeeStatisticsActivity_ViewBinding(LogisticsFeeStatisticsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LogisticsFeeStatisticsActivity_ViewBinding(LogisticsFeeStatisticsActivity target,
      View source) {
    this.target = target;

    // A required lookup fails at bind time if the id is missing or has the wrong view type, rather
    // than leaving the field null.
    target.mTvRunning = Utils.findRequiredViewAsType(source, R.id.tv_running, "field 'mTvRunning'", TextView.class);
    target.mTvFinished = Utils.findRequiredViewAsType(source, R.id.tv_finished, "field 'mTvFinished'", TextView.class);
    target.mViewIndicator = Utils.findRequiredView(source, R.id.view_indicator, "field 'mViewIndicator'");
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LogisticsFeeStatisticsActivity target = this.target;
    // Unbinding can happen once; it clears the activity reference, and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvRunning = null;
    target.mTvFinished = null;
    target.mViewIndicator = null;
    target.mViewPager = null;
  }
}
