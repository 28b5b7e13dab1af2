/*
 * ButterKnife binding for ElectricityTradeDetailActivity. The constructor finds the nine value
 * text views by id under the given root and writes them into the activity's fields, and unbind
 * nulls the same fields. The target reference is dropped on unbind, so calling unbind twice throws
 * IllegalStateException.
 */
package com.fenlerix.dayi.business.mine.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlerix.dayi.R;

public class ElectricityTradeDetailActivity_ViewBinding implements Unbinder {
  private ElectricityTradeDetailActivity target;

  @UiThread
  public ElectricityTradeDetailActivity_ViewBinding(ElectricityTradeDetailActivity target) {
    // The one-argument form binds against the activity window's decor view, so the content layout
    // must already be set for the lookups to succeed.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ElectricityTradeDetailActivity_ViewBinding(ElectricityTradeDetailActivity target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field if the id is absent from the root
    // or the view is not a TextView.
    target.mTvFoundSum = Utils.findRequiredViewAsType(source, R.id.tv_found_sum, "field 'mTvFoundSum'", TextView.class);
    target.mTvWorkCategoryValue = Utils.findRequiredViewAsType(source, R.id.tv_work_category_value, "field 'mTvWorkCategoryValue'", TextView.class);
    target.mTvCommerceTradeValue = Utils.findRequiredViewAsType(source, R.id.tv_commerce_trade_value, "field 'mTvCommerceTradeValue'", TextView.class);
    target.mTvNumValue = Utils.findRequiredViewAsType(source, R.id.tv_num_value, "field 'mTvNumValue'", TextView.class);
    target.mTvFoundTimeValue = Utils.findRequiredViewAsType(source, R.id.tv_found_time_value, "field 'mTvFoundTimeValue'", TextView.class);
    target.mTvCategoryDetailValue = Utils.findRequiredViewAsType(source, R.id.tv_category_detail_value, "field 'mTvCategoryDetailValue'", TextView.class);
    target.mTvAvailabBalanceValue = Utils.findRequiredViewAsType(source, R.id.tv_available_balance_value, "field 'mTvAvailabBalanceValue'", TextView.class);
    target.mTvAmountValue = Utils.findRequiredViewAsType(source, R.id.tv_amount_value, "field 'mTvAmountValue'", TextView.class);
    target.mTvRemarkValue = Utils.findRequiredViewAsType(source, R.id.tv_remark_value, "field 'mTvRemarkValue'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ElectricityTradeDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before nulling the fields makes this binding single-use.
    this.target = null;

    // After unbind, any code in the activity that still uses these views finds them null.
    target.mTvFoundSum = null;
    target.mTvWorkCategoryValue = null;
    target.mTvCommerceTradeValue = null;
    target.mTvNumValue = null;
    target.mTvFoundTimeValue = null;
    target.mTvCategoryDetailValue = null;
    target.mTvAvailabBalanceValue = null;
    target.mTvAmountValue = null;
    target.mTvRemarkValue = null;
  }
}
