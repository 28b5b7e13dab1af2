/*
 * Binds the five TextViews of TransferInOutDetailActivity to its fields and clears them on unbind;
 * there are no click listeners to wire or detach.
 */
package com.fenlerix.dayi.business.mine.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlerix.dayi.R;

public class TransferInOutDetailActivity_ViewBinding implements Unbinder {
  private TransferInOutDetailActivity target;

  @UiThread
  public TransferInOutDetailActivity_ViewBinding(TransferInOutDetailActivity target) {
    // Binds against the activity's decor view, so all five ids must be in its window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TransferInOutDetailActivity_ViewBinding(TransferInOutDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not a TextView, naming the field in
    // the message.
    target.mTvFoundSum = Utils.findRequiredViewAsType(source, R.id.tv_found_sum, "field 'mTvFoundSum'", TextView.class);
    target.mTvWorkCategoryValue = Utils.findRequiredViewAsType(source, R.id.tv_work_category_value, "field 'mTvWorkCategoryValue'", TextView.class);
    target.mTvNumValue = Utils.findRequiredViewAsType(source, R.id.tv_num_value, "field 'mTvNumValue'", TextView.class);
    target.mTvFoundTimeValue = Utils.findRequiredViewAsType(source, R.id.tv_found_time_value, "field 'mTvFoundTimeValue'", TextView.class);
    target.mTvAvailabBalanceValue = Utils.findRequiredViewAsType(source, R.id.tv_available_balance_value, "field 'mTvAvailabBalanceValue'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransferInOutDetailActivity target = this.target;
    // unbind works once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvFoundSum = null;
    target.mTvWorkCategoryValue = null;
    target.mTvNumValue = null;
    target.mTvFoundTimeValue = null;
    target.mTvAvailabBalanceValue = null;
  }
}
