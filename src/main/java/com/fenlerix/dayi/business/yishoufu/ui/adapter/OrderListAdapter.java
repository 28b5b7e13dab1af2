/*
 * Binds each order entity to one row of the order list: it fills the number, status, product,
 * price, quantity, address and time texts, then picks at most one action button. The button's
 * label comes from a chain of entity flags checked in a fixed priority order. The click handler
 * walks the same chain again when tapped, so label and action always match. Most actions open a
 * screen keyed by the entity id. Terminating an entrust is passed to the inherited item click
 * listener instead, and a tap anywhere else on the row opens the order detail.
 */
package com.fenlerix.dayi.business.yishoufu.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.fenlerix.dayi.R;
import com.fenlerix.dayi.business.Utils.QuantityUtil;
import com.fenlerix.dayi.business.Utils.StatusColorUtil;
import com.fenlerix.dayi.business.entity.YiShouFuOrderEntity;
import com.fenlerix.dayi.business.yishoufu.ui.activity.ConfirmAgencyActivity;
import com.fenlerix.dayi.business.yishoufu.ui.activity.ConfirmOrderActivity;
import com.fenlerix.dayi.business.yishoufu.ui.activity.LogisticsFeeStatisticsActivity;
import com.fenlerix.dayi.business.yishoufu.ui.activity.OrderDetailActivity;
import com.fenlerix.dayi.business.yishoufu.ui.activity.PayPaymentActivity;
import com.fenlerix.dayi.business.yishoufu.ui.activity.ShipActivity;
import com.fenlerix.dayi.framework.base.BaseRVAdapter;
import com.fenlerix.dayi.framework.base.BaseViewHolder;
import com.fenlerix.dayi.framework.utils.DateUtil;
import com.fenlerix.dayi.framework.utils.DoubleUtil;
import com.fenlerix.dayi.framework.utils.IntentUtil;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.List;

/**
 * @Description : 易售付订单列表
 */
public class OrderListAdapter extends BaseRVAdapter<YiShouFuOrderEntity> {

    public OrderListAdapter(Context context, List<YiShouFuOrderEntity> entityList) {
        super(context, entityList);
    }

    @Override
    protected void bindItem(final BaseViewHolder holder, final int position) {
        TextView tvContractNo = holder.getView(R.id.tv_contract_no);
        TextView tvStatus = holder.getView(R.id.tv_status);
        TextView tvProduct = holder.getView(R.id.tv_product);
        TextView tvUnitPrice = holder.getView(R.id.tv_uniti_money);
        TextView tvSalesDirection = holder.getView(R.id.tv_sales_direction);
        TextView tvQuantity = holder.getView(R.id.tv_quantity);
        TextView tvAddress = holder.getView(R.id.tv_address);
        TextView tvTime = holder.getView(R.id.tv_time);
        final Button btnPreview = holder.getView(R.id.btn_preview);

        // The entity is final so both click listeners below can use it; they act on this row's
        // entity, not on whatever the holder shows later.
        final YiShouFuOrderEntity entity = getItme(position);
        if (!entity.isFriendUpload()) {   //非友商上传，去掉订单号右侧图标
            // Both branches set the drawable explicitly because the holder is reused for other
            // rows, and an icon left from an earlier row would otherwise stay.
            tvContractNo.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        } else {
            tvContractNo.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_yishoufu_friend, 0);
        }
        tvContractNo.setText("订单号:" + entity.getNumber());
        tvStatus.setText(entity.getOrderStateName());
        // The colour is chosen from the same state-name text shown in tvStatus, so the two stay
        // consistent.
        StatusColorUtil.setStautsColor(mContext, entity.getOrderStateName(), tvStatus);
        tvProduct.setText(entity.getProductName() + "/" + entity.getFactoryName() + "/" + entity.getBrandNumber());
        tvUnitPrice.setText(DoubleUtil.doubleFormatStr(entity.getPrice()) + "元/" + entity.getMarketUnit());
        tvSalesDirection.setText(entity.getDirectName());
        tvQuantity.setText("x" + QuantityUtil.quantityFormatStr(entity.getQty()) + entity.getMarketUnit());
        tvTime.setText(DateUtil.dateFormat(entity.getModifyDate(), "yyyy-MM-dd HH:mm:ss"));
        tvAddress.setText("发货地址:" + entity.getSendAddr());

        // Visibility is reset first because a reused holder may still have the button hidden from
        // an earlier row; the chain below hides it again only when no action applies.
        btnPreview.setVisibility(View.VISIBLE);
        // Order is priority: when several flags are true, the first match wins. For example,
        // confirm-fund and ship both true shows only the confirm-fund label. The pay-goods and
        // pay-logistics branches are skipped when isPuchas() is true, and pay-logistics is also
        // skipped once all logistics fees are paid.
        if (entity.isConfirmFundShow()) {
            btnPreview.setText("确认代理货款");
        } else if (entity.isConfirmOrderShow()) {
            btnPreview.setText("确认订单");
        } else if (entity.isTransShow()) {
            btnPreview.setText("发货");
        } else if (entity.isPayOrderShow() && !entity.isPuchas()) {
            btnPreview.setText("支付货款");
        } else if (entity.isFlowEndEntrustShow()) {
            btnPreview.setText("终止委托");
        } else if (entity.isPayTmsShow() && !entity.isPuchas() && !entity.isAllpayedTms()) {
            btnPreview.setText("支付物流费");
        } else {
            btnPreview.setVisibility(View.GONE);
        }

        btnPreview.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (entity.isConfirmFundShow()) {
                    IntentUtil.jump(mContext, ConfirmAgencyActivity.class, entity.getId());
                } else if (entity.isConfirmOrderShow()) {
                    IntentUtil.jump(mContext, ConfirmOrderActivity.class, entity.getId());
                } else if (entity.isTransShow()) {
                    IntentUtil.jump(mContext, ShipActivity.class, entity.getId());
                } else if (entity.isPayOrderShow() && !entity.isPuchas()) {
                    IntentUtil.jump(mContext, PayPaymentActivity.class, entity.getId());
                } else if (entity.isFlowEndEntrustShow()) {
                    // The terminate action opens no screen here; it only works if the owner
                    // registered an item click listener, and otherwise the tap is ignored.
                    if (mItemClickListener != null) {
                        mItemClickListener.onItmeClick(position, entity);
                    }
                } else if (entity.isPayTmsShow() && !entity.isPuchas() && !entity.isAllpayedTms()) {
                    IntentUtil.jump(mContext, LogisticsFeeStatisticsActivity.class, entity.getId());
                }
            }
        });

        // The whole row opens the order detail screen for this id, whichever action button
        // applies.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                IntentUtil.jump(mContext, OrderDetailActivity.class, entity.getId());
            }
        });
    }

    @Override
    protected int getItemLayout() {
        return R.layout.item_order_list;
    }
}
