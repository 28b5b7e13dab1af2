/*
 * Binds PaymentManagementActivity's title bar and eight clickable views: the available-sum text,
 * the in and out buttons, the balance item, and four more items that are bound only for their
 * clicks. All eight share the activity's onClick, which has to tell them apart by view id. Each
 * view gets its own debouncing listener and is kept in a field, so unbind can detach exactly the
 * listeners it attached. unbind nulls the five activity fields, then clears the eight listeners,
 * and throws if it is called twice.
 */
package com.fenlerix.dayi.business.mine.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlerix.dayi.R;
import com.fenlerix.dayi.framework.widget.ItemView;

public class PaymentManagementActivity_ViewBinding implements Unbinder {
  private PaymentManagementActivity target;

  /**
   * There is one field per clickable view. The four fields from itemTradeMoneyView onward have no
   * matching activity field, so these fields are the only references to those views.
   */
  private View tvAvailableSumView;

  private View btnIntoView;

  private View btnOutView;

  private View balanceView;

  private View itemTradeMoneyView;

  private View itemBagentValueView;

  private View itemCommerceTradeView;

  private View itemIntoOutView;

  @UiThread
  public PaymentManagementActivity_ViewBinding(PaymentManagementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaymentManagementActivity_ViewBinding(final PaymentManagementActivity target, View view) {
    this.target = target;

    // rl_title must be a RelativeLayout, otherwise findRequiredViewAsType throws.
    target.mLlTitle = Utils.findRequiredViewAsType(view, R.id.rl_title, "field 'mLlTitle'", RelativeLayout.class);
    // view2 is reused for every clickable lookup, so the root view parameter stays intact for the
    // searches that follow.
    View view2;
    view2 = Utils.findRequiredView(view, R.id.tv_available_sum, "field 'mTvAvailableSum' and method 'onClick'");
    target.mTvAvailableSum = Utils.castView(view2, R.id.tv_available_sum, "field 'mTvAvailableSum'", TextView.class);
    tvAvailableSumView = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view2 = Utils.findRequiredView(view, R.id.btn_into, "field 'mBtnInto' and method 'onClick'");
    target.mBtnInto = Utils.castView(view2, R.id.btn_into, "field 'mBtnInto'", Button.class);
    btnIntoView = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view2 = Utils.findRequiredView(view, R.id.btn_out, "field 'mBtnOut' and method 'onClick'");
    target.mBtnOut = Utils.castView(view2, R.id.btn_out, "field 'mBtnOut'", Button.class);
    btnOutView = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The balance widget is the custom ItemView, and castView fails if the layout uses another
    // class under this id.
    view2 = Utils.findRequiredView(view, R.id.balance, "field 'mItemBalance' and method 'onClick'");
    target.mItemBalance = Utils.castView(view2, R.id.balance, "field 'mItemBalance'", ItemView.class);
    balanceView = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // From here on, views are bound for clicks only, so there is no castView and no activity
    // field.
    view2 = Utils.findRequiredView(view, R.id.item_trade_money, "method 'onClick'");
    itemTradeMoneyView = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view2 = Utils.findRequiredView(view, R.id.item_bagent_value, "method 'onClick'");
    itemBagentValueView = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view2 = Utils.findRequiredView(view, R.id.item_commerce_trade, "method 'onClick'");
    itemCommerceTradeView = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view2 = Utils.findRequiredView(view, R.id.item_into_out, "method 'onClick'");
    itemIntoOutView = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PaymentManagementActivity target = this.target;
    // Since this.target is cleared on the next line, any second call fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the five views with activity fields are nulled here; the four click-only views are
    // reached through this binding's own fields below.
    target.mLlTitle = null;
    target.mTvAvailableSum = null;
    target.mBtnInto = null;
    target.mBtnOut = null;
    target.mItemBalance = null;

    // Each listener captured the activity, so clearing all eight lets the activity be released
    // even if the views live on.
    tvAvailableSumView.setOnClickListener(null);
    tvAvailableSumView = null;
    btnIntoView.setOnClickListener(null);
    btnIntoView = null;
    btnOutView.setOnClickListener(null);
    btnOutView = null;
    balanceView.setOnClickListener(null);
    balanceView = null;
    itemTradeMoneyView.setOnClickListener(null);
    itemTradeMoneyView = null;
    itemBagentValueView.setOnClickListener(null);
    itemBagentValueView = null;
    itemCommerceTradeView.setOnClickListener(null);
    itemCommerceTradeView = null;
    itemIntoOutView.setOnClickListener(null);
    itemIntoOutView = null;
  }
}
