/*
 * Fills the seven view fields of ApplyRenewalActivity by finding each id under a root view, and
 * clears them again on unbind. Each lookup throws if the view is missing or is not of the
 * requested class, and the quoted field name appears in that error.
 */
package com.fenlerix.dayi.business.purchase.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlerix.dayi.R;
import com.fenlerix.dayi.framework.widget.ItemView;

public class ApplyRenewalActivity_ViewBinding implements Unbinder {
  private ApplyRenewalActivity target;

  @UiThread
  public ApplyRenewalActivity_ViewBinding(ApplyRenewalActivity target) {
    // With no root given, the activity window's decor view is searched, so the layout must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyRenewalActivity_ViewBinding(ApplyRenewalActivity target, View source) {
    this.target = target;

    target.mTvShotNotice = Utils.findRequiredViewAsType(source, R.id.tv_shot_notice, "field 'mTvShotNotice'", TextView.class);
    target.mTvEnableRenewal = Utils.findRequiredViewAsType(source, R.id.tv_enable_renewal, "field 'mTvEnableRenewal'", TextView.class);
    // The expiry row is cast to the app's ItemView, which provides the setRightText call the
    // activity uses.
    target.mItemViewExpirationWillExpire = Utils.findRequiredViewAsType(source, R.id.itemview_expiration_will_expire, "field 'mItemViewExpirationWillExpire'", ItemView.class);
    target.mTvToBerelenished = Utils.findRequiredViewAsType(source, R.id.tv_to_be_replenished, "field 'mTvToBerelenished'", TextView.class);
    target.mTvAccountAvailableFounds = Utils.findRequiredViewAsType(source, R.id.tv_account_available_funds, "field 'mTvAccountAvailableFounds'", TextView.class);
    // These containers are the rows that showRenewalInfo shows when a top-up is involved.
    target.mClToBeReplenished = Utils.findRequiredViewAsType(source, R.id.cl_to_be_replenished, "field 'mClToBeReplenished'", ConstraintLayout.class);
    target.mClAccountAvailableFounds = Utils.findRequiredViewAsType(source, R.id.cl_account_availabe_fouds, "field 'mClAccountAvailableFounds'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyRenewalActivity target = this.target;
    // Bindings can be cleared only once. A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled, so the activity no longer holds references to
    // these views.
    target.mTvShotNotice = null;
    target.mTvEnableRenewal = null;
    target.mItemViewExpirationWillExpire = null;
    target.mTvToBerelenished = null;
    target.mTvAccountAvailableFounds = null;
    target.mClToBeReplenished = null;
    target.mClAccountAvailableFounds = null;
  }
}
