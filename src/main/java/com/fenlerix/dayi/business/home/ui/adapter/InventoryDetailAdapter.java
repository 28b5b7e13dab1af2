/*
 * Fills each warehouse-receipt row of an inventory detail list. It sets no click listeners, so
 * rows here are display only. Two flag icons are shown or hidden depending on whether their text
 * fields are empty. Status display is handed to StatusColorUtil. Quantity and package size take
 * their units from the entity instead of a fixed unit.
 */
package com.fenlerix.dayi.business.home.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenlerix.dayi.R;
import com.fenlerix.dayi.business.Utils.QuantityUtil;
import com.fenlerix.dayi.business.Utils.StatusColorUtil;
import com.fenlerix.dayi.business.entity.InventoryDetailEntity;
import com.fenlerix.dayi.framework.base.BaseRVAdapter;
import com.fenlerix.dayi.framework.base.BaseViewHolder;
import com.fenlerix.dayi.framework.utils.DateUtil;
import com.fenlerix.dayi.framework.utils.DoubleUtil;
import com.fenlerix.dayi.framework.widget.KeyValueView;

import java.util.List;

public class InventoryDetailAdapter extends BaseRVAdapter<InventoryDetailEntity> {

    public InventoryDetailAdapter(Context context, List<InventoryDetailEntity> list) {
        super(context, list);
    }


    @Override
    protected int getItemLayout() {
        return R.layout.item_inventory_detail;
    }

    @Override
    protected void bindItem(BaseViewHolder holder, int position) {
        ImageView ivSwitch = holder.getView(R.id.iv_switch);
        ImageView ivShort = holder.getView(R.id.iv_short);
        TextView tvWarehouseReceiptNo = holder.getView(R.id.tv_warehouse_receipt_no);
        TextView tvStatus = holder.getView(R.id.tv_status);
        KeyValueView kvWarehouse = holder.getView(R.id.key_value_warehouse);
        KeyValueView kvGoods = holder.getView(R.id.key_value_goods);
        KeyValueView kvQuantity = holder.getView(R.id.key_value_quantity);
        KeyValueView kvPackingSpecification = holder.getView(R.id.key_value_packing_specification);
        KeyValueView kvIsItPossibleSellSales = holder.getView(R.id.key_value_is_it_possible_sell_sales);
        TextView tvCreateDate = holder.getView(R.id.tv_create_date);
        InventoryDetailEntity entity = getItme(position);
        // TextUtils.isEmpty treats null and "" the same, so the icon is hidden in both cases. GONE
        // collapses its space. Both branches set visibility explicitly because a recycled holder
        // keeps the previous row's state.
        if(TextUtils.isEmpty(entity.getNoDspStr())){
            ivSwitch.setVisibility(View.GONE);
        }else {
            ivSwitch.setVisibility(View.VISIBLE);
        }
        // The same rule applies to the second icon, driven by noDealStr instead of noDspStr.
        if(TextUtils.isEmpty(entity.getNoDealStr())){
            ivShort.setVisibility(View.GONE);
        }else {
            ivShort.setVisibility(View.VISIBLE);
        }
        tvWarehouseReceiptNo.setText("仓单号: " + entity.getNumber());
        // tvStatus is filled only through StatusColorUtil. This method never sets its text
        // directly.
        StatusColorUtil.setStautsColor(mContext, entity.getBuzEntrustStr(), tvStatus);
        kvWarehouse.setRightValueText(entity.getRepositoryName() + "/" + entity.getAreaName());
        kvGoods.setRightValueText(entity.getProductName() + "/" + entity.getFactoryName()+"/"+ entity.getBrandNumber());
        // The value and unit are concatenated with no separator: a formatted qty of "20" and a
        // market unit of "吨" give "20吨".
        kvQuantity.setRightValueText(QuantityUtil.quantityFormatStr(entity.getQty())+entity.getMarketUnit());
        // Package size is formatted with DoubleUtil, not QuantityUtil, and then followed directly
        // by the entity's package unit.
        kvPackingSpecification.setRightValueText(DoubleUtil.doubleFormatStr(entity.getPkgSize()) + entity.getPkgUnit());
        kvIsItPossibleSellSales.setRightValueText(entity.getQaAgentStr());
        // The single-argument dateFormat uses DateUtil's default pattern. SalesListAdapter, by
        // contrast, passes an explicit one.
        tvCreateDate.setText("创建时间:" + DateUtil.dateFormat(entity.getCreateDate()));
    }


}
