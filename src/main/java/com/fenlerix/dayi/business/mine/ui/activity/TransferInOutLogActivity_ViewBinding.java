package com.fenlerix.dayi.business.mine.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlerix.dayi.R;
import com.fenlerix.dayi.framework.widget.pullRefresh.LRecyclerView;

/**
 * Looks up views by id, stores TransferInOutLogActivity's views in its fields and sends clicks on
 * ll_time to TransferInOutLogActivity.onClick. unbind() reverses this.
 */
public class TransferInOutLogActivity_ViewBinding implements Unbinder {
  private TransferInOutLogActivity target;

  private View llTimeView;

  @UiThread
  public TransferInOutLogActivity_ViewBinding(TransferInOutLogActivity target) {
    // Views are searched in the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TransferInOutLogActivity_ViewBinding(final TransferInOutLogActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout or has another view type.
    target.mRecyclerViewContract = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerViewContract'", LRecyclerView.class);
    target.mViewStubNoData = Utils.findRequiredViewAsType(source, R.id.viewstub_no_data, "field 'mViewStubNoData'", ViewStub.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mIvRefresh = Utils.findRequiredViewAsType(source, R.id.iv_refresh, "field 'mIvRefresh'", ImageView.class);
    // Clicked views are kept so that unbind() can detach their listeners; rapid repeat taps
    // collapse into a single call.
    view = Utils.findRequiredView(source, R.id.ll_time, "method 'onClick'");
    llTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TransferInOutLogActivity target = this.target;
    // unbind works only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerViewContract = null;
    target.mViewStubNoData = null;
    target.mTvTime = null;
    target.mIvRefresh = null;

    // Removing the listeners drops the views' references to the activity.
    llTimeView.setOnClickListener(null);
    llTimeView = null;
  }
}
