/*
 * Binds the fragment's two views by id and later clears them. The constructor looks up the
 * recycler view and the no-data stub in the source view and assigns them to the target's fields.
 * unbind nulls those fields and its own target reference, so a second call to unbind throws
 * IllegalStateException.
 */
package com.fenlerix.dayi.business.mine.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewStub;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlerix.dayi.R;
import com.fenlerix.dayi.framework.widget.pullRefresh.LRecyclerView;

public class ElectricityTradeLogListFragment_ViewBinding implements Unbinder {
  private ElectricityTradeLogListFragment target;

  @UiThread
  public ElectricityTradeLogListFragment_ViewBinding(ElectricityTradeLogListFragment target,
      View source) {
    this.target = target;

    target.mRecyclerViewContract = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerViewContract'", LRecyclerView.class);
    target.mViewStubNoData = Utils.findRequiredViewAsType(source, R.id.viewstub_no_data, "field 'mViewStubNoData'", ViewStub.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ElectricityTradeLogListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerViewContract = null;
    target.mViewStubNoData = null;
  }
}
