/*
 * Shows transfer history, one TransferInOutLogEntity per row in the item_common_format1 layout: a
 * direction label, a signed amount, the balance and the creation date. Tapping a row opens
 * TransferInOutDetailActivity, with the entity passed through IntentUtil.jump.
 */
package com.fenlerix.dayi.business.mine.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.fenlerix.dayi.R;
import com.fenlerix.dayi.business.entity.TransferInOutLogEntity;
import com.fenlerix.dayi.business.mine.ui.activity.TransferInOutDetailActivity;
import com.fenlerix.dayi.framework.base.BaseRVAdapter;
import com.fenlerix.dayi.framework.base.BaseViewHolder;
import com.fenlerix.dayi.framework.utils.DateUtil;
import com.fenlerix.dayi.framework.utils.DoubleUtil;
import com.fenlerix.dayi.framework.utils.IntentUtil;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.List;

public class InOutAdapter extends BaseRVAdapter<TransferInOutLogEntity> {
    public InOutAdapter(Context mContext, List<TransferInOutLogEntity> mDataList) {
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
        final TransferInOutLogEntity entity = getItme(position);
        // Pay type 1 is the only value treated as a transfer in, shown green with a plus. Any
        // other value, including unknown ones, counts as a transfer out in dark text with a minus.
        // The sign is prefixed to the formatted intoCost, so for intoCost 100 and pay type 2 the
        // text is "-" followed by DoubleUtil's formatting of 100.
        if (1 == entity.getPayType()) {
            arg1.setText("转入");
            arg2.setTextColor(mContext.getResources().getColor(R.color.color_green_2cc477));
            arg2.setText("+" + DoubleUtil.doubleFormatStr(entity.getIntoCost()));
        } else {
            arg1.setText("转出");
            arg2.setTextColor(mContext.getResources().getColor(R.color.color_black_333));
            arg2.setText("-" + DoubleUtil.doubleFormatStr(entity.getIntoCost()));

        }
        arg3.setText("余额:" + DoubleUtil.doubleFormatStr(entity.getBalance()));
        arg4.setText(DateUtil.dateFormat(entity.getCreateDate()));

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                IntentUtil.jump(mContext, TransferInOutDetailActivity.class, entity);
            }
        });
    }
}
