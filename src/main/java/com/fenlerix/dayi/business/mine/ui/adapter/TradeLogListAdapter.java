/*
 * Shows trade log entries in the item_common_format1 layout: the pay type text, a signed and
 * colored amount, the usable balance and the creation time. Tapping a row opens
 * ElectricityTradeDetailActivity with the entity in a Bundle.
 */
package com.fenlerix.dayi.business.mine.ui.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.fenlerix.dayi.R;
import com.fenlerix.dayi.business.entity.TradeLogEntity;
import com.fenlerix.dayi.business.mine.ui.activity.ElectricityTradeDetailActivity;
import com.fenlerix.dayi.framework.base.BaseRVAdapter;
import com.fenlerix.dayi.framework.base.BaseViewHolder;
import com.fenlerix.dayi.framework.utils.DateUtil;
import com.fenlerix.dayi.framework.utils.DoubleUtil;
import com.fenlerix.dayi.framework.utils.IntentUtil;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.List;

public class TradeLogListAdapter extends BaseRVAdapter<TradeLogEntity> {
    public TradeLogListAdapter(Context mContext, List<TradeLogEntity> mDataList) {
        super(mContext, mDataList);
    }

    @Override
    protected int getItemLayout() {
        return R.layout.item_common_format1;
    }

    @Override
    protected void bindItem(BaseViewHolder holder, int position) {
        TextView arg1 = holder.getView(R.id.tv_arg1);
        TextView arg3 = holder.getView(R.id.tv_arg3);
        TextView arg2 = holder.getView(R.id.tv_arg2);
        TextView arg4 = holder.getView(R.id.tv_arg4);
        final TradeLogEntity entity = getItme(position);
        arg1.setText(entity.getPayTypeStr());
        String accrual = entity.getAccrualCopy();
        // The sign is decided from the text: any hyphen anywhere in getAccrualCopy counts as
        // negative, and the value is then shown as it is in dark text. Otherwise a plus is
        // prepended in green, so "30.00" shows as "+30.00" while "-12.50" stays "-12.50".
        if (accrual.contains("-")) {
            arg2.setTextColor(mContext.getResources().getColor(R.color.color_black_222));
        } else {
            accrual = "+" + accrual;
            arg2.setTextColor(mContext.getResources().getColor(R.color.color_green_2cc477));
        }
        arg2.setText(accrual);
        arg3.setText(mContext.getString(R.string.userable_balance, DoubleUtil.doubleFormatStr(entity.getUserable())));
        // The pattern is passed explicitly so that the time includes seconds, unlike the
        // single-argument dateFormat used by the transfer list.
        arg4.setText(DateUtil.dateFormat(entity.getCreateDate(),"yyyy-MM-dd HH:mm:ss"));

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                Bundle bundle = new Bundle();
                // putParcelable requires TradeLogEntity to implement Parcelable. The entity is
                // stored under the key "OBJECT_KEY" in the Bundle handed to IntentUtil.jump.
                bundle.putParcelable("OBJECT_KEY",entity);
                IntentUtil.jump(mContext, ElectricityTradeDetailActivity.class,bundle);
            }
        });






    }
}
