/*
 * Binds purchase and entrust entities to list rows whose price, payment and date fields depend on
 * the inherited mFromType, with three layouts for values 0, 1 and 2. The row has three tap
 * targets. The terminate button forwards to the item click listener. The order-detail area opens
 * the order detail screen. The rest of the row opens the protocol list with a bundle that includes
 * the type string given through setType.
 */
package com.fenlerix.dayi.business.yishoufu.ui.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenlerix.dayi.R;
import com.fenlerix.dayi.business.Utils.QuantityUtil;
import com.fenlerix.dayi.business.Utils.StatusColorUtil;
import com.fenlerix.dayi.business.entity.YiShouFuPurchaseEntity;
import com.fenlerix.dayi.business.yishoufu.ui.activity.OrderDetailActivity;
import com.fenlerix.dayi.business.yishoufu.ui.activity.ProtocolListActivity;
import com.fenlerix.dayi.framework.base.BaseRVAdapter;
import com.fenlerix.dayi.framework.base.BaseViewHolder;
import com.fenlerix.dayi.framework.utils.DateUtil;
import com.fenlerix.dayi.framework.utils.DoubleUtil;
import com.fenlerix.dayi.framework.utils.IntentUtil;
import com.fenlerix.dayi.framework.widget.KeyValueView;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.List;

public class YiShouFuPurchaseAdapter extends BaseRVAdapter<YiShouFuPurchaseEntity> {

    /**
     * Read only when a row is tapped, to fill "STRING_KEY" in the bundle; it stays null until
     * setType is called.
     */
    private String mType;

    /**
     * No rebind is triggered; the listener reads the field at tap time, so a new value applies to
     * the next tap on any row.
     */
    public void setType(String type){
        this.mType=type;
    }

    public YiShouFuPurchaseAdapter(Context context, List<YiShouFuPurchaseEntity> entityList) {
        super(context, entityList);
    }

    @Override
    protected void bindItem(final BaseViewHolder holder, final int position) {

        RelativeLayout rlOrderDetail = holder.getView(R.id.rl_order_detail);
        TextView tvContractNo = holder.getView(R.id.tv_contract_no);
        TextView tvStatus = holder.getView(R.id.tv_status);
        TextView tvProduct = holder.getView(R.id.tv_product);
        KeyValueView kvPrice = holder.getView(R.id.kv_view_price);
        TextView tvQuantity = holder.getView(R.id.tv_quantity);
        KeyValueView kvPayment = holder.getView(R.id.kv_view_payment);
        TextView tvAgencyTime = holder.getView(R.id.tv_agency_time);
        TextView tvActualRepaymentTime = holder.getView(R.id.tv_actual_repayment_time);
        Button btnTermination = holder.getView(R.id.btn_termination);

        final YiShouFuPurchaseEntity entity = getItme(position);
        tvContractNo.setText("订单号:" + entity.getNumber());
        tvStatus.setText(entity.getEntrustStateName());
        StatusColorUtil.setStautsColor(mContext, entity.getEntrustStateName(), tvStatus);
        tvProduct.setText(entity.getProductName() + "/" + entity.getFactoryName() + "/" + entity.getBrandNumber());
        // The package part is plain concatenation. For example, pkgSize 25 and pkgUnit "kg" add
        // "(25kg)" after the quantity and market unit.
        tvQuantity.setText("x" + QuantityUtil.quantityFormatStr(entity.getQty()) + entity.getMarketUnit() + "(" + entity.getPkgSize() + entity.getPkgUnit() + ")");

        // Both visibilities are set explicitly because holders are reused across entities whose
        // flag differs.
        if (entity.isEndEntrustShow()) {
            btnTermination.setVisibility(View.VISIBLE);
        } else {
            btnTermination.setVisibility(View.GONE);
        }
        // 按列表类型显示不同的价格、货款和日期信息
        switch (mFromType) {
            // The mFromType 0 and 1 layouts show the same price and fund values and differ only in
            // labels and date. Value 0 shows the entrust start date, and value 1 shows the
            // repayment deadline from getEntrustLineTime.
            case 0:
                // Set visible here and in case 1 because case 2 hides this view, and a reused
                // holder may come from a case 2 row.
                kvPrice.setVisibility(View.VISIBLE);
                kvPrice.setLeftKeyText("参考价");
                kvPrice.setRightValueText(DoubleUtil.doubleFormatStr(entity.getAgentUtPrice()) + "元/" + entity.getMarketUnit());
                kvPayment.setLeftKeyText("实际匹配代理货款");
                kvPayment.setRightValueText(DoubleUtil.moneyFormat(entity.getAgentFund()));
                tvAgencyTime.setText("委托日期:" + DateUtil.dateFormat(entity.getEntrustStartTime()));
                // Every case sets this view's visibility, so a row bound under case 2 does not
                // leave the actual-repayment line showing.
                tvActualRepaymentTime.setVisibility(View.GONE);
                break;
            case 1:
                kvPrice.setVisibility(View.VISIBLE);
                kvPrice.setLeftKeyText("代理价");
                kvPrice.setRightValueText(DoubleUtil.doubleFormatStr(entity.getAgentUtPrice()) + "元/" + entity.getMarketUnit());
                kvPayment.setLeftKeyText("代理货款");
                kvPayment.setRightValueText(DoubleUtil.moneyFormat(entity.getAgentFund()));
                tvAgencyTime.setText("还款期限:" + DateUtil.dateFormat(entity.getEntrustLineTime()));
                tvActualRepaymentTime.setVisibility(View.GONE);
                break;
            case 2:
                kvPrice.setVisibility(View.GONE);
                kvPayment.setLeftKeyText("终止代理货款");
                kvPayment.setRightValueText(DoubleUtil.moneyFormat(entity.getAgentFund()));
                tvAgencyTime.setText("还款期限:" + DateUtil.dateFormat(entity.getEntrustLineTime()));
                tvActualRepaymentTime.setVisibility(View.VISIBLE);
                tvActualRepaymentTime.setText("实际还款日期:" + DateUtil.dateFormat(entity.getEntrustFinishTime()));
                break;
        }

        // The terminate button is hidden unless isEndEntrustShow(), so this forward to the
        // listener can only fire for rows with that flag; the listener decides what termination
        // does.
        btnTermination.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (mItemClickListener != null) {
                    mItemClickListener.onItmeClick(position, entity);
                }
            }
        });

        // As a clickable child inside the row, this area takes taps within its bounds, so they
        // open the order detail and do not trigger the row's protocol-list action.
        rlOrderDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                IntentUtil.jump(mContext, OrderDetailActivity.class, entity.getId());
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // mFromType is read at tap time; in layout 0 a row tap outside the order-detail
                // area does nothing.
                if (mFromType == 0)
                    return;
                // The bundle carries the id, type, number and fund under these keys; renaming a
                // key changes what ProtocolListActivity finds in its extras.
                Bundle bundle = new Bundle();
                bundle.putInt("INT_KEY", entity.getId());
                bundle.putString("STRING_KEY",mType);
                bundle.putString("number", entity.getNumber());
                bundle.putString("agencyPayment", entity.getAgentFund());
                IntentUtil.jump(mContext, ProtocolListActivity.class, bundle);
            }
        });
    }

    @Override
    protected int getItemLayout() {
        return R.layout.item_yishoufu_purchase_list;
    }
}
