/*
 * Binds the views of PurchaseProtocolListActivity's layout into that activity's fields, and clears
 * them again, in the form ButterKnife generates. The constructor looks up each view by id under a
 * root view and casts it to the field's type. unbind nulls the same fields and can succeed only
 * once per binding.
 */
package com.fenlerix.dayi.business.purchase.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewStub;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlerix.dayi.R;
import com.fenlerix.dayi.framework.widget.KeyValueView;
import com.fenlerix.dayi.framework.widget.pullRefresh.LRecyclerView;

public class PurchaseProtocolListActivity_ViewBinding implements Unbinder {
  private PurchaseProtocolListActivity target;

  @UiThread
  public PurchaseProtocolListActivity_ViewBinding(PurchaseProtocolListActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be set
    // when this runs, or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PurchaseProtocolListActivity_ViewBinding(PurchaseProtocolListActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type; the quoted text names
    // the field in that error.
    target.mKeyViewOrderNumber = Utils.findRequiredViewAsType(source, R.id.kv_view_order_number, "field 'mKeyViewOrderNumber'", KeyValueView.class);
    target.mKeyViewAgencyPayment = Utils.findRequiredViewAsType(source, R.id.kv_view_agency_payment, "field 'mKeyViewAgencyPayment'", KeyValueView.class);
    target.mKeyViewSupplementPayment = Utils.findRequiredViewAsType(source, R.id.kv_view_supplement_payment, "field 'mKeyViewSupplementPayment'", KeyValueView.class);
    target.mRecyclerViewContract = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerViewContract'", LRecyclerView.class);
    target.mViewStubNoData = Utils.findRequiredViewAsType(source, R.id.viewstub_no_data, "field 'mViewStubNoData'", ViewStub.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PurchaseProtocolListActivity target = this.target;
    // target is nulled on the line below, so a second unbind finds null here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mKeyViewOrderNumber = null;
    target.mKeyViewAgencyPayment = null;
    target.mKeyViewSupplementPayment = null;
    target.mRecyclerViewContract = null;
    target.mViewStubNoData = null;
  }
}
