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
 * Looks up views by id, stores BankInOutLogActivity's views in its fields and sends clicks on
 * iv_refresh, ll_time to BankInOutLogActivity.onClick. unbind() reverses this.
 */
public class BankInOutLogActivity_ViewBinding implements Unbinder {
  private BankInOutLogActivity target;

  private View ivRefreshView;
  private View llTimeView;

  @UiThread
  public BankInOutLogActivity_ViewBinding(BankInOutLogActivity target) {
    // Views are searched in the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BankInOutLogActivity_ViewBinding(final BankInOutLogActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout or has another view type.
    // Clicked views are kept so that unbind() can detach their listeners; rapid repeat taps
    // collapse into a single call.
    view = Utils.findRequiredView(source, R.id.iv_refresh, "field 'mIvRefresh' and method 'onClick'");
    target.mIvRefresh = Utils.castView(view, R.id.iv_refresh, "field 'mIvRefresh'", ImageView.class);
    ivRefreshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mViewStubNoData = Utils.findRequiredViewAsType(source, R.id.viewstub_no_data, "field 'mViewStubNoData'", ViewStub.class);
    target.mRecyclerViewContract = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerViewContract'", LRecyclerView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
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
    BankInOutLogActivity target = this.target;
    // unbind works only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvRefresh = null;
    target.mViewStubNoData = null;
    target.mRecyclerViewContract = null;
    target.mTvTime = null;

    // Removing the listeners drops the views' references to the activity.
    ivRefreshView.setOnClickListener(null);
    ivRefreshView = null;
    llTimeView.setOnClickListener(null);
    llTimeView = null;
  }
}
