/*
 * Shows one inventory summary per row, each field in a KeyValueView: warehouse and area, goods,
 * total quantity with manifest count, unit price, and quantity available to send out. Tapping a
 * row opens InventoryDetailActivity and passes the row's brand and area ids as strings. The
 * operating button shows only a "stay tuned" toast.
 */
package com.fenlerix.dayi.business.home.ui.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.fenlerix.dayi.R;
import com.fenlerix.dayi.business.Utils.QuantityUtil;
import com.fenlerix.dayi.business.entity.InventoryEntity;
import com.fenlerix.dayi.business.home.ui.activity.InventoryDetailActivity;
import com.fenlerix.dayi.framework.base.BaseRVAdapter;
import com.fenlerix.dayi.framework.base.BaseViewHolder;
import com.fenlerix.dayi.framework.utils.DoubleUtil;
import com.fenlerix.dayi.framework.utils.IntentUtil;
import com.fenlerix.dayi.framework.utils.ToastUtil;
import com.fenlerix.dayi.framework.widget.KeyValueView;

import java.util.List;

public class InventoryAdapter extends BaseRVAdapter<InventoryEntity> {


    public InventoryAdapter(Context context, List<InventoryEntity> list) {
        super(context, list);
    }


    @Override
    protected int getItemLayout() {
        return R.layout.item_inventory;
    }

    @Override
    protected void bindItem(BaseViewHolder holder, final int position) {
        KeyValueView kvWarehouse = holder.getView(R.id.key_value_warehouse);
        KeyValueView kvGoods = holder.getView(R.id.key_value_goods);
        KeyValueView kvWarehouseOrderNumber = holder.getView(R.id.key_value_warehouse_order_number);
        KeyValueView kvUnitPrice = holder.getView(R.id.key_value_unit_price);
        KeyValueView kvAvailableQuantity = holder.getView(R.id.key_value_available_quantity);
        Button btnOperating = holder.getView(R.id.btn_operating);
        final InventoryEntity entity = getItme(position);
        // Composite values are joined with "/", so repository "A" and area "B" display as "A/B".
        // Because this is string concatenation, a null field prints as the text "null".
        kvWarehouse.setRightValueText(entity.getRepositoryName() + "/" + entity.getAreaName());
        kvGoods.setRightValueText(entity.getProductName() + "/" +entity.getFactoryName()+"/"+ entity.getBrandNumber());
        // If quantityFormatStr returns "12.5" and the manifest count is 3, the text reads "(12.5吨)
        // 3条". The tonne unit is fixed here and is not taken from the entity.
        kvWarehouseOrderNumber.setRightValueText("(" + QuantityUtil.quantityFormatStr(entity.getQty()) + "吨) " + entity.getManifestCount() + "条");
        // The unit here is always yuan per tonne, unlike the detail and sales adapters, which
        // append the entity's own unit.
        kvUnitPrice.setRightValueText(DoubleUtil.doubleFormatStr(entity.getPrice()) + "元/吨");
        kvAvailableQuantity.setRightValueText(QuantityUtil.quantityFormatStr(entity.getEnableOutQty()) + "吨");
        btnOperating.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ToastUtil.show(mContext,mContext.getString(R.string.stay_tuned));
            }
        });
        // The row listener is replaced on each bind, so a recycled view always opens the entity it
        // currently shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both ids are needed together. They travel as strings under the keys "brandsId"
                // and "areaId".
                Bundle bundle = new Bundle();
                bundle.putString("brandsId", entity.getBrandId());
                bundle.putString("areaId", entity.getAreaId());
                IntentUtil.jump(mContext, InventoryDetailActivity.class, bundle);
            }
        });

    }

}
