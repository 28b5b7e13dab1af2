/*
 * Looks up six views of the inventory screen for ButterKnife and releases them later: the title
 * bar, search box, search button, value text, recycler view and the no-data stub. The one-argument
 * constructor searches under the window's decor view, and the other searches under any root view
 * passed in. unbind clears every field.
 */
package com.fenlerix.dayi.business.home.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlerix.dayi.R;
import com.fenlerix.dayi.framework.widget.ClearEditText;
import com.fenlerix.dayi.framework.widget.TitleBar;
import com.fenlerix.dayi.framework.widget.pullRefresh.LRecyclerView;

public class RealTimeInventoryActivity_ViewBinding implements Unbinder {
  private RealTimeInventoryActivity target;

  @UiThread
  public RealTimeInventoryActivity_ViewBinding(RealTimeInventoryActivity target) {
    // Uses the whole window content as the root view, so any id in the activity layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RealTimeInventoryActivity_ViewBinding(RealTimeInventoryActivity target, View source) {
    this.target = target;

    // Each call throws an exception naming its field if the id is missing or the view is not of
    // the stated type. A failure stops the bindings that follow it.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", TitleBar.class);
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", ClearEditText.class);
    target.mBtnSearch = Utils.findRequiredViewAsType(source, R.id.btn_search, "field 'mBtnSearch'", Button.class);
    target.mTvAvailableNumber = Utils.findRequiredViewAsType(source, R.id.tv_available_number, "field 'mTvAvailableNumber'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", LRecyclerView.class);
    target.mViewStubNoData = Utils.findRequiredViewAsType(source, R.id.view_stub_no_data, "field 'mViewStubNoData'", ViewStub.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RealTimeInventoryActivity target = this.target;
    // The target is nulled right after this check, so calling unbind twice throws instead of
    // clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbinding, every bound field is null, so the activity must not touch these views
    // afterwards.
    target.mTitleBar = null;
    target.mEtSearch = null;
    target.mBtnSearch = null;
    target.mTvAvailableNumber = null;
    target.mRecyclerView = null;
    target.mViewStubNoData = null;
  }
}
