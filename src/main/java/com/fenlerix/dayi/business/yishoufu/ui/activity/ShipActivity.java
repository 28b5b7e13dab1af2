/*
 * Lets the user ship part of an order's remaining goods and previews the logistics cost as the
 * quantity changes. initData reads the order id and then does one of two things: for id 0 it shows
 * an error toast and finishes, and for any other id it asks the presenter for the shipment info.
 * showShipInfo stores the two addresses and the remaining quantity, which the quantity watcher
 * later uses as the upper limit and as input to the cost request. The presenter returns the cost
 * through calculateLogisticsCosts. The ship button sends the last parsed quantity, and shipSuccess
 * then moves on to the success screen.
 */
package com.fenlerix.dayi.business.yishoufu.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.fenlerix.dayi.R;
import com.fenlerix.dayi.business.Utils.QuantityUtil;
import com.fenlerix.dayi.business.entity.AddressVoEntity;
import com.fenlerix.dayi.business.entity.ShipEntity;
import com.fenlerix.dayi.business.entity.TmsVo;
import com.fenlerix.dayi.business.yishoufu.presenter.ShipPresenterImpl;
import com.fenlerix.dayi.business.yishoufu.ui.view.ShipView;
import com.fenlerix.dayi.framework.base.BaseAct;
import com.fenlerix.dayi.framework.utils.DoubleUtil;
import com.fenlerix.dayi.framework.utils.IntentUtil;
import com.fenlerix.dayi.framework.utils.ToastUtil;
import com.fenlerix.dayi.framework.widget.ItemView;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public class ShipActivity extends BaseAct<ShipPresenterImpl> implements ShipView {

    @BindView(R.id.et_number_of_shipments)
    EditText mEtNumberOfShipments;
    @BindView(R.id.tv_marker_unit)
    TextView mTvMarkerUnit;       //单位
    @BindView(R.id.item_delivery_method)
    ItemView mItemViewDeliveryMethod;
    @BindView(R.id.item_delivery_address)
    ItemView mItemViewDeliveryAddress;
    @BindView(R.id.item_shipping_address)
    ItemView mItemViewShippingAddress;
    @BindView(R.id.item_logistics_cost)
    ItemView mItemViewLogisticsCost;
    @BindView(R.id.item_available_balance)
    ItemView mItemViewAvaliableBalance;
    @BindView(R.id.tv_left_over_goods)
    TextView mTvLeftOverGoods;
    @BindView(R.id.btn_ship)
    Button mBtnShip;


    private int mId;   //从上一个界面传来的id
    /**
     * Updated on every edit, including values that are zero or too large, so it always holds the
     * last parsed input.
     */
    private double mTransQty;   //要发货的数量
    /**
     * This stays 0 until showShipInfo runs, so before then any positive entry is larger than it
     * and gets trimmed.
     */
    private double mLeftTransQty;//剩余数量
    /**
     * Both addresses are null until showShipInfo, and they are put into every TmsVo cost request.
     */
    private AddressVoEntity mReceiveAdd, mSendAdd;//收货和发货地址

    @Override
    protected void initPresenter() {
        mPresenter = new ShipPresenterImpl(this, this);
    }

    @Override
    protected void initUI() {
        initTitleView();
        mTvTitle.setText("发货");
    }

    @Override
    protected void initData() {
        // A missing extra gives 0, which is treated below as an error.
        mId = getIntent().getIntExtra("INT_KEY", 0);

        if (mId == 0) {
            ToastUtil.show(this, getString(R.string.sys_err));
            finish();
        } else {
            //获取发货单信息
            mPresenter.getShipInfo(mId);
        }

        mEtNumberOfShipments.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                mTransQty = DoubleUtil.toDouble(s.toString());

                // Empty, zero or negative input only disables the button, and no cost is
                // requested.
                if (mTransQty <= 0) {
                    mBtnShip.setEnabled(false);
                    return;
                }

                // Example with 10 remaining: typing "105" gives 105 > 10, so the text becomes
                // "10". That reruns this watcher with 10, which is not above the limit, so the
                // cost is requested and the button is enabled.
                if (mTransQty > mLeftTransQty) {
                    ToastUtil.show(ShipActivity.this,"已超出剩余数量");
                    mEtNumberOfShipments.setText(s.subSequence(0, s.length() - 1));
                    // setText moves the cursor, so it is placed back at the end for further
                    // typing.
                    mEtNumberOfShipments.setSelection(mEtNumberOfShipments.getText().length());
                    // The nested call has already set the button state for the shorter text.
                    return;
                } else {//计算物流费用
                    // The cost comes back later through calculateLogisticsCosts. Each accepted
                    // edit sends a new request.
                    mPresenter.calculateLogisticsCosts(new TmsVo(mTransQty, mSendAdd, mReceiveAdd));
                }

                mBtnShip.setEnabled(true);
            }
        });

        //发货
        mBtnShip.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Sends mTransQty as the watcher last parsed it, using the same order id passed in
                // from the previous screen.
                mPresenter.ship(mId, mTransQty);
            }
        });
    }

    @Override
    public void showShipInfo(ShipEntity entity) {

        mSendAdd = entity.getSendAddrVo();    //发货地址
        mReceiveAdd = entity.getReceiveAddrVo();  //收货地址

        // The remaining quantity is the upper limit that the quantity watcher enforces.
        mLeftTransQty = entity.getTransQty(); //剩余数量


        mTvMarkerUnit.setText(entity.getUnitsVo().getMarketUnit()); //单位
        mItemViewDeliveryMethod.setRightText(entity.getPayKindName());  //交易方式

        mItemViewDeliveryAddress.setRightText(mSendAdd.getDetail());
        mItemViewShippingAddress.setRightText(mReceiveAdd.getDetail());

        // The cost shows ¥0.00 until the first accepted quantity triggers a calculation.
        mItemViewLogisticsCost.setRightText("¥0.00");

        // The remaining amount is formatted with QuantityUtil and followed by the same market unit
        // shown beside the input.
        mTvLeftOverGoods.setText("当前订单约定货物数量仍有" + QuantityUtil.quantityFormatStr(mLeftTransQty) + entity.getUnitsVo().getMarketUnit());
    }

    @Override
    public void shipSuccess() {
        IntentUtil.jump(this, YiShouFuSuccessActivity.class, 3);
        // Finishing here means going back from the success screen skips this form.
        finish();
    }

    @Override
    public void calculateLogisticsCosts(String totalAmount) {
        // The returned total is formatted by DoubleUtil.doubleFormatStr and prefixed with the yuan
        // sign.
        mItemViewLogisticsCost.setRightText("¥" + DoubleUtil.doubleFormatStr(totalAmount));
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_ship;
    }
}
