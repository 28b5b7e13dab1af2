/*
 * Binds protocol items for display only: the protocol number, the status with a colour matched to
 * its name, two amounts in key-value rows, and the settlement time. It sets no click listeners, so
 * any row interaction must be handled outside this adapter.
 */
package com.fenlerix.dayi.business.yishoufu.ui.adapter;

import android.content.Context;
import android.widget.TextView;

import com.fenlerix.dayi.R;
import com.fenlerix.dayi.business.Utils.StatusColorUtil;
import com.fenlerix.dayi.business.entity.ProtocolEntity;
import com.fenlerix.dayi.framework.base.BaseRVAdapter;
import com.fenlerix.dayi.framework.base.BaseViewHolder;
import com.fenlerix.dayi.framework.utils.DateUtil;
import com.fenlerix.dayi.framework.utils.DoubleUtil;
import com.fenlerix.dayi.framework.widget.KeyValueView;

import java.util.List;

/**
 * @Description : 协议列表
 */
public class ProtocolListAdapter extends BaseRVAdapter<ProtocolEntity.Page.Items> {

    public ProtocolListAdapter(Context context, List<ProtocolEntity.Page.Items> entityList) {
        super(context, entityList);
    }

    @Override
    protected void bindItem(final BaseViewHolder holder, final int position) {
        TextView tvProtocolNo = holder.getView(R.id.tv_protocol_no);
        TextView tvStatus = holder.getView(R.id.tv_status);
        KeyValueView kvAgencyPayment = holder.getView(R.id.kv_view_agency_payment);
        KeyValueView kvWaitingEndPayment = holder.getView(R.id.kv_view_waiting_end_payment);
        TextView tvTime = holder.getView(R.id.tv_time);

        // Unlike the other adapters, the entity is not final because no listener here captures it.
        ProtocolEntity.Page.Items entity = getItme(position);
        tvProtocolNo.setText("协议号:" + entity.getProtocolNumber());
        tvStatus.setText(entity.getStatusStr());
        StatusColorUtil.setStautsColor(mContext, entity.getStatusStr(), tvStatus);
        // Both amounts go through DoubleUtil.doubleFormatStr with a "¥" prefix added in front, so
        // the formatter's output must not carry its own currency sign.
        kvAgencyPayment.setRightValueText("¥" + DoubleUtil.doubleFormatStr(entity.getAmount()));
        kvWaitingEndPayment.setRightValueText("¥" + DoubleUtil.doubleFormatStr(entity.getNeedRepayment()));
        // The single-argument dateFormat is used here, so the pattern is whatever that overload
        // applies, not the explicit "yyyy-MM-dd HH:mm:ss" used by the order adapters.
        tvTime.setText("结算时间:" + DateUtil.dateFormat(entity.getCreateDate()));
    }

    @Override
    protected int getItemLayout() {
        return R.layout.item_protocol;
    }
}
