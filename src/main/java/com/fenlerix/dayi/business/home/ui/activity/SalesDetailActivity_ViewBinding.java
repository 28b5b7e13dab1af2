/*
 * Binds the views of SalesDetailActivity's layout to its fields, and wires the delivery address
 * row's click to the activity's onClick. The one-argument constructor searches the activity
 * window's decor view. The two-argument constructor searches any given root, and Utils fails the
 * lookup when a required id is missing or has the wrong type. unbind clears the target reference
 * first, so it can run only once and a second call throws.
 */
package com.fenlerix.dayi.business.home.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlerix.dayi.R;
import com.fenlerix.dayi.framework.widget.RlKeyValueView;
import com.fenlerix.dayi.framework.widget.TitleBar;

public class SalesDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. It becomes null after unbind, which is how a repeated unbind is
   * detected.
   */
  private SalesDetailActivity target;

  /**
   * Kept so that unbind can remove the click listener installed on the address row.
   */
  private View viewDeliveryAddress;

  @UiThread
  public SalesDetailActivity_ViewBinding(SalesDetailActivity target) {
    // Searches the whole window hierarchy, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SalesDetailActivity_ViewBinding(final SalesDetailActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'mTitleBar'", TitleBar.class);
    target.mKvPurchaseDirector = Utils.findRequiredViewAsType(source, R.id.key_value_purchase_director, "field 'mKvPurchaseDirector'", RlKeyValueView.class);
    target.mKvProduct = Utils.findRequiredViewAsType(source, R.id.key_value_product, "field 'mKvProduct'", RlKeyValueView.class);
    target.mKvWarehouseReceiptNumber = Utils.findRequiredViewAsType(source, R.id.key_value_warehouse_receipt_number, "field 'mKvWarehouseReceiptNumber'", RlKeyValueView.class);
    target.mKvQuantity = Utils.findRequiredViewAsType(source, R.id.key_value_quantity, "field 'mKvQuantity'", RlKeyValueView.class);
    target.mEtUnitPrice = Utils.findRequiredViewAsType(source, R.id.et_unit_price, "field 'mEtUnitPrice'", EditText.class);
    target.mTvMarketUnit = Utils.findRequiredViewAsType(source, R.id.tv_market_unit, "field 'mTvMarketUnit'", TextView.class);
    target.mRlFriendPrice = Utils.findRequiredViewAsType(source, R.id.rl_friend_price, "field 'mRlFriendPrice'", RelativeLayout.class);
    target.mEtFriendPrice = Utils.findRequiredViewAsType(source, R.id.et_friend_price, "field 'mEtFriendPrice'", EditText.class);
    target.mTvMarketUnit1 = Utils.findRequiredViewAsType(source, R.id.tv_market_unit1, "field 'mTvMarketUnit1'", TextView.class);
    target.mKvDealDone = Utils.findRequiredViewAsType(source, R.id.key_value_deal_done, "field 'mKvDealDone'", RlKeyValueView.class);
    target.mKvMinimumVolume = Utils.findRequiredViewAsType(source, R.id.key_value_minimum_volume, "field 'mKvMinimumVolume'", RlKeyValueView.class);
    target.mKvValidityPeriod = Utils.findRequiredViewAsType(source, R.id.key_value_validity_period, "field 'mKvValidityPeriod'", RlKeyValueView.class);
    // The address row is fetched untyped first because it serves as both a field and a click
    // target. castView then checks that it is an RlKeyValueView.
    view = Utils.findRequiredView(source, R.id.key_value_delivery_address, "field 'mKvDeliveryAddress' and method 'onClick'");
    target.mKvDeliveryAddress = Utils.castView(view, R.id.key_value_delivery_address, "field 'mKvDeliveryAddress'", RlKeyValueView.class);
    viewDeliveryAddress = view;
    // DebouncingOnClickListener ignores repeated clicks that arrive before it re-enables itself,
    // then forwards the click to the activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mKvTradeWardehouse = Utils.findRequiredViewAsType(source, R.id.key_value_trade_warehouse, "field 'mKvTradeWardehouse'", RlKeyValueView.class);
    target.mKvDeliveryMethod = Utils.findRequiredViewAsType(source, R.id.key_value_delivery_method, "field 'mKvDeliveryMethod'", RlKeyValueView.class);
    target.mKvStockingPeriod = Utils.findRequiredViewAsType(source, R.id.key_value_stocking_period, "field 'mKvStockingPeriod'", RlKeyValueView.class);
    target.mKvInsectionPeriod = Utils.findRequiredViewAsType(source, R.id.key_value_inspection_period, "field 'mKvInsectionPeriod'", RlKeyValueView.class);
    target.mKvBuyerDeposit = Utils.findRequiredViewAsType(source, R.id.key_value_buyer_deposit, "field 'mKvBuyerDeposit'", RlKeyValueView.class);
    target.mKvSellerDeposit = Utils.findRequiredViewAsType(source, R.id.key_value_seller_deposit, "field 'mKvSellerDeposit'", RlKeyValueView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SalesDetailActivity target = this.target;
    // Guards against unbinding twice. this.target is cleared before the fields so any later call
    // takes this branch.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each bound field is nulled so the activity no longer references its views after unbinding.
    target.mTitleBar = null;
    target.mKvPurchaseDirector = null;
    target.mKvProduct = null;
    target.mKvWarehouseReceiptNumber = null;
    target.mKvQuantity = null;
    target.mEtUnitPrice = null;
    target.mTvMarketUnit = null;
    target.mRlFriendPrice = null;
    target.mEtFriendPrice = null;
    target.mTvMarketUnit1 = null;
    target.mKvDealDone = null;
    target.mKvMinimumVolume = null;
    target.mKvValidityPeriod = null;
    target.mKvDeliveryAddress = null;
    target.mKvTradeWardehouse = null;
    target.mKvDeliveryMethod = null;
    target.mKvStockingPeriod = null;
    target.mKvInsectionPeriod = null;
    target.mKvBuyerDeposit = null;
    target.mKvSellerDeposit = null;

    // Clearing the listener drops the anonymous listener, which holds a reference to the activity.
    viewDeliveryAddress.setOnClickListener(null);
    viewDeliveryAddress = null;
  }
}
