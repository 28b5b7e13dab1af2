/*
 * Binds the fields of YiShouFuFragment in the pattern of a ButterKnife Unbinder. The constructor
 * looks up each annotated view in the inflated layout and stores it in the matching fragment
 * field. unbind sets all fourteen fields back to null and refuses to run a second time. The
 * fragment can use its view fields only between these two calls.
 */
package com.fenlerix.dayi.business.yishoufu.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlerix.dayi.R;
import com.fenlerix.dayi.framework.widget.ItemView;
import com.fenlerix.dayi.framework.widget.pullRefresh.PullScrollView;

public class YiShouFuFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the binding as already released.
   */
  private YiShouFuFragment target;

  @UiThread
  public YiShouFuFragment_ViewBinding(YiShouFuFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an error naming the field if the id is missing from the
    // layout or the view has a different type, so the layout must contain all fourteen ids.
    target.mPullScrollView = Utils.findRequiredViewAsType(source, R.id.pull_scrollview, "field 'mPullScrollView'", PullScrollView.class);
    target.mLlData = Utils.findRequiredViewAsType(source, R.id.ll_data, "field 'mLlData'", LinearLayout.class);
    target.mTvAgencyPayment = Utils.findRequiredViewAsType(source, R.id.tv_agency_payment, "field 'mTvAgencyPayment'", TextView.class);
    target.mTvPendingPayPayment = Utils.findRequiredViewAsType(source, R.id.tv_pending_pay_payment, "field 'mTvPendingPayPayment'", TextView.class);
    target.mTvPendingIncomePayment = Utils.findRequiredViewAsType(source, R.id.tv_pending_income_payment, "field 'mTvPendingIncomePayment'", TextView.class);
    target.mTvLogisticsCosts = Utils.findRequiredViewAsType(source, R.id.tv_logistics_costs, "field 'mTvLogisticsCosts'", TextView.class);
    target.mItemAddContract = Utils.findRequiredViewAsType(source, R.id.item_add_contract, "field 'mItemAddContract'", ItemView.class);
    target.mItemContractList = Utils.findRequiredViewAsType(source, R.id.item_contract_list, "field 'mItemContractList'", ItemView.class);
    target.mItemOrderList = Utils.findRequiredViewAsType(source, R.id.item_order_list, "field 'mItemOrderList'", ItemView.class);
    target.mItemYiShouFuAgencySales = Utils.findRequiredViewAsType(source, R.id.item_yishoufu_agency_sales, "field 'mItemYiShouFuAgencySales'", ItemView.class);
    target.mItemYiShouFuAgencyPurchase = Utils.findRequiredViewAsType(source, R.id.item_yishoufu_agency_purchase, "field 'mItemYiShouFuAgencyPurchase'", ItemView.class);
    target.mItemLogisticsFeeStatistics = Utils.findRequiredViewAsType(source, R.id.item_logistics_fee_statistics, "field 'mItemLogisticsFeeStatistics'", ItemView.class);
    target.mViewStubPermission = Utils.findRequiredViewAsType(source, R.id.viewstub_permission, "field 'mViewStubPermission'", ViewStub.class);
    target.mFlLoading = Utils.findRequiredViewAsType(source, R.id.fl_loading, "field 'mFlLoading'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YiShouFuFragment target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the guard above catches any later call.
    this.target = null;

    // Dropping these references lets the destroyed view hierarchy be garbage-collected while the
    // fragment object itself lives on.
    target.mPullScrollView = null;
    target.mLlData = null;
    target.mTvAgencyPayment = null;
    target.mTvPendingPayPayment = null;
    target.mTvPendingIncomePayment = null;
    target.mTvLogisticsCosts = null;
    target.mItemAddContract = null;
    target.mItemContractList = null;
    target.mItemOrderList = null;
    target.mItemYiShouFuAgencySales = null;
    target.mItemYiShouFuAgencyPurchase = null;
    target.mItemLogisticsFeeStatistics = null;
    target.mViewStubPermission = null;
    target.mFlLoading = null;
  }
}
