/*
 * Butter Knife binder that finds the fragment's nine annotated views by id in the inflated layout
 * and assigns them to its fields. A required view that is missing or of the wrong class fails the
 * binding at once. unbind nulls the same fields and drops the target, so the fragment no longer
 * holds the views.
 */
package com.fenlerix.dayi.business.home.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlerix.dayi.R;
import com.fenlerix.dayi.business.widget.charting.charts.LineChart;
import com.fenlerix.dayi.framework.widget.pullRefresh.LRecyclerView;

public class MarketFragment_ViewBinding implements Unbinder {
  private MarketFragment target;

  /**
   * Each lookup throws if the id is absent or the view is not of the given class; the quoted field
   * name is used in that error message.
   */
  @UiThread
  public MarketFragment_ViewBinding(MarketFragment target, View source) {
    this.target = target;

    target.mCoordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinator_layout, "field 'mCoordinatorLayout'", CoordinatorLayout.class);
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'mAppBarLayout'", AppBarLayout.class);
    target.mTvBrandsInfo = Utils.findRequiredViewAsType(source, R.id.tv_brands_info, "field 'mTvBrandsInfo'", TextView.class);
    target.mLinChart = Utils.findRequiredViewAsType(source, R.id.line_chart, "field 'mLinChart'", LineChart.class);
    target.mTabLayoutMarket = Utils.findRequiredViewAsType(source, R.id.tab_layout_market, "field 'mTabLayoutMarket'", TabLayout.class);
    target.mFabScrollTop = Utils.findRequiredViewAsType(source, R.id.fab_scroll_top, "field 'mFabScrollTop'", FloatingActionButton.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", LRecyclerView.class);
    target.mScrollNoData = Utils.findRequiredViewAsType(source, R.id.scroll_no_data, "field 'mScrollNoData'", NestedScrollView.class);
    target.mTvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'mTvNoData'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MarketFragment target = this.target;
    // A second unbind finds the target already null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCoordinatorLayout = null;
    target.mAppBarLayout = null;
    target.mTvBrandsInfo = null;
    target.mLinChart = null;
    target.mTabLayoutMarket = null;
    target.mFabScrollTop = null;
    target.mRecyclerView = null;
    target.mScrollNoData = null;
    target.mTvNoData = null;
  }
}
