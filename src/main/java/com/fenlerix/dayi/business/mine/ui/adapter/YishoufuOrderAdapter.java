/*
 * Lists orders with number, state, product, price, direction, quantity, time and send address,
 * plus one action button per row. bindItem picks the button label from the entity's show flags in
 * a fixed priority order. The button's click handler walks the same flags in the same order, so
 * each label leads to its matching screen, except that ending the entrustment goes to the item
 * click listener. A tap elsewhere on the row opens OrderDetailActivity for the order id.
 */
package com.fenlerix.dayi.business.mine.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.fenlerix.dayi.R;
import com.fenlerix.dayi.business.Utils.StatusColorUtil;
import com.fenlerix.dayi.business.entity.YiShouFuOrderEntity;
import com.fenlerix.dayi.business.yishoufu.ui.activity.ConfirmAgencyActivity;
import com.fenlerix.dayi.business.yishoufu.ui.activity.ConfirmOrderActivity;
import com.fenlerix.dayi.business.yishoufu.ui.activity.OrderDetailActivity;
import com.fenlerix.dayi.business.yishoufu.ui.activity.PayLogisticsFeeActivity;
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

public class YishoufuOrderAdapter extends BaseRVAdapter<YiShouFuOrderEntity> {


    public YishoufuOrderAdapter(Context mContext, List<YiShouFuOrderEntity> mDataList) {
        super(mContext, mDataList);
    }

    @Override
    protected int getItemLayout() {
        return R.layout.item_deal_yishoufu_list;
    }

    @Override
    protected void bindItem(BaseViewHolder holder, int position) {
        TextView contractNo = holder.getView(R.id.tv_contract_no);
        TextView status = holder.getView(R.id.tv_status);
        TextView product = holder.getView(R.id.tv_product);
        TextView unitiMoney = holder.getView(R.id.tv_uniti_money);
        TextView salesDirection = holder.getView(R.id.tv_sales_direction);
        TextView quantity = holder.getView(R.id.tv_quantity);
        TextView time = holder.getView(R.id.tv_time);
        TextView address = holder.getView(R.id.tv_address);
        final Button preview = holder.getView(R.id.btn_preview);
        final YiShouFuOrderEntity entity = getItme(position);
        // The friend-upload icon is set or cleared on every bind, so a holder bound earlier to a
        // friend-uploaded order does not keep the icon.
        if (!entity.isFriendUpload()) {
            contractNo.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
        } else {
            contractNo.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_yishoufu_friend,0);
        }
        address.setText(mContext.getResources().getString(R.string.address_prefix,entity.getSendAddr()));
        contractNo.setText("订单号:"+ entity.getNumber());
        status.setText(entity.getOrderStateName());
        // StatusColorUtil picks the status color from the state name string, so the color follows
        // the name text.
        StatusColorUtil.setStautsColor(mContext,entity.getOrderStateName(),status);
        product.setText(entity.getProductName() + "/" + entity.getFactoryName() + "/" + entity.getBrandNumber());
        // For price 12.5 and unit 吨 this reads DoubleUtil's formatting of 12.5 followed by 元/吨.
        // The quantity line likewise yields x5吨 for a qty of 5.
        unitiMoney.setText(DoubleUtil.doubleFormatStr(entity.getPrice()) + "元/" + entity.getMarketUnit());
        salesDirection.setText(entity.getDirectName());
        quantity.setText("x" + entity.getQty() + entity.getMarketUnit());
        time.setText(DateUtil.dateFormat(entity.getModifyDate(),"yyyy-MM-dd HH:mm:ss"));
        // The button is made visible on each bind before the flag checks, because only the final
        // else hides it; without this, a holder hidden for an earlier order would stay hidden. The
        // first true flag wins, so an order with both the confirm-order and ship flags shows 确认订单.
        preview.setVisibility(View.VISIBLE);
        //按钮逻辑
        if (entity.isConfirmFundShow()) {
            preview.setText("确认代理货款");

        } else if (entity.isConfirmOrderShow()) {
            preview.setText("确认订单");
        } else if (entity.isTransShow()) {
            preview.setText("发货");
        } else if (entity.isPayOrderShow()) {
            preview.setText("支付货款");
        } else if (entity.isFlowEndEntrustShow()) {
            preview.setText("终止委托");
        }else if (entity.isPayTmsShow()){
            preview.setText("支付物流费");
        }
        else {

            preview.setVisibility(View.GONE);
        }
        preview.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);

                // This chain must stay in the same order as the label chain above. Reordering
                // either one would let a button show one action and start another. When no flag is
                // true the button is hidden and this does nothing.
                if (entity.isConfirmFundShow()) {
                    IntentUtil.jump(mContext, ConfirmAgencyActivity.class, entity.getId());
                } else if (entity.isConfirmOrderShow()) {
                    IntentUtil.jump(mContext, ConfirmOrderActivity.class, entity.getId());
                } else if (entity.isTransShow()) {
                    IntentUtil.jump(mContext, ShipActivity.class, entity.getId());
                } else if (entity.isPayOrderShow()) {
                    IntentUtil.jump(mContext, PayPaymentActivity.class, entity.getId());
                } else if (entity.isFlowEndEntrustShow()) {
                    // Ending the entrustment opens no screen here; the hosting screen handles it
                    // through the listener, and nothing happens if no listener is registered.
                    if (mItemClickListener != null) {
                        mItemClickListener.onItmeClick(position, entity);
                    }
                }else if(entity.isPayTmsShow()){
                    IntentUtil.jump(mContext,PayLogisticsFeeActivity.class,entity.getId());
                }

            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Every row, whatever its state, opens the order detail screen for entity.getId().
                IntentUtil.jump(mContext, OrderDetailActivity.class, entity.getId());
            }
        });
    }
}
