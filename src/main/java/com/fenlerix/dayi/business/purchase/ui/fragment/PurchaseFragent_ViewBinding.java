/*
 * Butter Knife binding for PurchaseFragent. The constructor finds each of the ten views by id in
 * the source view and assigns it to the fragment's matching field, and findRequiredViewAsType
 * fails with the quoted field name when a view is missing or has the wrong type. unbind clears
 * every one of those fields, plus its own reference to the fragment. That reference doubles as a
 * guard, so calling unbind a second time throws instead of quietly doing nothing. Bindings must
 * therefore be created after the fragment's layout is inflated, and the fields must not be used
 * after unbind.
 */
package com.fenlerix.dayi.business.purchase.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlerix.dayi.R;
import com.fenlerix.dayi.framework.widget.ItemView;
import com.fenlerix.dayi.framework.widget.pullRefresh.PullScrollView;

public class PurchaseFragent_ViewBinding implements Unbinder {
  /**
   * Stays non-null from construction until unbind, and its null value is what marks the bindings
   * as already cleared.
   */
  private PurchaseFragent target;

  @UiThread
  public PurchaseFragent_ViewBinding(PurchaseFragent target, View source) {
    this.target = target;

    target.mPullScrollView = Utils.findRequiredViewAsType(source, R.id.pull_scrollview, "field 'mPullScrollView'", PullScrollView.class);
    target.mLlData = Utils.findRequiredViewAsType(source, R.id.ll_data, "field 'mLlData'", LinearLayout.class);
    target.mTvAvailableAgentQuota = Utils.findRequiredViewAsType(source, R.id.tv_available_agent_quota, "field 'mTvAvailableAgentQuota'", TextView.class);
    target.mTvAgentPayment = Utils.findRequiredViewAsType(source, R.id.tv_agent_payment, "field 'mTvAgentPayment'", TextView.class);
    target.mTvTotalAgent = Utils.findRequiredViewAsType(source, R.id.tv_total_agent, "field 'mTvTotalAgent'", TextView.class);
    target.mItemAgencySalse = Utils.findRequiredViewAsType(source, R.id.item_agency_sales, "field 'mItemAgencySalse'", ItemView.class);
    target.mItemAgencyPurchase = Utils.findRequiredViewAsType(source, R.id.item_agency_purchase, "field 'mItemAgencyPurchase'", ItemView.class);
    target.mItemAgencyPurchaseContract = Utils.findRequiredViewAsType(source, R.id.item_agency_purchase_contract, "field 'mItemAgencyPurchaseContract'", ItemView.class);
    target.mViewStubPermission = Utils.findRequiredViewAsType(source, R.id.viewstub_permission, "field 'mViewStubPermission'", ViewStub.class);
    target.mFlLoading = Utils.findRequiredViewAsType(source, R.id.fl_loading, "field 'mFlLoading'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PurchaseFragent target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so any later unbind call hits the
    // check above, even while the fields are being nulled.
    this.target = null;

    target.mPullScrollView = null;
    target.mLlData = null;
    target.mTvAvailableAgentQuota = null;
    target.mTvAgentPayment = null;
    target.mTvTotalAgent = null;
    target.mItemAgencySalse = null;
    target.mItemAgencyPurchase = null;
    target.mItemAgencyPurchaseContract = null;
    target.mViewStubPermission = null;
    target.mFlLoading = null;
  }
}
