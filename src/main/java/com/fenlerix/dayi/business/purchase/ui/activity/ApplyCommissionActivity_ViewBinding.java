/*
 * Fills the ten view fields of ApplyCommissionActivity by finding each id under a root view, and
 * clears them again on unbind. Each lookup throws if the view is missing or is not of the expected
 * class, and the quoted field name appears in that error.
 */
package com.fenlerix.dayi.business.purchase.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlerix.dayi.R;

public class ApplyCommissionActivity_ViewBinding implements Unbinder {
  private ApplyCommissionActivity target;

  @UiThread
  public ApplyCommissionActivity_ViewBinding(ApplyCommissionActivity target) {
    // With no root given, the activity window's decor view is searched, so the layout must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyCommissionActivity_ViewBinding(ApplyCommissionActivity target, View source) {
    this.target = target;

    // These four amount text views are filled for both sale and purchase records.
    target.mTvWarehouseRecipt = Utils.findRequiredViewAsType(source, R.id.tv_warehouse_receipt, "field 'mTvWarehouseRecipt'", TextView.class);
    target.mTvAdvancePayment = Utils.findRequiredViewAsType(source, R.id.tv_advance_payment, "field 'mTvAdvancePayment'", TextView.class);
    target.mTvDailyAgencyFee = Utils.findRequiredViewAsType(source, R.id.tv_daily_agency_fee, "field 'mTvDailyAgencyFee'", TextView.class);
    target.mTvDailyServiceCharge = Utils.findRequiredViewAsType(source, R.id.tv_daily_service_charge, "field 'mTvDailyServiceCharge'", TextView.class);
    // The purchase-only rows and their divider lines are bound here, so the activity can change
    // their visibility.
    target.mClTradeDeposit = Utils.findRequiredViewAsType(source, R.id.cl_trade_deposit, "field 'mClTradeDeposit'", ConstraintLayout.class);
    target.mTvTradeDeposit = Utils.findRequiredViewAsType(source, R.id.tv_trade_deposit, "field 'mTvTradeDeposit'", TextView.class);
    // Divider lines are bound as plain Views, so no class check applies to them.
    target.mViewLineTradeDeposite = Utils.findRequiredView(source, R.id.view_line_trade_deposit, "field 'mViewLineTradeDeposite'");
    target.mClEnablePayment = Utils.findRequiredViewAsType(source, R.id.cl_enable_payment, "field 'mClEnablePayment'", ConstraintLayout.class);
    target.mTvEnablePayment = Utils.findRequiredViewAsType(source, R.id.tv_enable_payment, "field 'mTvEnablePayment'", TextView.class);
    target.mViewLineEnablePayment = Utils.findRequiredView(source, R.id.view_line_enable_payment, "field 'mViewLineEnablePayment'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyCommissionActivity target = this.target;
    // Bindings can be cleared only once. A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled, so the activity no longer holds references to
    // these views.
    target.mTvWarehouseRecipt = null;
    target.mTvAdvancePayment = null;
    target.mTvDailyAgencyFee = null;
    target.mTvDailyServiceCharge = null;
    target.mClTradeDeposit = null;
    target.mTvTradeDeposit = null;
    target.mViewLineTradeDeposite = null;
    target.mClEnablePayment = null;
    target.mTvEnablePayment = null;
    target.mViewLineEnablePayment = null;
  }
}
