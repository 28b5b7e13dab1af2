/*
 * Connects ShipActivity's nine @BindView fields to the views with the matching ids in a source
 * view, and releases them on unbind. The one-argument form uses the activity window's decor view
 * as the source, so it can only run after the activity has set its content layout. Each lookup
 * checks both that the view exists and that it has the expected class, so a layout that lacks an
 * id or declares it as another widget fails during binding rather than later. unbind first
 * detaches the target and then nulls every field, and a repeated unbind throws
 * IllegalStateException.
 */
package com.fenlerix.dayi.business.yishoufu.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlerix.dayi.R;
import com.fenlerix.dayi.framework.widget.ItemView;

public class ShipActivity_ViewBinding implements Unbinder {
  private ShipActivity target;

  @UiThread
  public ShipActivity_ViewBinding(ShipActivity target) {
    // Delegates to the two-argument constructor, with the decor view as the root searched for
    // every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShipActivity_ViewBinding(ShipActivity target, View source) {
    this.target = target;

    // Each quoted field name only appears in the error message when the lookup fails.
    target.mEtNumberOfShipments = Utils.findRequiredViewAsType(source, R.id.et_number_of_shipments, "field 'mEtNumberOfShipments'", EditText.class);
    target.mTvMarkerUnit = Utils.findRequiredViewAsType(source, R.id.tv_marker_unit, "field 'mTvMarkerUnit'", TextView.class);
    target.mItemViewDeliveryMethod = Utils.findRequiredViewAsType(source, R.id.item_delivery_method, "field 'mItemViewDeliveryMethod'", ItemView.class);
    target.mItemViewDeliveryAddress = Utils.findRequiredViewAsType(source, R.id.item_delivery_address, "field 'mItemViewDeliveryAddress'", ItemView.class);
    target.mItemViewShippingAddress = Utils.findRequiredViewAsType(source, R.id.item_shipping_address, "field 'mItemViewShippingAddress'", ItemView.class);
    target.mItemViewLogisticsCost = Utils.findRequiredViewAsType(source, R.id.item_logistics_cost, "field 'mItemViewLogisticsCost'", ItemView.class);
    target.mItemViewAvaliableBalance = Utils.findRequiredViewAsType(source, R.id.item_available_balance, "field 'mItemViewAvaliableBalance'", ItemView.class);
    target.mTvLeftOverGoods = Utils.findRequiredViewAsType(source, R.id.tv_left_over_goods, "field 'mTvLeftOverGoods'", TextView.class);
    // The ship button is bound last, but the activity adds its click listener only later, in
    // initData.
    target.mBtnShip = Utils.findRequiredViewAsType(source, R.id.btn_ship, "field 'mBtnShip'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShipActivity target = this.target;
    // The null check on target is the guard that makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any use of a bound field in the activity would hit null.
    target.mEtNumberOfShipments = null;
    target.mTvMarkerUnit = null;
    target.mItemViewDeliveryMethod = null;
    target.mItemViewDeliveryAddress = null;
    target.mItemViewShippingAddress = null;
    target.mItemViewLogisticsCost = null;
    target.mItemViewAvaliableBalance = null;
    target.mTvLeftOverGoods = null;
    target.mBtnShip = null;
  }
}
