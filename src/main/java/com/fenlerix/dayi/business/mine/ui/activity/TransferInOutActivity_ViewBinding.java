/*
 * Binds TransferInOutActivity's views and click handlers to its fields, and undoes that binding.
 * The constructor looks up each required view in the source view and casts it to the field's type;
 * three of them also get a click listener that forwards to target.onClick. unbind clears the
 * fields and listeners and may run only once.
 */
package com.fenlerix.dayi.business.mine.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlerix.dayi.R;
import com.fenlerix.dayi.framework.widget.ClearEditText;
import com.fenlerix.dayi.framework.widget.ItemView;

public class TransferInOutActivity_ViewBinding implements Unbinder {
  private TransferInOutActivity target;

  /**
   * view7f0800e6, view7f080048 and view7f0802ba keep the three clickable views so unbind can
   * detach their listeners after the target's fields are cleared.
   */
  private View view7f0800e6;

  private View view7f080048;

  private View view7f0802ba;

  @UiThread
  public TransferInOutActivity_ViewBinding(TransferInOutActivity target) {
    // Uses the activity's decor view as the root, so every bound id must be somewhere in its
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TransferInOutActivity_ViewBinding(final TransferInOutActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent, with a message naming the field and method that needed it, so a
    // layout change fails here instead of later.
    view = Utils.findRequiredView(source, R.id.item_view_sum, "field 'mItemViewSum' and method 'onClick'");
    target.mItemViewSum = Utils.castView(view, R.id.item_view_sum, "field 'mItemViewSum'", ItemView.class);
    view7f0800e6 = view;
    // DebouncingOnClickListener ignores clicks that arrive in rapid succession; all three
    // listeners call the same onClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mEtInputMoney = Utils.findRequiredViewAsType(source, R.id.et_input_money, "field 'mEtInputMoney'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_transfer_out, "field 'mTvTransferOut' and method 'onClick'");
    target.mTvTransferOut = Utils.castView(view, R.id.tv_transfer_out, "field 'mTvTransferOut'", TextView.class);
    view7f0802ba = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'mTvTip'", TextView.class);
    target.mIvBankIcon = Utils.findRequiredViewAsType(source, R.id.iv_bank_icon, "field 'mIvBankIcon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_transfer_out, "field 'mBtnTranserOut' and method 'onClick'");
    target.mBtnTranserOut = Utils.castView(view, R.id.btn_transfer_out, "field 'mBtnTranserOut'", Button.class);
    view7f080048 = view;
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
    TransferInOutActivity target = this.target;
    // A second call throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mItemViewSum = null;
    target.mEtInputMoney = null;
    target.mTvTransferOut = null;
    target.mTvTip = null;
    target.mIvBankIcon = null;
    target.mBtnTranserOut = null;

    // Removing the listeners drops their references to the activity.
    view7f0800e6.setOnClickListener(null);
    view7f0800e6 = null;
    view7f0802ba.setOnClickListener(null);
    view7f0802ba = null;
    view7f080048.setOnClickListener(null);
    view7f080048 = null;
  }
}
