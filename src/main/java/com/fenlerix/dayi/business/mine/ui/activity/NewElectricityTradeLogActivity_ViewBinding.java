/*
 * Connects NewElectricityTradeLogActivity to its layout. It looks up each required view by id,
 * stores it in the matching activity field, and sends clicks on the business-type label, the
 * trade-type label and the date row to the activity's onClick. References to the clicked views are
 * kept so unbind can remove their listeners and null every field.
 */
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

public class NewElectricityTradeLogActivity_ViewBinding implements Unbinder {
  private NewElectricityTradeLogActivity target;

  private View view2131231274;

  private View view2131231417;

  private View view2131231143;

  @UiThread
  public NewElectricityTradeLogActivity_ViewBinding(NewElectricityTradeLogActivity target) {
    // With no root given, views are looked up under the decor view of the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewElectricityTradeLogActivity_ViewBinding(final NewElectricityTradeLogActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is missing, naming the field and the method in its message.
    // castView then checks the view's type.
    view = Utils.findRequiredView(source, R.id.tv_bussiness_type, "field 'mTvBussinessType' and method 'onClick'");
    target.mTvBussinessType = Utils.castView(view, R.id.tv_bussiness_type, "field 'mTvBussinessType'", TextView.class);
    view2131231274 = view;
    // Clicks go through a DebouncingOnClickListener before reaching the activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mIvUpDown = Utils.findRequiredViewAsType(source, R.id.iv_up_down, "field 'mIvUpDown'", ImageView.class);
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
    target.mTvTotalPay = Utils.findRequiredViewAsType(source, R.id.tv_total_pay, "field 'mTvTotalPay'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", LRecyclerView.class);
    target.mViewStubNoData = Utils.findRequiredViewAsType(source, R.id.viewstub_no_data, "field 'mViewStubNoData'", ViewStub.class);
    // The trade-type view is bound only for its click and is not stored in any activity field.
    view = Utils.findRequiredView(source, R.id.tv_trade_type, "method 'onClick'");
    view2131231417 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_date, "method 'onClick'");
    view2131231143 = view;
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
    NewElectricityTradeLogActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvBussinessType = null;
    target.mIvUpDown = null;
    target.mTvDate = null;
    target.mTvTotalPay = null;
    target.mRecyclerView = null;
    target.mViewStubNoData = null;

    // Removing the listeners means the views no longer hold callbacks into the activity.
    view2131231274.setOnClickListener(null);
    view2131231274 = null;
    view2131231417.setOnClickListener(null);
    view2131231417 = null;
    view2131231143.setOnClickListener(null);
    view2131231143 = null;
  }
}
