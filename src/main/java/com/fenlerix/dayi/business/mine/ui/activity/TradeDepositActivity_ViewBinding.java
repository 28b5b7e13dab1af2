/*
 * Binds TradeDepositActivity's recycler and no-data stub fields by id from a root view, and clears
 * them again on unbind. findRequiredViewAsType looks up each id under the given view and checks
 * its type, naming the field if the lookup fails.
 */
package com.fenlerix.dayi.business.mine.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewStub;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlerix.dayi.R;
import com.fenlerix.dayi.framework.widget.pullRefresh.LRecyclerView;

public class TradeDepositActivity_ViewBinding implements Unbinder {
  private TradeDepositActivity target;

  @UiThread
  public TradeDepositActivity_ViewBinding(TradeDepositActivity target) {
    // The one-argument form searches the activity's window decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TradeDepositActivity_ViewBinding(TradeDepositActivity target, View source) {
    this.target = target;

    target.mRecyclerViewContract = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerViewContract'", LRecyclerView.class);
    target.mViewStubNoData = Utils.findRequiredViewAsType(source, R.id.viewstub_no_data, "field 'mViewStubNoData'", ViewStub.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TradeDepositActivity target = this.target;
    // target is set to null on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerViewContract = null;
    target.mViewStubNoData = null;
  }
}
