/*
 * Looks up the activity's recycler view for ButterKnife and later releases it. The one-argument
 * constructor searches under the window's decor view, and the two-argument one searches under any
 * root view. unbind nulls the field and throws if it is called a second time.
 */
package com.fenlerix.dayi.business.home.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlerix.dayi.R;
import com.fenlerix.dayi.framework.widget.pullRefresh.LRecyclerView;

public class InventoryDetailActivity_ViewBinding implements Unbinder {
  private InventoryDetailActivity target;

  @UiThread
  public InventoryDetailActivity_ViewBinding(InventoryDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InventoryDetailActivity_ViewBinding(InventoryDetailActivity target, View source) {
    this.target = target;

    // Throws an exception naming the field if the layout has no recyclerview id, or if that view
    // is not an LRecyclerView.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", LRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InventoryDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
