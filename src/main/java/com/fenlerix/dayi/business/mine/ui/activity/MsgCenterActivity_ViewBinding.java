/*
 * Binds MsgCenterActivity's two amount views and its deal-message row, whose clicks go to the
 * activity's onClick through a debouncing listener. The row is bound only for its click, and no
 * field on the activity holds it. unbind nulls the two fields, detaches the row's listener and
 * throws if it is called a second time.
 */
package com.fenlerix.dayi.business.mine.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlerix.dayi.R;

public class MsgCenterActivity_ViewBinding implements Unbinder {
  private MsgCenterActivity target;

  private View rlDealMsgView;

  @UiThread
  public MsgCenterActivity_ViewBinding(MsgCenterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MsgCenterActivity_ViewBinding(final MsgCenterActivity target, View view) {
    this.target = target;

    target.mTvFundChangeAmount = Utils.findRequiredViewAsType(view, R.id.tv_fund_change_amount, "field 'mTvFundChangeAmount'", TextView.class);
    // This field is looked up with no type check, unlike mTvFundChangeAmount above.
    target.mTvDealAmount = Utils.findRequiredView(view, R.id.tv_deal_amount, "field 'mTvDealAmount'");
    // The view parameter is overwritten here, so any lookup placed after this line would search
    // inside rl_deal_msg rather than the root. Field lookups must stay above it.
    view = Utils.findRequiredView(view, R.id.rl_deal_msg, "method 'onClick'");
    rlDealMsgView = view;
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
    MsgCenterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvFundChangeAmount = null;
    target.mTvDealAmount = null;

    rlDealMsgView.setOnClickListener(null);
    rlDealMsgView = null;
  }
}
