/*
 * Connects TransferOutActivity's annotated fields to the views in its layout and routes clicks on
 * three of them to its onClick. The constructor looks up each view by id, failing with a message
 * that names the field if the view is missing or of the wrong type. It keeps the three clickable
 * views so unbind can remove their listeners. unbind clears every field and listener and can
 * succeed only once.
 */
package com.fenlerix.dayi.business.mine.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlerix.dayi.R;
import com.fenlerix.dayi.framework.widget.ClearEditText;
import com.fenlerix.dayi.framework.widget.ItemView;

public class TransferOutActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null here means the bindings are already gone.
   */
  private TransferOutActivity target;

  /**
   * Views that carry click listeners, kept only so unbind can detach them.
   */
  private View view2131230950;

  private View view2131231418;

  private View view2131230792;

  @UiThread
  public TransferOutActivity_ViewBinding(TransferOutActivity target) {
    // Uses the window's decor view as the root, so the views are found only once the content
    // layout is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TransferOutActivity_ViewBinding(final TransferOutActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description when the id is absent, so a layout without the
    // view fails at bind time instead of later.
    view = Utils.findRequiredView(source, R.id.item_view_sum, "field 'mItemViewSum' and method 'onClick'");
    target.mItemViewSum = Utils.castView(view, R.id.item_view_sum, "field 'mItemViewSum'", ItemView.class);
    view2131230950 = view;
    // DebouncingOnClickListener drops a tap that comes too soon after another one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mEtInputMoney = Utils.findRequiredViewAsType(source, R.id.et_input_money, "field 'mEtInputMoney'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_transfer_out, "field 'mTvTransferOut' and method 'onClick'");
    target.mTvTransferOut = Utils.castView(view, R.id.tv_transfer_out, "field 'mTvTransferOut'", TextView.class);
    view2131231418 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mIvBankIcon = Utils.findRequiredViewAsType(source, R.id.iv_bank_icon, "field 'mIvBankIcon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_transfer_out, "field 'mBtnTranserOut' and method 'onClick'");
    target.mBtnTranserOut = Utils.castView(view, R.id.btn_transfer_out, "field 'mBtnTranserOut'", Button.class);
    view2131230792 = view;
    // All three listeners call the same target.onClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRlPayment = Utils.findRequiredViewAsType(source, R.id.rl_apply_for_advance_payment, "field 'mRlPayment'", LinearLayout.class);
    target.mTvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'mTvBankName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransferOutActivity target = this.target;
    // A second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled so the activity no longer holds the views after unbinding.
    target.mItemViewSum = null;
    target.mEtInputMoney = null;
    target.mTvTransferOut = null;
    target.mIvBankIcon = null;
    target.mBtnTranserOut = null;
    target.mRlPayment = null;
    target.mTvBankName = null;

    // Listeners are removed so the views stop referencing the activity through them.
    view2131230950.setOnClickListener(null);
    view2131230950 = null;
    view2131231418.setOnClickListener(null);
    view2131231418 = null;
    view2131230792.setOnClickListener(null);
    view2131230792 = null;
  }
}
