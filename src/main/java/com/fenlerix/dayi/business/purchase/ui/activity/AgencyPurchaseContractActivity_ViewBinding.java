/*
 * Binds the contract list activity's recycler view and no-data stub by resource id, and clears
 * those two fields again on unbind. A second unbind throws, because the target is nulled on the
 * first one.
 */
package com.fenlerix.dayi.business.purchase.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewStub;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlerix.dayi.R;
import com.fenlerix.dayi.framework.widget.pullRefresh.LRecyclerView;

public class AgencyPurchaseContractActivity_ViewBinding implements Unbinder {
  private AgencyPurchaseContractActivity target;

  @UiThread
  public AgencyPurchaseContractActivity_ViewBinding(AgencyPurchaseContractActivity target) {
    // With no root view given, lookups start from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AgencyPurchaseContractActivity_ViewBinding(AgencyPurchaseContractActivity target,
      View source) {
    this.target = target;

    // A missing id or a view of the wrong type fails here, and the quoted field name appears in
    // the error.
    target.mRecyclerViewContract = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerViewContract'", LRecyclerView.class);
    target.mViewStubNoData = Utils.findRequiredViewAsType(source, R.id.viewstub_no_data, "field 'mViewStubNoData'", ViewStub.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AgencyPurchaseContractActivity target = this.target;
    // The null target marks bindings that were already cleared, so a repeated unbind throws
    // instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerViewContract = null;
    target.mViewStubNoData = null;
  }
}
