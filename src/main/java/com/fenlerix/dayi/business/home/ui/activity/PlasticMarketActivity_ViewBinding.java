/*
 * Looks up the activity's horizontal scroller, tab row and ViewPager for ButterKnife and releases
 * them later. The one-argument constructor searches under the window's decor view, and the
 * two-argument one searches under the given root. unbind nulls all three fields and throws if it
 * is called twice.
 */
package com.fenlerix.dayi.business.home.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlerix.dayi.R;

public class PlasticMarketActivity_ViewBinding implements Unbinder {
  private PlasticMarketActivity target;

  @UiThread
  public PlasticMarketActivity_ViewBinding(PlasticMarketActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlasticMarketActivity_ViewBinding(PlasticMarketActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming its field if the id is absent from the layout or the
    // view has a different type. The first lookup that fails stops the remaining bindings.
    target.mHScrollVProduct = Utils.findRequiredViewAsType(source, R.id.hscrollv_product, "field 'mHScrollVProduct'", HorizontalScrollView.class);
    target.mLlProduct = Utils.findRequiredViewAsType(source, R.id.ll_product, "field 'mLlProduct'", LinearLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlasticMarketActivity target = this.target;
    // The target is nulled before the fields are cleared, so a second call hits this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHScrollVProduct = null;
    target.mLlProduct = null;
    target.mViewPager = null;
  }
}
