/*
 * Binds the second aptitude step on AptitudeStep2Activity: a complete button, an indicator view, a
 * ViewPager and two clickable TextViews. The button and both TextViews forward debounced clicks to
 * the activity's onClick, while the indicator and the pager get no listener. Unbind clears all
 * five fields and the three listeners, and throws if called again.
 */
package com.fenlerix.dayi.business.mine.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlerix.dayi.R;

public class AptitudeStep2Activity_ViewBinding implements Unbinder {
  private AptitudeStep2Activity target;

  private View btnCompleteClick;
  private View threeToOneClick;
  private View businessLicenseClick;

  @UiThread
  public AptitudeStep2Activity_ViewBinding(AptitudeStep2Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AptitudeStep2Activity_ViewBinding(final AptitudeStep2Activity target, View source) {
    this.target = target;

    View view;
    // The complete button is bound first, so its listener is already attached if a later lookup
    // throws because an id is missing.
    view = Utils.findRequiredView(source, R.id.btn_complete, "field 'mBtnComplete' and method 'onClick'");
    target.mBtnComplete = Utils.castView(view, R.id.btn_complete, "field 'mBtnComplete'", Button.class);
    btnCompleteClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // view_indicator is stored as a plain View with no type check, so any view with that id is
    // accepted.
    target.mViewIndicator = Utils.findRequiredView(source, R.id.view_indicator, "field 'mViewIndicator'");
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
    // tv_three_to_one and tv_three_business_license are the two clickable TextViews; their holders
    // are threeToOneClick and businessLicenseClick.
    view = Utils.findRequiredView(source, R.id.tv_three_to_one, "field 'mTvThreeToOne' and method 'onClick'");
    target.mTvThreeToOne = Utils.castView(view, R.id.tv_three_to_one, "field 'mTvThreeToOne'", TextView.class);
    threeToOneClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_three_business_license, "field 'mTvBusinessLicense' and method 'onClick'");
    target.mTvBusinessLicense = Utils.castView(view, R.id.tv_three_business_license, "field 'mTvBusinessLicense'", TextView.class);
    businessLicenseClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AptitudeStep2Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnComplete = null;
    target.mViewIndicator = null;
    target.mViewPager = null;
    target.mTvThreeToOne = null;
    target.mTvBusinessLicense = null;

    // Only the three clickable views carry listeners, so only these are detached; the indicator
    // and the pager only need their fields nulled.
    btnCompleteClick.setOnClickListener(null);
    btnCompleteClick = null;
    threeToOneClick.setOnClickListener(null);
    threeToOneClick = null;
    businessLicenseClick.setOnClickListener(null);
    businessLicenseClick = null;
  }
}
