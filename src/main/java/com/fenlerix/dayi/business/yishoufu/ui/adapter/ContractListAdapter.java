/*
 * Fills one contract row per YiShouFuContactEntity: number, status, direction, time and a preview
 * button. The status name decides the row's shape. While it is "审核中", the product, unit price,
 * quantity and address rows are hidden. Otherwise, they are shown and filled from the entity.
 * StatusColorUtil colours the status text from the same name. The preview button passes the
 * entity's picture list to ContractPreviewActivity under OBJECT_KEY.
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
import com.fenlerix.dayi.business.entity.YiShouFuContactEntity;
import com.fenlerix.dayi.business.yishoufu.ui.activity.ContractPreviewActivity;
import com.fenlerix.dayi.framework.base.BaseRVAdapter;
import com.fenlerix.dayi.framework.base.BaseViewHolder;
import com.fenlerix.dayi.framework.utils.DateUtil;
import com.fenlerix.dayi.framework.utils.DoubleUtil;
import com.fenlerix.dayi.framework.utils.IntentUtil;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.io.Serializable;
import java.util.List;

/**
 * @desc 合同列表
 */
public class ContractListAdapter extends BaseRVAdapter<YiShouFuContactEntity> {

    public ContractListAdapter(Context context, List<YiShouFuContactEntity> list) {
        super(context, list);
    }

    @Override
    protected int getItemLayout() {
        return R.layout.item_contract_list;
    }

    @Override
    protected void bindItem(BaseViewHolder holder, int position) {
        // Views are looked up on every bind, because the holder may be reused for a different
        // contract.
        final TextView mTvContractNo = holder.getView(R.id.tv_contract_no);
        final TextView mTvStatus = holder.getView(R.id.tv_status);
        final TextView mTvUnitPrice = holder.getView(R.id.tv_unit_price);
        final TextView mTvProduct = holder.getView(R.id.tv_product);
        final TextView mTvDirect = holder.getView(R.id.tv_direct);
        final TextView mTvQuantity = holder.getView(R.id.tv_quantity);
        final TextView mTvTime = holder.getView(R.id.tv_time);
        final TextView mTvAddress = holder.getView(R.id.tv_address);
        final Button mBtnPreview = holder.getView(R.id.btn_preview);
        final RelativeLayout mRlProduct = holder.getView(R.id.rl_product);
        final RelativeLayout mRlUnitPrice = holder.getView(R.id.rl_unit_price);
        final RelativeLayout mRlQuantity = holder.getView(R.id.rl_quantity);
        final YiShouFuContactEntity entity = getItme(position);
        mTvContractNo.setText("合同号:" + entity.getNumber());

        mTvStatus.setText(entity.getUserAuditStateName());
        // The text colour is chosen from the status name, the same string that is displayed.
        StatusColorUtil.setStautsColor(mContext, entity.getUserAuditStateName(), mTvStatus);
        // Calling equals on the constant keeps a null status name from throwing, and a null name
        // takes the else branch.
        if("审核中".equals(entity.getUserAuditStateName())){
            mRlProduct.setVisibility(View.GONE);
            mRlUnitPrice.setVisibility(View.GONE);
            mRlQuantity.setVisibility(View.GONE);
            // Both branches set every visibility. Without that, a reused row could keep rows
            // hidden or shown from the contract it held before.
            mTvAddress.setVisibility(View.GONE);
        }else {
            mRlProduct.setVisibility(View.VISIBLE);
            mRlUnitPrice.setVisibility(View.VISIBLE);
            mRlQuantity.setVisibility(View.VISIBLE);
            mTvAddress.setVisibility(View.VISIBLE);
            // Example: price 12.5 with unit "吨" reads "¥" + the DoubleUtil-formatted price + "/吨".
            mTvUnitPrice.setText("¥" + DoubleUtil.doubleFormatStr(entity.getPrice()) + "/" + entity.getMarketUnit());
            mTvProduct.setText(entity.getProductName() + "/" + entity.getFactoryName() + "/" + entity.getBrandNumber());
            // The quantity is formatted by QuantityUtil and followed by the market unit, after an
            // "x" prefix.
            mTvQuantity.setText("x" + QuantityUtil.quantityFormatStr(entity.getQty()) + entity.getMarketUnit());
            mTvAddress.setText("发货地址:" + entity.getDetail());
        }
        mTvDirect.setText(entity.getDirectName());
        // The operation time is shown down to the second in year-month-day order.
        mTvTime.setText(DateUtil.dateFormat(entity.getOperDate(), "yyyy-MM-dd HH:mm:ss"));
        mBtnPreview.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                Bundle extras = new Bundle();
                // The cast needs getPicVoList to return a Serializable list, or the tap throws
                // ClassCastException.
                extras.putSerializable("OBJECT_KEY", (Serializable) entity.getPicVoList());
                IntentUtil.jump(mContext, ContractPreviewActivity.class, extras);
            }
        });
    }
}
