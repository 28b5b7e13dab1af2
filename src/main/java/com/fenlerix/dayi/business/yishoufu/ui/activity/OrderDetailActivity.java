/*
 * Shows one order's details. initData reads an order id from the launching intent and asks the
 * presenter for that order. The presenter answers through showOrderDetail, which fills the status,
 * tracking, shipping, product, payment, buyer and seller views bound to the fields below. The id
 * is kept in mId, so loginBack can request the same order again after a login and the order-track
 * row can open OrderTrackActivity for it. An id of 0 is treated as missing and closes the screen
 * before any request is sent.
 */
package com.fenlerix.dayi.business.yishoufu.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenlerix.dayi.R;
import com.fenlerix.dayi.business.Utils.QuantityUtil;
import com.fenlerix.dayi.business.entity.OrderDetailEntity;
import com.fenlerix.dayi.business.yishoufu.presenter.OrderDetailPresenterImpl;
import com.fenlerix.dayi.business.yishoufu.ui.view.OrderDetailView;
import com.fenlerix.dayi.framework.base.BaseAct;
import com.fenlerix.dayi.framework.utils.DateUtil;
import com.fenlerix.dayi.framework.utils.DoubleUtil;
import com.fenlerix.dayi.framework.utils.IntentUtil;
import com.fenlerix.dayi.framework.utils.ToastUtil;
import com.fenlerix.dayi.framework.widget.KeyValueView;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

/**
 * Uses OrderDetailPresenterImpl as the BaseAct presenter type, and implements OrderDetailView so
 * the loaded entity can be handed back through showOrderDetail.
 */
public class OrderDetailActivity extends BaseAct<OrderDetailPresenterImpl> implements OrderDetailView {
    /**
     * OrderDetailActivity_ViewBinding fills each annotated field from the layout id named in its
     * annotation and sets it back to null on unbind, so these views are only usable between bind
     * and unbind.
     */
    @BindView(R.id.tv_status)
    TextView mTvStatus;
    @BindView(R.id.tv_delivery_address)
    TextView mTvDeliveryAddress;
    @BindView(R.id.tv_track_status)
    TextView mTvTrackStatus;
    @BindView(R.id.tv_track_time)
    TextView mTvTrackTime;
    @BindView(R.id.tv_recipient)
    TextView mTvRecipient;
    @BindView(R.id.tv_shipping_address)
    TextView mTvShippingAddress;
    @BindView(R.id.tv_shipping_phone)
    TextView mTvShippingPhone;
    @BindView(R.id.tv_order_no)
    TextView mTvOrderNo;
    /**
     * KeyValueView rows pair a key with a value. showOrderDetail mostly sets only the right-hand
     * value, but the name/phone and bank/card rows below also overwrite the left-hand key.
     */
    @BindView(R.id.kv_view_product)
    KeyValueView mKvProduct;
    @BindView(R.id.kv_view_unit_price)
    KeyValueView mKvUnitPrice;
    @BindView(R.id.kv_view_quantity)
    KeyValueView mKvQuantity;
    @BindView(R.id.kv_view_specification)
    KeyValueView mKvSpecification;
    @BindView(R.id.kv_view_full_payment)
    KeyValueView mKvFullPayment;
    @BindView(R.id.kv_view_agency_payment)
    KeyValueView mKvAgencyPayment;
    @BindView(R.id.kv_view_commission_days)
    KeyValueView mKvCommissionDays;
    @BindView(R.id.kv_view_logistics_costs)
    KeyValueView mKvLogisticsCosts;
    @BindView(R.id.tv_buyers_member_no)
    TextView mTvBuyersMemberNo;
    @BindView(R.id.kv_view_buyers_dealers)
    KeyValueView mKvBuyersDealers;
    @BindView(R.id.kv_view_buyers_name_and_phone)
    KeyValueView mKvBuyersNameAndPhone;
    @BindView(R.id.kv_view_buyers_bank_and_card)
    KeyValueView mKvBuyersBankAndCard;
    @BindView(R.id.kv_view_buyers_create_date)
    KeyValueView mKvBuyersCreateDate;
    @BindView(R.id.kv_view_buyers_fax)
    KeyValueView mKvBuyersFax;
    @BindView(R.id.kv_view_buyers_e_mail)
    KeyValueView mKvBuyersEmail;
    @BindView(R.id.kv_view_buyers_coding)
    KeyValueView mKvBuyersCoding;
    @BindView(R.id.kv_view_buyers_address)
    KeyValueView mKvBuyersAddress;
    @BindView(R.id.tv_sellers_member_no)
    TextView mTvSellersMemberNo;
    @BindView(R.id.kv_view_sellers_dealers)
    KeyValueView mKvSellersDealers;
    @BindView(R.id.kv_view_sellers_name_and_phone)
    KeyValueView mKvSellersNameAndPhone;
    @BindView(R.id.kv_view_sellers_bank_and_card)
    KeyValueView mKvSellersBankAndCard;
    @BindView(R.id.kv_view_sellers_create_date)
    KeyValueView mKvSellersCreateDate;
    @BindView(R.id.kv_view_sellers_fax)
    KeyValueView mKvSellersFax;
    @BindView(R.id.kv_view_sellers_e_mail)
    KeyValueView mKvSellersEmail;
    @BindView(R.id.kv_view_sellers_coding)
    KeyValueView mKvSellersCoding;
    @BindView(R.id.kv_view_sellers_address)
    KeyValueView mKvSellersAddress;

