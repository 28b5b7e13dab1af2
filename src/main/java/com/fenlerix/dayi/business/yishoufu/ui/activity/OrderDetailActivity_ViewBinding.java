/*
 * Connects OrderDetailActivity's annotated fields to views in its layout and wires the order-track
 * row's click to the activity's onClick. The constructor looks up each view by id under a root
 * view and stores it in the matching target field. It also keeps the clickable view, so its
 * listener can be removed later. unbind reverses this by nulling every field and detaching the
 * listener. Each step runs once, in that order: the instance holds the target until unbind, and a
 * second unbind throws.
 */
package com.fenlerix.dayi.business.yishoufu.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlerix.dayi.R;
import com.fenlerix.dayi.framework.widget.KeyValueView;

/**
 * Implements Unbinder, so a caller holding it only as an Unbinder can still release every binding
 * through unbind.
 */
public class OrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. It is null after unbind, and that is how a repeated
   * unbind is detected.
   */
  private OrderDetailActivity target;

  /**
   * The cl_order_track view, kept only so that unbind can detach the click listener that captures
   * target.
   */
  private View viewOrderTrack;

  @UiThread
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
    // target is stored first so that unbind can later clear the same activity.
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing under source or the view is not of the
    // given class; the quoted field name is used in that error message. Assigning directly from
    // this class requires the activity fields to be non-private.
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
    target.mTvDeliveryAddress = Utils.findRequiredViewAsType(source, R.id.tv_delivery_address, "field 'mTvDeliveryAddress'", TextView.class);
    target.mTvTrackStatus = Utils.findRequiredViewAsType(source, R.id.tv_track_status, "field 'mTvTrackStatus'", TextView.class);
    target.mTvTrackTime = Utils.findRequiredViewAsType(source, R.id.tv_track_time, "field 'mTvTrackTime'", TextView.class);
    target.mTvRecipient = Utils.findRequiredViewAsType(source, R.id.tv_recipient, "field 'mTvRecipient'", TextView.class);
    target.mTvShippingAddress = Utils.findRequiredViewAsType(source, R.id.tv_shipping_address, "field 'mTvShippingAddress'", TextView.class);
    target.mTvShippingPhone = Utils.findRequiredViewAsType(source, R.id.tv_shipping_phone, "field 'mTvShippingPhone'", TextView.class);
    target.mTvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'mTvOrderNo'", TextView.class);
    // KeyValueView fields use the same lookup, with KeyValueView.class as the expected type.
    target.mKvProduct = Utils.findRequiredViewAsType(source, R.id.kv_view_product, "field 'mKvProduct'", KeyValueView.class);
    target.mKvUnitPrice = Utils.findRequiredViewAsType(source, R.id.kv_view_unit_price, "field 'mKvUnitPrice'", KeyValueView.class);
    target.mKvQuantity = Utils.findRequiredViewAsType(source, R.id.kv_view_quantity, "field 'mKvQuantity'", KeyValueView.class);
    target.mKvSpecification = Utils.findRequiredViewAsType(source, R.id.kv_view_specification, "field 'mKvSpecification'", KeyValueView.class);
    target.mKvFullPayment = Utils.findRequiredViewAsType(source, R.id.kv_view_full_payment, "field 'mKvFullPayment'", KeyValueView.class);
    target.mKvAgencyPayment = Utils.findRequiredViewAsType(source, R.id.kv_view_agency_payment, "field 'mKvAgencyPayment'", KeyValueView.class);
    target.mKvCommissionDays = Utils.findRequiredViewAsType(source, R.id.kv_view_commission_days, "field 'mKvCommissionDays'", KeyValueView.class);
    target.mKvLogisticsCosts = Utils.findRequiredViewAsType(source, R.id.kv_view_logistics_costs, "field 'mKvLogisticsCosts'", KeyValueView.class);
    target.mTvBuyersMemberNo = Utils.findRequiredViewAsType(source, R.id.tv_buyers_member_no, "field 'mTvBuyersMemberNo'", TextView.class);
    target.mKvBuyersDealers = Utils.findRequiredViewAsType(source, R.id.kv_view_buyers_dealers, "field 'mKvBuyersDealers'", KeyValueView.class);
    target.mKvBuyersNameAndPhone = Utils.findRequiredViewAsType(source, R.id.kv_view_buyers_name_and_phone, "field 'mKvBuyersNameAndPhone'", KeyValueView.class);
    target.mKvBuyersBankAndCard = Utils.findRequiredViewAsType(source, R.id.kv_view_buyers_bank_and_card, "field 'mKvBuyersBankAndCard'", KeyValueView.class);
    target.mKvBuyersCreateDate = Utils.findRequiredViewAsType(source, R.id.kv_view_buyers_create_date, "field 'mKvBuyersCreateDate'", KeyValueView.class);
    target.mKvBuyersFax = Utils.findRequiredViewAsType(source, R.id.kv_view_buyers_fax, "field 'mKvBuyersFax'", KeyValueView.class);
    target.mKvBuyersEmail = Utils.findRequiredViewAsType(source, R.id.kv_view_buyers_e_mail, "field 'mKvBuyersEmail'", KeyValueView.class);
    target.mKvBuyersCoding = Utils.findRequiredViewAsType(source, R.id.kv_view_buyers_coding, "field 'mKvBuyersCoding'", KeyValueView.class);
    target.mKvBuyersAddress = Utils.findRequiredViewAsType(source, R.id.kv_view_buyers_address, "field 'mKvBuyersAddress'", KeyValueView.class);
    target.mTvSellersMemberNo = Utils.findRequiredViewAsType(source, R.id.tv_sellers_member_no, "field 'mTvSellersMemberNo'", TextView.class);
    target.mKvSellersDealers = Utils.findRequiredViewAsType(source, R.id.kv_view_sellers_dealers, "field 'mKvSellersDealers'", KeyValueView.class);
    target.mKvSellersNameAndPhone = Utils.findRequiredViewAsType(source, R.id.kv_view_sellers_name_and_phone, "field 'mKvSellersNameAndPhone'", KeyValueView.class);
    target.mKvSellersBankAndCard = Utils.findRequiredViewAsType(source, R.id.kv_view_sellers_bank_and_card, "field 'mKvSellersBankAndCard'", KeyValueView.class);
    target.mKvSellersCreateDate = Utils.findRequiredViewAsType(source, R.id.kv_view_sellers_create_date, "field 'mKvSellersCreateDate'", KeyValueView.class);
    target.mKvSellersFax = Utils.findRequiredViewAsType(source, R.id.kv_view_sellers_fax, "field 'mKvSellersFax'", KeyValueView.class);
    target.mKvSellersEmail = Utils.findRequiredViewAsType(source, R.id.kv_view_sellers_e_mail, "field 'mKvSellersEmail'", KeyValueView.class);
    target.mKvSellersCoding = Utils.findRequiredViewAsType(source, R.id.kv_view_sellers_coding, "field 'mKvSellersCoding'", KeyValueView.class);
    target.mKvSellersAddress = Utils.findRequiredViewAsType(source, R.id.kv_view_sellers_address, "field 'mKvSellersAddress'", KeyValueView.class);
    // The click target only needs to be a View, so findRequiredView is used without a type check,
    // and the message names the method rather than a field.
    view = Utils.findRequiredView(source, R.id.cl_order_track, "method 'onClick'");
    viewOrderTrack = view;
    // DebouncingOnClickListener ignores clicks that arrive before its previous click has been
    // reset on the main thread, so a fast double tap on the row triggers onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // This captures the final target, so until unbind removes the listener, the view keeps the
        // activity reachable.
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is copied into a local before the field is cleared, so the nulling below still
    // reaches the activity after this.target is null.
    OrderDetailActivity target = this.target;
    // A second call finds target already null and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each bound field is nulled so the activity drops its view references. showOrderDetail
    // dereferences these fields, so it must not run after this point.
    target.mTvStatus = null;
    target.mTvDeliveryAddress = null;
    target.mTvTrackStatus = null;
    target.mTvTrackTime = null;
    target.mTvRecipient = null;
    target.mTvShippingAddress = null;
    target.mTvShippingPhone = null;
    target.mTvOrderNo = null;
    target.mKvProduct = null;
    target.mKvUnitPrice = null;
    target.mKvQuantity = null;
    target.mKvSpecification = null;
    target.mKvFullPayment = null;
    target.mKvAgencyPayment = null;
    target.mKvCommissionDays = null;
    target.mKvLogisticsCosts = null;
    target.mTvBuyersMemberNo = null;
    target.mKvBuyersDealers = null;
    target.mKvBuyersNameAndPhone = null;
    target.mKvBuyersBankAndCard = null;
    target.mKvBuyersCreateDate = null;
    target.mKvBuyersFax = null;
    target.mKvBuyersEmail = null;
    target.mKvBuyersCoding = null;
    target.mKvBuyersAddress = null;
    target.mTvSellersMemberNo = null;
    target.mKvSellersDealers = null;
    target.mKvSellersNameAndPhone = null;
    target.mKvSellersBankAndCard = null;
    target.mKvSellersCreateDate = null;
    target.mKvSellersFax = null;
    target.mKvSellersEmail = null;
    target.mKvSellersCoding = null;
    target.mKvSellersAddress = null;

    // Removing the listener breaks the link from the view to the activity through the anonymous
    // listener, before the stored view reference is dropped.
    viewOrderTrack.setOnClickListener(null);
    viewOrderTrack = null;
  }
}
