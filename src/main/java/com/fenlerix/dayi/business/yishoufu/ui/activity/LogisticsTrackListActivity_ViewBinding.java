/*
 * Binds the header, list and no-data stub of LogisticsTrackListActivity into its fields by id from
 * a root view, the decor view by default, and nulls them again on unbind.
 */
package com.fenlerix.dayi.business.yishoufu.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewStub;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlerix.dayi.R;
import com.fenlerix.dayi.framework.widget.KeyValueView;

public class LogisticsTrackListActivity_ViewBinding implements Unbinder {
  private LogisticsTrackListActivity target;

  @UiThread
  public LogisticsTrackListActivity_ViewBinding(LogisticsTrackListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LogisticsTrackListActivity_ViewBinding(LogisticsTrackListActivity target, View source) {
    this.target = target;

    // Required lookups fail immediately when a view is missing or of another type, so the activity
    // never sees a null field after binding.
    target.mKeyValueOrderNum = Utils.findRequiredViewAsType(source, R.id.key_value_order_num, "field 'mKeyValueOrderNum'", KeyValueView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.mViewStubNoData = Utils.findRequiredViewAsType(source, R.id.viewstub_no_data, "field 'mViewStubNoData'", ViewStub.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LogisticsTrackListActivity target = this.target;
    // Guards against unbinding twice; the target is cleared before the fields so a repeat call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mKeyValueOrderNum = null;
    target.mRecyclerView = null;
    target.mViewStubNoData = null;
  }
}
