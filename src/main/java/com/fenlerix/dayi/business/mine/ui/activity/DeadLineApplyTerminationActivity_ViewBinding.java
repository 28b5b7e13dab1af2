/*
 * Binds DeadLineApplyTerminationActivity's twelve view fields to the inflated layout and routes
 * the confirm button's clicks to onClick, then reverses all of it in unbind. The twelve fields are
 * eleven text, edit and checkbox views plus the button. Every lookup is required: a missing id or
 * a mismatched widget class throws during construction, and the message names the field. The
 * quantity watcher and checkbox listener that the activity attaches in initData are not owned
 * here, so unbind leaves them in place.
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

public class DeadLineApplyTerminationActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind clears it; a null value marks the bindings as already
   * released.
   */
  private DeadLineApplyTerminationActivity target;

  /**
   * Kept separately from mBtnSure so the listener can still be detached after the activity's field
   * is nulled.
   */
  private View btnSureView;

  @UiThread
  public DeadLineApplyTerminationActivity_ViewBinding(DeadLineApplyTerminationActivity target) {
    // Defaults the search root to the decor view, so the activity's content view must already be
    // inflated.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeadLineApplyTerminationActivity_ViewBinding(final DeadLineApplyTerminationActivity target,
      View source) {
    this.target = target;

    // The local view is used only for the button, which needs both its field and a click listener.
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
    // Found as a plain View first, so the same reference can both receive the listener and be cast
    // for the field.
    view = Utils.findRequiredView(source, R.id.btn_sure, "field 'mBtnSure' and method 'onClick'");
    target.mBtnSure = Utils.castView(view, R.id.btn_sure, "field 'mBtnSure'", Button.class);
    btnSureView = view;
    // The debouncing listener ignores further clicks until the current one has been handled, then
    // forwards the clicked view to the activity's onClick.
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
    DeadLineApplyTerminationActivity target = this.target;
    // A repeated unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the views be collected even while the activity object is still
    // referenced.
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

    // Removing the listener drops the anonymous listener's captured reference to the activity.
    btnSureView.setOnClickListener(null);
    btnSureView = null;
  }
}