    /**
     * Order id read from the intent extra "INT_KEY". getIntExtra returns the default 0 when the
     * extra is absent, so 0 means no id. The same value drives the first load, the reload in
     * loginBack and the jump to the track screen.
     */
    private int mId;

    @Override
    protected void initPresenter() {
        // This activity is passed for both constructor arguments. It implements OrderDetailView,
        // which declares showOrderDetail.
        mPresenter = new OrderDetailPresenterImpl(this, this);
    }

    @Override
    protected void loginBack() {
        super.loginBack();
        // After the base login handling runs, the order is requested again with the stored mId so
        // the details are reloaded after a login.
        mPresenter.getOrderDetail(mId);
    }

    @Override
    protected void initUI() {
        initTitleView();
        mTvTitle.setText(R.string.order_detail);

    }

    @Override
    protected void initData() {
        mId = getIntent().getIntExtra("INT_KEY", 0);
        // A missing or zero id shows the sys_err toast and finishes the activity. The return keeps
        // the request below from being sent with id 0.
        if (mId == 0) {
            ToastUtil.show(this, getString(R.string.sys_err));
            finish();
            return;
        }
        // The result does not come back as a return value; it arrives later through
        // showOrderDetail.
        mPresenter.getOrderDetail(mId);
    }

    @Override
    public void showOrderDetail(OrderDetailEntity orderDetailEntity) {
        // Every bound view is filled from this one entity, in layout order: header and tracking,
        // shipping, product and payment, then the buyer and seller blocks.
        mTvStatus.setText(orderDetailEntity.getOrderStateName());
        // Chinese literal prefixes label the values; for example, a sendAddr of "X" is shown as
        // "发货地:X".
        mTvDeliveryAddress.setText("发货地:" + orderDetailEntity.getSendAddr());
        // Only the first trace entry is shown. Its modifyDate is formatted by DateUtil with the
        // pattern yyyy-MM-dd HH:mm:ss.
        mTvTrackStatus.setText(orderDetailEntity.getYhFirstTrace().getInfo());
        mTvTrackTime.setText(DateUtil.dateFormat(orderDetailEntity.getYhFirstTrace().getModifyDate(), "yyyy-MM-dd HH:mm:ss"));

        mTvRecipient.setText("收件人:" + orderDetailEntity.getBuyerLinkPerson());
        // The shipping block reuses the buyer's contact person and phone, so they appear both here
        // and in the buyer section.
        mTvShippingPhone.setText(orderDetailEntity.getBuyerLinkPhone());
        mTvShippingAddress.setText(orderDetailEntity.getReceiveAddr());
        mTvOrderNo.setText("订单号:" + orderDetailEntity.getNumber());
        // The product row joins three fields with slashes; for example, productName A, factoryName
        // B and brandNumber C give "A/B/C".
        mKvProduct.setRightValueText(orderDetailEntity.getProductName() + "/" + orderDetailEntity.getFactoryName() + "/" + orderDetailEntity.getBrandNumber());
        // The unit price and the two amounts below are formatted by DoubleUtil and prefixed with
        // the yuan sign ¥.
        mKvUnitPrice.setRightValueText("¥" + DoubleUtil.doubleFormatStr(orderDetailEntity.getPrice()));
        // The quantity row runs "x", the QuantityUtil string and the market unit together; for
        // example, "20" and "t" give "x20t".
        mKvQuantity.setRightValueText("x" + QuantityUtil.quantityFormatStr(orderDetailEntity.getQty()) + orderDetailEntity.getMarketUnit());
        // Package size and unit are joined with no separator; for example, 50 and "kg" give
        // "50kg".
        mKvSpecification.setRightValueText(orderDetailEntity.getPkgSize() + orderDetailEntity.getPkgUnit());
        mKvFullPayment.setRightValueText("¥" + DoubleUtil.doubleFormatStr(orderDetailEntity.getAmount()));
        mKvAgencyPayment.setRightValueText("¥" + DoubleUtil.doubleFormatStr(orderDetailEntity.getAgentFund()));
        // The commission-days row shows productLine with the 天 (days) suffix; for example, 30
        // becomes "30天".
        mKvCommissionDays.setRightValueText(orderDetailEntity.getProductLine() + "天");
        mKvLogisticsCosts.setRightValueText(orderDetailEntity.getPayKindName());

        // In the buyer block, the name/phone and bank/card rows put the first item in the left key
        // and the second in the right value. The creation date uses the same pattern as the track
        // time.
        mTvBuyersMemberNo.setText("会员号:" + orderDetailEntity.getBuyerMemberId());
        mKvBuyersDealers.setRightValueText(orderDetailEntity.getBuyerFullName());
        mKvBuyersNameAndPhone.setLeftKeyText(orderDetailEntity.getBuyerLinkPerson());
        mKvBuyersNameAndPhone.setRightValueText(orderDetailEntity.getBuyerLinkPhone());
        mKvBuyersBankAndCard.setLeftKeyText(orderDetailEntity.getBuyerBankName());
        mKvBuyersBankAndCard.setRightValueText(orderDetailEntity.getBuyerBankAccount());
        mKvBuyersCreateDate.setRightValueText(DateUtil.dateFormat(orderDetailEntity.getBuyerCreateDate(), "yyyy-MM-dd HH:mm:ss"));
        mKvBuyersFax.setRightValueText(orderDetailEntity.getBuyerFax());
        mKvBuyersEmail.setRightValueText(orderDetailEntity.getBuyerEmail());
        mKvBuyersCoding.setRightValueText(orderDetailEntity.getBuyerZipCode());
        mKvBuyersAddress.setRightValueText(orderDetailEntity.getBuyerAddressStr());

        // The seller block mirrors the buyer block line for line, using the seller getters.
        mTvSellersMemberNo.setText("会员号:" + orderDetailEntity.getSellerMemberId());
        mKvSellersDealers.setRightValueText(orderDetailEntity.getSellerFullName());
        mKvSellersNameAndPhone.setLeftKeyText(orderDetailEntity.getSellerLinkPerson());
        mKvSellersNameAndPhone.setRightValueText(orderDetailEntity.getSellerLinkPhone());
        mKvSellersBankAndCard.setLeftKeyText(orderDetailEntity.getSellerBankName());
        mKvSellersBankAndCard.setRightValueText(orderDetailEntity.getSellerBankAccount());
        mKvSellersCreateDate.setRightValueText(DateUtil.dateFormat(orderDetailEntity.getSellerCreateDate(), "yyyy-MM-dd HH:mm:ss"));
        mKvSellersFax.setRightValueText(orderDetailEntity.getSellerFax());
        mKvSellersEmail.setRightValueText(orderDetailEntity.getSellerEmail());
        mKvSellersCoding.setRightValueText(orderDetailEntity.getSellerZipCode());
        mKvSellersAddress.setRightValueText(orderDetailEntity.getSellerAddressStr());
    }

    @Override
    protected int getContentViewLayoutID() {
        // Every id bound in this class must exist in this layout, because the required-view
        // lookups in the binding class throw when one is missing.
        return R.layout.activity_order_detail;
    }

    @OnClick({R.id.cl_order_track})
    @Instrumented
    public void onClick(View v) {
        // The click is passed to VdsAgent first and is then dispatched on the view id.
        VdsAgent.onClick(this, v);
        // Only cl_order_track is listed in @OnClick, so any other id falls through the switch with
        // no action.
        switch (v.getId()) {
            case R.id.cl_order_track:
                // Opens the track screen with the same mId that loaded this order.
                IntentUtil.jump(this, OrderTrackActivity.class, mId);
                break;
        }
    }
}
