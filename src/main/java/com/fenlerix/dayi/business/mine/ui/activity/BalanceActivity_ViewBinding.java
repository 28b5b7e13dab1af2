package com.fenlerix.dayi.business.mine.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlerix.dayi.R;
import com.fenlerix.dayi.framework.widget.ItemView;

/**
 * Looks up views by id, stores BalanceActivity's views in its fields and sends clicks on
 * item_e_bank_into, item_out_to_bank_card, tv_right to BalanceActivity.onClick. unbind() reverses
 * this.
 */
public class BalanceActivity_ViewBinding implements Unbinder {
  private BalanceActivity target;

  private View itemEBankIntoView;
  private View itemOutToBankCardView;
  private View tvRightView;

  @UiThread
  public BalanceActivity_ViewBinding(BalanceActivity target) {
    // Views are searched in the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BalanceActivity_ViewBinding(final BalanceActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout or has another view type.
    target.mLlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'mLlTitle'", RelativeLayout.class);
    target.mTvAvailableSum = Utils.findRequiredViewAsType(source, R.id.tv_available_sum, "field 'mTvAvailableSum'", TextView.class);
    // Clicked views are kept so that unbind() can detach their listeners; rapid repeat taps
    // collapse into a single call.
    view = Utils.findRequiredView(source, R.id.item_e_bank_into, "field 'mItemBankInto' and method 'onClick'");
    target.mItemBankInto = Utils.castView(view, R.id.item_e_bank_into, "field 'mItemBankInto'", ItemView.class);
    itemEBankIntoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_out_to_bank_card, "field 'mItemOutToBankCard' and method 'onClick'");
    target.mItemOutToBankCard = Utils.castView(view, R.id.item_out_to_bank_card, "field 'mItemOutToBankCard'", ItemView.class);
    itemOutToBankCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right, "method 'onClick'");
    tvRightView = view;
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
    BalanceActivity target = this.target;
    // unbind works only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlTitle = null;
    target.mTvAvailableSum = null;
    target.mItemBankInto = null;
    target.mItemOutToBankCard = null;

    // Removing the listeners drops the views' references to the activity.
    itemEBankIntoView.setOnClickListener(null);
    itemEBankIntoView = null;
    itemOutToBankCardView.setOnClickListener(null);
    itemOutToBankCardView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
  }
}
