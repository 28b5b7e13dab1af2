/*
 * Binds the views of the termination form to fields of ApplyTerminationActivity and sends clicks
 * on the confirm button to the activity's onClick. unbind later clears all of this. The
 * one-argument constructor uses the window's decor view as the root for every lookup and hands off
 * to the two-argument constructor. Each lookup is required, so an id missing from the layout makes
 * Butter Knife's Utils throw, using the quoted field text in the message.
 */
package com.fenlerix.dayi.business.mine.ui.activity;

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
  /**
   * Kept so unbind can reach the activity's fields. Setting it to null in unbind also marks the
   * bindings as cleared.
   */
  private ApplyTerminationActivity target;

  /**
   * Kept apart from mBtnSure so unbind can still detach the listener after it has nulled the
   * activity's field.
   */
  private View btnSureView;

  @UiThread
  public ApplyTerminationActivity_ViewBinding(ApplyTerminationActivity target) {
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
    target.mTvTerminationPackets = Utils.findRequiredViewAsType(source, R.id.tv_termination_packets, "field 'mTvTerminationPackets'", TextView.class);
    target.mTvTerminationPayment = Utils.findRequiredViewAsType(source, R.id.tv_termination_payment, "field 'mTvTerminationPayment'", TextView.class);
    target.mTvCurrentTradeDeposit = Utils.findRequiredViewAsType(source, R.id.tv_current_trade_deposit, "field 'mTvCurrentTradeDeposit'", TextView.class);
    target.mTvTradeDeductionDeposit = Utils.findRequiredViewAsType(source, R.id.tv_trade_deduction_deposit, "field 'mTvTradeDeductionDeposit'", TextView.class);
    target.mTvActualRepayment = Utils.findRequiredViewAsType(source, R.id.tv_actual_repayment, "field 'mTvActualRepayment'", TextView.class);
    target.mTvAccountAvailableFunds = Utils.findRequiredViewAsType(source, R.id.tv_account_available_funds, "field 'mTvAccountAvailableFunds'", TextView.class);
    target.mCbProtocol = Utils.findRequiredViewAsType(source, R.id.cb_protocol, "field 'mCbProtocol'", CheckBox.class);
    // Found first as a plain View so one reference serves both the cast into mBtnSure and the
    // listener. The description names both uses for the error text.
    view = Utils.findRequiredView(source, R.id.btn_sure, "field 'mBtnSure' and method 'onClick'");
    target.mBtnSure = Utils.castView(view, R.id.btn_sure, "field 'mBtnSure'", Button.class);
    btnSureView = view;
    // DebouncingOnClickListener ignores a click that comes too soon after the last one, so a quick
    // double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyTerminationActivity target = this.target;
    // A second call finds target already null and throws, rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvEnableQuantity = null;
    target.mTvAgencyPayment = null;
    target.mEtNumaberOfTerminatins = null;
    target.mTvMarkerUnit = null;
    target.mTvTerminationPackets = null;
    target.mTvTerminationPayment = null;
    target.mTvCurrentTradeDeposit = null;
    target.mTvTradeDeductionDeposit = null;
    target.mTvActualRepayment = null;
    target.mTvAccountAvailableFunds = null;
    target.mCbProtocol = null;
    target.mBtnSure = null;

    // Removing the listener drops the anonymous listener's hold on the activity.
    btnSureView.setOnClickListener(null);
    btnSureView = null;
  }
}
