/*
 * Butter Knife binder that finds SalesListFragment's list and no-data ViewStub by id and assigns
 * them. unbind nulls both fields and throws if it runs a second time.
 */
package com.fenlerix.dayi.business.home.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewStub;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlerix.dayi.R;
import com.fenlerix.dayi.framework.widget.pullRefresh.LRecyclerView;

public class SalesListFragment_ViewBinding implements Unbinder {
  private SalesListFragment target;

  @UiThread
  public SalesListFragment_ViewBinding(SalesListFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", LRecyclerView.class);
    // The ViewStub itself is bound, not the layout it inflates; the fragment inflates it only when
    // a result is empty.
    target.mViewStubNoData = Utils.findRequiredViewAsType(source, R.id.viewstub_no_data, "field 'mViewStubNoData'", ViewStub.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SalesListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mViewStubNoData = null;
  }
}
