/*
 * Binds each ContractEntity to a row of the agency purchase contract list, showing contract
 * number, colored status, buyer, product/factory/brand, unit price, quantity and delivery date.
 * The repayment button appears only when isHelpEndShow is true, and tapping it hands the row's
 * position and entity to the adapter's item click listener, if one is set. Tapping anywhere else
 * on the row opens AgencyPurchaseContractDetailActivity with the contract id.
 */
package com.fenlerix.dayi.business.purchase.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.fenlerix.dayi.R;
import com.fenlerix.dayi.business.Utils.StatusColorUtil;
import com.fenlerix.dayi.business.entity.ContractEntity;
import com.fenlerix.dayi.business.purchase.ui.activity.AgencyPurchaseContractDetailActivity;
import com.fenlerix.dayi.framework.base.BaseRVAdapter;
import com.fenlerix.dayi.framework.base.BaseViewHolder;
import com.fenlerix.dayi.framework.utils.DateUtil;
import com.fenlerix.dayi.framework.utils.DoubleUtil;
import com.fenlerix.dayi.framework.utils.IntentUtil;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.List;

/**
 * 采购相关代理委托协议列表Adapter
 */

public class AgencyPurchaseContractAdapter extends BaseRVAdapter<ContractEntity> {

    public AgencyPurchaseContractAdapter(Context context, List<ContractEntity> datas) {
        super(context, datas);
    }

    @Override
    protected int getItemLayout() {
        return R.layout.item_agency_purchase_contract;
    }

    @Override
    protected void bindItem(BaseViewHolder holder, final int position) {
        TextView tvContractNo = holder.getView(R.id.tv_contract_no);
        TextView tvStatus = holder.getView(R.id.tv_status);
        TextView tvPrincipal = holder.getView(R.id.tv_principal);
        TextView tvProduct = holder.getView(R.id.tv_product);
        TextView tvContractMoney = holder.getView(R.id.tv_contract_money);
        TextView tvQuantity = holder.getView(R.id.tv_quantity);
        TextView tvDeliveryDate = holder.getView(R.id.tv_delivery_date);
        Button btnRepayment = holder.getView(R.id.btn_repayment);

        // The same entity is captured by both click listeners below, so each listener acts on the
        // contract bound in this pass.
        final ContractEntity entity = getItme(position);
        tvContractNo.setText("合同号:" + entity.getNumber());//合同号
        tvStatus.setText(entity.getContractStatusStr());//状态
        StatusColorUtil.setStautsColor(mContext, entity.getContractStatusStr(), tvStatus);
        tvPrincipal.setText(entity.getBuyerComName());//买方
        // Three fields joined with "/", e.g. product "PE", factory "A", brand "7042" give
        // "PE/A/7042".
        String prostring = entity.getProductName() + "/" + entity.getFactoryName() + "/" + entity.getBrandNumber();//品名/厂库/牌号
        tvProduct.setText(prostring);
        // The price passes through DoubleUtil.doubleFormatStr, and the market unit follows after a
        // slash, so it reads as price per unit.
        String contractMoney = DoubleUtil.doubleFormatStr(entity.getContractPrice()) + "/" + entity.getMarketUnit();//合同价
        tvContractMoney.setText(contractMoney);
        tvQuantity.setText("x" + entity.getQty() + entity.getMarketUnit());//数量
        tvDeliveryDate.setText("交货日期:" + DateUtil.dateFormat(entity.getDeliveryDate()));//交货日期

        // Both branches set visibility because row views are reused; setting only VISIBLE would
        // leave the button showing on a recycled row whose contract does not allow it.
        if (entity.isHelpEndShow()) {
            btnRepayment.setVisibility(View.VISIBLE);
        } else {
            btnRepayment.setVisibility(View.GONE);
        }

        // A new listener is set on every bind so that the captured position and entity match the
        // current row. With no listener set, the tap does nothing.
        btnRepayment.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                if (mItemClickListener != null) {
                    mItemClickListener.onItmeClick(position, entity);
                }
            }
        });

        // Unlike the button, the row tap does not depend on the listener and always opens the
        // detail screen keyed by the entity id.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                IntentUtil.jump(mContext, AgencyPurchaseContractDetailActivity.class, entity.getId());
            }
        });

    }
}
