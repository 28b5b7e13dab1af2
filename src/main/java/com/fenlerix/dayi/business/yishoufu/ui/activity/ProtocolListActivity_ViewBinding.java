/*
 * Fills each @BindView field of ProtocolListActivity by looking up its view id in a source view,
 * and clears those fields again on unbind. The one-argument constructor searches the window's
 * decor view, so the content view must already be set when it runs. After unbind the target link
 * is null, so a second unbind throws instead of clearing twice.
 */
package com.fenlerix.dayi.business.yishoufu.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewStub;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlerix.dayi.R;
import com.fenlerix.dayi.framework.widget.KeyValueView;
import com.fenlerix.dayi.framework.widget.pullRefresh.LRecyclerView;

public class ProtocolListActivity_ViewBinding implements Unbinder {
  private ProtocolListActivity target;

  @UiThread
  public ProtocolListActivity_ViewBinding(ProtocolListActivity target) {
    // The decor view holds the whole window tree, so any id in the activity's layout can be found
    // from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProtocolListActivity_ViewBinding(ProtocolListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails, with the quoted field name in its message, when the id is
    // missing or the view is not of the given class.
    target.mKeyViewOrderNumber = Utils.findRequiredViewAsType(source, R.id.kv_view_order_number, "field 'mKeyViewOrderNumber'", KeyValueView.class);
    target.mKeyViewAgencyPayment = Utils.findRequiredViewAsType(source, R.id.kv_view_agency_payment, "field 'mKeyViewAgencyPayment'", KeyValueView.class);
    target.mKeyViewSupplementPayment = Utils.findRequiredViewAsType(source, R.id.kv_view_supplement_payment, "field 'mKeyViewSupplementPayment'", KeyValueView.class);
    target.mRecyclerViewContract = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerViewContract'", LRecyclerView.class);
    target.mViewStubNoData = Utils.findRequiredViewAsType(source, R.id.viewstub_no_data, "field 'mViewStubNoData'", ViewStub.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProtocolListActivity target = this.target;
    // Clearing target first makes this a one-time call, because the guard throws on any later
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.mKeyViewOrderNumber = null;
    target.mKeyViewAgencyPayment = null;
    target.mKeyViewSupplementPayment = null;
    target.mRecyclerViewContract = null;
    target.mViewStubNoData = null;
  }
}
