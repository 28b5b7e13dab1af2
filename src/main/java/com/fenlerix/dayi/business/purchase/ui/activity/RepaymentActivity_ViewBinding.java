/*
 * Binds RepaymentActivity's views into its fields and wires the confirm button to its onClick, in
 * the form ButterKnife generates. The constructor looks up each view by id under the root view,
 * casting it to the field's type, and keeps the button so that unbind can detach its listener.
 * unbind clears the fields, removes the listener and can succeed only once per binding.
 */
package com.fenlerix.dayi.business.purchase.ui.activity;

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

public class RepaymentActivity_ViewBinding implements Unbinder {
  private RepaymentActivity target;

  /**
   * Kept apart from the target's field, so the listener can still be removed after the target
   * reference is dropped.
   */
  private View btnSureView;

  @UiThread
  public RepaymentActivity_ViewBinding(RepaymentActivity target) {
    // The decor view serves as the root, so the content view must already be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RepaymentActivity_ViewBinding(final RepaymentActivity target, View source) {
    this.target = target;

    target.mEtNumaberOfTerminatins = Utils.findRequiredViewAsType(source, R.id.et_number_of_terminations, "field 'mEtNumaberOfTerminatins'", EditText.class);
    target.mTvMarkerUnit = Utils.findRequiredViewAsType(source, R.id.tv_marker_unit, "field 'mTvMarkerUnit'", TextView.class);
    target.mTvTerminationPackets = Utils.findRequiredViewAsType(source, R.id.tv_termination_packets, "field 'mTvTerminationPackets'", TextView.class);
    target.mTvTerminationPayment = Utils.findRequiredViewAsType(source, R.id.tv_termination_payment, "field 'mTvTerminationPayment'", TextView.class);
    target.mTvCurrentTradeDeposit = Utils.findRequiredViewAsType(source, R.id.tv_current_trade_deposit, "field 'mTvCurrentTradeDeposit'", TextView.class);
    target.mTvTradeDeductionDeposit = Utils.findRequiredViewAsType(source, R.id.tv_trade_deduction_deposit, "field 'mTvTradeDeductionDeposit'", TextView.class);
    target.mEtRetrunMoney = Utils.findRequiredViewAsType(source, R.id.et_return_money, "field 'mEtRetrunMoney'", EditText.class);
    target.mTvActualRepayment = Utils.findRequiredViewAsType(source, R.id.tv_actual_repayment, "field 'mTvActualRepayment'", TextView.class);
    target.mTvAccountAvailableFunds = Utils.findRequiredViewAsType(source, R.id.tv_account_available_funds, "field 'mTvAccountAvailableFunds'", TextView.class);
    target.mCbProtocol = Utils.findRequiredViewAsType(source, R.id.cb_protocol, "field 'mCbProtocol'", CheckBox.class);
    View view;
    // The button is fetched once as a plain View and then cast, so a single lookup serves both the
    // field and the click listener; the description names both in any failure message.
    view = Utils.findRequiredView(source, R.id.btn_sure, "field 'mBtnSure' and method 'onClick'");
    target.mBtnSure = Utils.castView(view, R.id.btn_sure, "field 'mBtnSure'", Button.class);
    btnSureView = view;
    // ButterKnife's DebouncingOnClickListener ignores rapid repeated clicks, so a quick double tap
    // does not call onClick twice.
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
    RepaymentActivity target = this.target;
    // A second unbind finds target already nulled and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtNumaberOfTerminatins = null;
    target.mTvMarkerUnit = null;
    target.mTvTerminationPackets = null;
    target.mTvTerminationPayment = null;
    target.mTvCurrentTradeDeposit = null;
    target.mTvTradeDeductionDeposit = null;
    target.mEtRetrunMoney = null;
    target.mTvActualRepayment = null;
    target.mTvAccountAvailableFunds = null;
    target.mCbProtocol = null;
    target.mBtnSure = null;

    // Removing the listener drops the anonymous class that holds the activity, so the button no
    // longer keeps the activity reachable.
    btnSureView.setOnClickListener(null);
    btnSureView = null;
  }
}
