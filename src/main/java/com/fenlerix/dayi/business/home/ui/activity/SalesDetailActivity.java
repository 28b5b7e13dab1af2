/*
 * Shows one sales listing, fetched by id, and lets the user edit its unit price and, for friend
 * listings, its friend price. initData reads the id from the launching intent and asks the
 * presenter for the detail. The presenter then calls showSalesDetial, which fills every row and,
 * for modifiable listings, installs a title-bar handler that switches between view and edit mode.
 * In edit mode a second tap checks the prices and submits them through modifySales, and the
 * presenter's onSuccess callback makes the screen read-only again. mIsFriend and mAddress are set
 * while rendering and read later by the toggle handler and the address click.
 */
package com.fenlerix.dayi.business.home.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenlerix.dayi.R;
import com.fenlerix.dayi.business.Utils.QuantityUtil;
import com.fenlerix.dayi.business.entity.SalesDetailEntity;
import com.fenlerix.dayi.business.home.presenter.SalesDetailPresenter;
import com.fenlerix.dayi.business.home.ui.view.SalesDetailView;
import com.fenlerix.dayi.framework.base.BaseAct;
import com.fenlerix.dayi.framework.utils.DateUtil;
import com.fenlerix.dayi.framework.utils.DoubleUtil;
import com.fenlerix.dayi.framework.utils.ToastUtil;
import com.fenlerix.dayi.framework.widget.RlKeyValueView;
import com.fenlerix.dayi.framework.widget.TitleBar;
import com.fenlerix.dayi.framework.widget.ToastWidget;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public class SalesDetailActivity extends BaseAct<SalesDetailPresenter> implements SalesDetailView {

    @BindView(R.id.tool_bar)
    TitleBar mTitleBar;
    @BindView(R.id.key_value_purchase_director)
    RlKeyValueView mKvPurchaseDirector;//采货总监
    @BindView(R.id.key_value_product)
    RlKeyValueView mKvProduct;//产品信息
    @BindView(R.id.key_value_warehouse_receipt_number)
    RlKeyValueView mKvWarehouseReceiptNumber;//提单号
    @BindView(R.id.key_value_quantity)
    RlKeyValueView mKvQuantity;//挂牌数量
    @BindView(R.id.et_unit_price)
    EditText mEtUnitPrice;//单价
    @BindView(R.id.tv_market_unit)
    TextView mTvMarketUnit;//单价单位
    @BindView(R.id.rl_friend_price)
    RelativeLayout mRlFriendPrice;//商友价
    @BindView(R.id.et_friend_price)
    EditText mEtFriendPrice;//商友价
    @BindView(R.id.tv_market_unit1)
    TextView mTvMarketUnit1;//商友价单位
    @BindView(R.id.key_value_deal_done)
    RlKeyValueView mKvDealDone;//已成交
    @BindView(R.id.key_value_minimum_volume)
    RlKeyValueView mKvMinimumVolume;//单批次最小成交量
    @BindView(R.id.key_value_validity_period)
    RlKeyValueView mKvValidityPeriod;//有效期
    @BindView(R.id.key_value_delivery_address)
    RlKeyValueView mKvDeliveryAddress;//交货地
    @BindView(R.id.key_value_trade_warehouse)
    RlKeyValueView mKvTradeWardehouse;//交货仓库
    @BindView(R.id.key_value_delivery_method)
    RlKeyValueView mKvDeliveryMethod;//承运方
    @BindView(R.id.key_value_stocking_period)
    RlKeyValueView mKvStockingPeriod;//备货期限
    @BindView(R.id.key_value_inspection_period)
    RlKeyValueView mKvInsectionPeriod;//验货期限
    @BindView(R.id.key_value_buyer_deposit)
    RlKeyValueView mKvBuyerDeposit;//买方定金
    @BindView(R.id.key_value_seller_deposit)
    RlKeyValueView mKvSellerDeposit;//卖方定金

    /**
     * True while the price fields are editable. The title-bar handler reads it to decide whether a
     * tap enters edit mode or saves, and onSuccess resets it to false.
     */
    private boolean mIsEditStatus = false;
    /**
     * Listing id from the intent extra INT_KEY, defaulting to 0 when the extra is absent. It is
     * used both to load the detail and when submitting a change.
     */
    private int mId;
    /**
     * Set only in showSalesDetial when the private flag equals 2. It controls whether the friend
     * price field is enabled, checked and recolored.
     */
    private boolean mIsFriend = false;
    /**
     * Delivery address kept from the rendered entity so the address row click can show it in full.
     * It is empty until the detail arrives.
     */
    private String mAddress = "";

    @Override
    protected void initPresenter() {
        mPresenter = new SalesDetailPresenter(this);
    }

    @Override
    protected void initUI() {

    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        mId = intent.getIntExtra("INT_KEY", 0);

        // Loading starts here. The rows stay unfilled until the presenter calls showSalesDetial.
        mPresenter.getSalesDetial(mId);

    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_sales_detail;
    }


    /**
     * Called by the presenter after a successful save. It leaves edit mode, restores the right
     * title text and greys out the price fields. The friend price field is changed only when
     * mIsFriend is set, because its row stays hidden otherwise.
     */
    @Override
    public void onSuccess() {
        super.onSuccess();
        mIsEditStatus = false;
        mTitleBar.setRightText("修改");
        mEtUnitPrice.setEnabled(false);
        mEtUnitPrice.setTextColor(getResources().getColor(R.color.color_gray_999));
        if (mIsFriend) {
            mEtFriendPrice.setEnabled(false);
            mEtFriendPrice.setTextColor(getResources().getColor(R.color.color_gray_999));
        }
    }

    @Override
    public void showSalesDetial(final SalesDetailEntity entity) {
        // The toggle handler is installed only for modifiable listings, so other listings stay
        // read-only.
        if (entity.isModifiable()) {
            mTitleBar.setRightText("修改");
            mTitleBar.setOnRightClickListener(new TitleBar.OnRightClickListener() {
                @Override
                public void onToolbarRightClick() {
                    // A tap in edit mode saves. A tap outside edit mode makes the price fields
                    // editable with black text and relabels the button as save.
                    if (mIsEditStatus) {
                        String unitPriceStr = mEtUnitPrice.getText().toString();
                        String privatePriceStr = "";
                        // An empty unit price stops the save with a toast and leaves edit mode on.
                        // The friend price is checked the same way, but only for friend listings;
                        // otherwise it stays an empty string.
                        if (TextUtils.isEmpty(unitPriceStr)) {
                            ToastUtil.show(SalesDetailActivity.this, "请输入单价再保存");
                            return;
                        }
                        if (mIsFriend) {
                            privatePriceStr = mEtFriendPrice.getText().toString();
                            if (TextUtils.isEmpty(privatePriceStr)) {
                                ToastUtil.show(SalesDetailActivity.this, "请输入商友价再保存");
                                return;
                            }
                        }
                        // Commas are stripped before submitting, so a field showing 1,250.00 is
                        // sent as 1250.00.
                        if (unitPriceStr.contains(",")) {
                            unitPriceStr = unitPriceStr.replace(",", "");
                        }

                        if (privatePriceStr.contains(",")) {
                            privatePriceStr = privatePriceStr.replace(",", "");
                        }
                        // The entity's listed quantity is sent along with the id and both price
                        // strings. The screen leaves edit mode only when onSuccess is later
                        // called.
                        mPresenter.modifySales(entity.getQty(), mId, unitPriceStr, privatePriceStr);
                    } else {
                        mIsEditStatus = true;
                        mTitleBar.setRightText("保存");
                        mEtUnitPrice.setEnabled(true);
                        mEtUnitPrice.setTextColor(getResources().getColor(R.color.color_black_222));
                        if (mIsFriend) {
                            mEtFriendPrice.setEnabled(true);
                            mEtFriendPrice.setTextColor(getResources().getColor(R.color.color_black_222));
                        }
                    }
                }
            });
        }

        mKvPurchaseDirector.setRightValueText(entity.getTradeName());//采货总监
        // The product row joins product name, factory name and brand number with slashes.
        mKvProduct.setRightValueText(entity.getProductName() + "/" + entity.getFactoryName() + "/" + entity.getBrandNumber());//产品信息
        mKvQuantity.setRightValueText(entity.getQty() + entity.getMarketUnit());//挂牌数量
        mEtUnitPrice.setText(DoubleUtil.doubleFormatStr(entity.getPrice()));//单价
        mTvMarketUnit.setText("元/" + entity.getMarketUnit());
        mKvDealDone.setRightValueText(QuantityUtil.quantityFormatStr(entity.getSelledQty()) + entity.getMarketUnit());//已成交
        mKvMinimumVolume.setRightValueText(QuantityUtil.quantityFormatStr(entity.getMinSell()) + entity.getMarketUnit());//单批次最小成交量

        // A null or empty expiration date shows the long-term-valid text instead of a formatted
        // date.
        String expirationDate = entity.getExpirationDate();
        if (TextUtils.isEmpty(expirationDate)) {
            mKvValidityPeriod.setRightValueText("长期有效");//有效期
        } else {
            mKvValidityPeriod.setRightValueText(DateUtil.dateFormat(expirationDate));//有效期
        }

        mAddress = entity.getAddress();
        mKvDeliveryAddress.setRightValueText(mAddress);//交货地

        // Private flag 2 marks a friend listing. Only then is the friend price row revealed,
        // filled with its unit label, and mIsFriend set.
        if (2 == entity.getPrivateFlag()) {
            mIsFriend = true;
            mRlFriendPrice.setVisibility(View.VISIBLE);
            mEtFriendPrice.setText(DoubleUtil.doubleFormatStr(entity.getPriPrice()));//商友价
            mTvMarketUnit1.setText("元/" + entity.getMarketUnit());
        }

        // The receipt number and warehouse rows are shown and filled if any cssType entry equals
        // 2. The loop stops at the first match, and an empty array leaves both rows as the layout
        // defines them.
        int[] cssTypes = entity.getCssType();
        for (int cssType : cssTypes) {
            if (2 == cssType) {
                mKvWarehouseReceiptNumber.setVisibility(View.VISIBLE);
                mKvTradeWardehouse.setVisibility(View.VISIBLE);
                mKvWarehouseReceiptNumber.setRightValueText(entity.getManifestNumber());//提单号
                mKvTradeWardehouse.setRightValueText(entity.getRepoName());//交货仓库
                break;
            }
        }

        mKvDeliveryMethod.setRightValueText(entity.getDeliverType());//承运方
        // The stocking and inspection periods are shown as the raw value followed by the
        // working-days suffix.
        mKvStockingPeriod.setRightValueText(entity.getReadyValidity() + "个工作日");//备货期限
        mKvInsectionPeriod.setRightValueText(entity.getPayValidity() + "个工作日");//验货期限
        mKvBuyerDeposit.setRightValueText(DoubleUtil.doubleFormatStr(entity.getBuyerEnsure()) + "元");//买方定金
        mKvSellerDeposit.setRightValueText(DoubleUtil.doubleFormatStr(entity.getSellerEnsure()) + "元");//卖方定金

    }

    /**
     * Bound to the delivery address row by the view binding. The click is first reported to the
     * GrowingIO agent, then the full address is shown in a ToastWidget under the delivery address
     * title.
     */
    @OnClick(R.id.key_value_delivery_address)
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.key_value_delivery_address:
                new ToastWidget(this).show(getString(R.string.delivery_address), mAddress);
                break;
            default:
                break;
        }
    }
}
