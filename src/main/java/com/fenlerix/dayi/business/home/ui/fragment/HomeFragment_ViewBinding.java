/*
 * Connects a HomeFragment to its inflated layout. The constructor looks up the three view fields
 * and the five shortcut views, and routes each shortcut's clicks to HomeFragment.onClick. The
 * shortcut views are kept in fields so that unbind can detach their listeners and drop every
 * reference to the fragment and its views. unbind may run once; a second call throws.
 */
package com.fenlerix.dayi.business.home.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlerix.dayi.R;
import com.fenlerix.dayi.framework.widget.bannerview.BannerView;
import com.fenlerix.dayi.framework.widget.pullRefresh.PullScrollView;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind, which uses null to detect a repeated call.
   */
  private HomeFragment target;

  private View viewTvInventory;

  private View viewTvPlasticMarket;

  private View viewTvSales;

  private View viewTvDayiDynamic;

  private View viewItemIndustryInformation;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not of the given class; the
    // quoted text names the field in that error.
    target.mPullScrollView = Utils.findRequiredViewAsType(source, R.id.pull_scrollview, "field 'mPullScrollView'", PullScrollView.class);
    target.mLlInformation = Utils.findRequiredViewAsType(source, R.id.ll_information, "field 'mLlInformation'", LinearLayout.class);
    target.mBannerView = Utils.findRequiredViewAsType(source, R.id.banner_view, "field 'mBannerView'", BannerView.class);
    view = Utils.findRequiredView(source, R.id.tv_inventory, "method 'onClick'");
    viewTvInventory = view;
    // The debouncing listener drops further clicks arriving right after one it handled, then
    // forwards to target.onClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_plastic_market, "method 'onClick'");
    viewTvPlasticMarket = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sales, "method 'onClick'");
    viewTvSales = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dayi_dynamic, "method 'onClick'");
    viewTvDayiDynamic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_industry_information, "method 'onClick'");
    viewItemIndustryInformation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // Checked before anything is cleared, so a second unbind fails with a clear message instead of
    // throwing on the already nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPullScrollView = null;
    target.mLlInformation = null;
    target.mBannerView = null;

    // Removing the listeners breaks the path from these views back to the target fragment.
    viewTvInventory.setOnClickListener(null);
    viewTvInventory = null;
    viewTvPlasticMarket.setOnClickListener(null);
    viewTvPlasticMarket = null;
    viewTvSales.setOnClickListener(null);
    viewTvSales = null;
    viewTvDayiDynamic.setOnClickListener(null);
    viewTvDayiDynamic = null;
    viewItemIndustryInformation.setOnClickListener(null);
    viewItemIndustryInformation = null;
  }
}
