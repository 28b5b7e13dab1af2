/*
 * Butter Knife binding for ApplyTerminationActivity. The constructor looks up each annotated view
 * inside a root view, assigns it to the activity's field and routes clicks on btn_sure to the
 * activity's onClick. unbind reverses this by nulling every field and detaching the click
 * listener, and it may run only once per binding.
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

public class ApplyTerminationActivity_ViewBinding implements Unbinder {
    private ApplyTerminationActivity target;

    private View view2131230790;

    @UiThread
    public ApplyTerminationActivity_ViewBinding(ApplyTerminationActivity target) {
        // With no root given, the window's decor view is searched, which covers the whole content
        // of the activity.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ApplyTerminationActivity_ViewBinding(final ApplyTerminationActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails with an exception naming the field if the ID is missing
        // from the layout or has another type, so layout and fields must stay in step.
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
        // btn_sure is looked up as a plain view first, because it serves both the field and the
        // click handler.
        view = Utils.findRequiredView(source, R.id.btn_sure, "field 'mBtnSure' and method 'onClick'");
        target.mBtnSure = Utils.castView(view, R.id.btn_sure, "field 'mBtnSure'", Button.class);
        // The button is kept here so unbind can remove its listener after the activity field has
        // been cleared.
        view2131230790 = view;
        // DebouncingOnClickListener drops rapid repeated clicks, so a fast double tap sends one
        // submit.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ApplyTerminationActivity target = this.target;
        // A second unbind throws, because target was nulled by the first.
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

        // Detaching the listener stops the anonymous listener from keeping a reference to the
        // activity.
        view2131230790.setOnClickListener(null);
        view2131230790 = null;
    }
}
