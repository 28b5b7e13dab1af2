/*
 * Binds ApplyTerminationActivity's eleven view fields from a source view, failing on any view that
 * is missing or of the wrong type. It also routes btn_sure clicks through a
 * DebouncingOnClickListener to target.onClick. unbind nulls those fields and detaches the one
 * listener. It may run only once, and a second call throws IllegalStateException.
 */
package com.fenlerix.dayi.business.yishoufu.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlerix.dayi.R;

public class ApplyTerminationActivity_ViewBinding implements Unbinder {
  private ApplyTerminationActivity target;

  /**
   * Holds btn_sure separately so unbind can still detach its listener after mBtnSure is nulled.
   */
  private View view2131230790;

  @UiThread
  public ApplyTerminationActivity_ViewBinding(ApplyTerminationActivity target) {
    // Uses the window's decor view as the search root, so the content view must be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyTerminationActivity_ViewBinding(final ApplyTerminationActivity target, View source) {
    this.target = target;

    View view;
    target.mTvEnableQuantity = Utils.findRequiredViewAsType(source, R.id.tv_endable_quantity, "field 'mTvEnableQuantity'", TextView.class);
    target.mTvAgencyPayment = Utils.findRequiredViewAsType(source, R.id.tv_agency_payment, "field 'mTvAgencyPayment'", TextView.class);
    target.mEtNumaberOfTerminatins = Utils.findRequiredViewAsType(source, R.id.et_number_of_terminations, "field 'mEtNumaberOfTerminatins'", EditText.class);
    target.mTvMarkerUnit = Utils.findRequiredViewAsType(source, R.id.tv_marker_unit, "field 'mTvMarkerUnit'", TextView.class);
    target.mTvTerminationPayment = Utils.findRequiredViewAsType(source, R.id.tv_termination_payment, "field 'mTvTerminationPayment'", TextView.class);
    target.mTvCurrentTradeDeposit = Utils.findRequiredViewAsType(source, R.id.tv_current_trade_deposit, "field 'mTvCurrentTradeDeposit'", TextView.class);
    target.mTvPaymentPlatformFee = Utils.findRequiredViewAsType(source, R.id.tv_payment_platform_fee, "field 'mTvPaymentPlatformFee'", TextView.class);
    target.mTvActualRepayment = Utils.findRequiredViewAsType(source, R.id.tv_actual_repayment, "field 'mTvActualRepayment'", TextView.class);
    target.mTvAccountAvailableFunds = Utils.findRequiredViewAsType(source, R.id.tv_account_available_funds, "field 'mTvAccountAvailableFunds'", TextView.class);
    target.mCbProtocol = Utils.findRequiredViewAsType(source, R.id.cb_protocol, "field 'mCbProtocol'", CheckBox.class);
    // The lookup is kept apart from the cast because the same view also gets the click listener.
    // The description names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.btn_sure, "field 'mBtnSure' and method 'onClick'");
    target.mBtnSure = Utils.castView(view, R.id.btn_sure, "field 'mBtnSure'", Button.class);
    view2131230790 = view;
    // Repeat clicks in quick succession are dropped, so one tap sends at most one termination
    // request through onClick.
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
    ApplyTerminationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks the binding as released before the fields are nulled.
    this.target = null;

    target.mTvEnableQuantity = null;
    target.mTvAgencyPayment = null;
    target.mEtNumaberOfTerminatins = null;
    target.mTvMarkerUnit = null;
    target.mTvTerminationPayment = null;
    target.mTvCurrentTradeDeposit = null;
    target.mTvPaymentPlatformFee = null;
    target.mTvActualRepayment = null;
    target.mTvAccountAvailableFunds = null;
    target.mCbProtocol = null;
    target.mBtnSure = null;

    // Detaching the listener keeps the view from holding the activity through the captured target.
    view2131230790.setOnClickListener(null);
    view2131230790 = null;
  }
}
