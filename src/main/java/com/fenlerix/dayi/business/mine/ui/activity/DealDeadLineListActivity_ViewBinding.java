/*
 * ButterKnife binding for DealDeadLineListActivity. The constructor looks up the recycler view and
 * the no-data stub and stores them in the activity's fields. unbind clears those fields and the
 * target, so a second unbind throws.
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

public class DealDeadLineListActivity_ViewBinding implements Unbinder {
  private DealDeadLineListActivity target;

  @UiThread
  public DealDeadLineListActivity_ViewBinding(DealDeadLineListActivity target) {
    // Without an explicit root, views are looked up in the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DealDeadLineListActivity_ViewBinding(DealDeadLineListActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not of the given type, naming the field in the
    // message.
    target.mRecyclerViewContract = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerViewContract'", LRecyclerView.class);
    target.mViewStubNoData = Utils.findRequiredViewAsType(source, R.id.viewstub_no_data, "field 'mViewStubNoData'", ViewStub.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DealDeadLineListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerViewContract = null;
    target.mViewStubNoData = null;
  }
}
