/*
 * Shows an order's trace log as a vertical timeline. Each row shows the HTML-rendered info text,
 * the formatted time and the operator. Only the row at position 0 gets the green dot, and the rest
 * get the grey one. Rows whose raw info contains the logistics marker text become tappable and
 * open the logistics track list, passing the whole log entry.
 */
package com.fenlerix.dayi.business.yishoufu.ui.adapter;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.fenlerix.dayi.R;
import com.fenlerix.dayi.business.entity.OrderTrackEntity;
import com.fenlerix.dayi.business.yishoufu.ui.activity.LogisticsTrackListActivity;
import com.fenlerix.dayi.framework.base.BaseRVAdapter;
import com.fenlerix.dayi.framework.base.BaseViewHolder;
import com.fenlerix.dayi.framework.utils.DateUtil;
import com.fenlerix.dayi.framework.utils.IntentUtil;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.List;

/**
 * @Description : 订单追踪列表
 */
public class OrderTrackAdapter extends BaseRVAdapter<OrderTrackEntity.TraceLog> {

    public OrderTrackAdapter(Context context, List<OrderTrackEntity.TraceLog> entityList) {
        super(context, entityList);
    }

    @Override
    protected void bindItem(final BaseViewHolder holder, int position) {
        View dotView = holder.getView(R.id.view_dot);
        TextView tvTrackInfo = holder.getView(R.id.tv_track_info);
        TextView tvTrackTime = holder.getView(R.id.tv_track_time);
        TextView tvTrackOper = holder.getView(R.id.tv_track_oper);

        final OrderTrackEntity.TraceLog entity = getItme(position);
        tvTrackInfo.setText(Html.fromHtml(entity.getInfo()));
        tvTrackTime.setText(DateUtil.dateFormat(entity.getModifyDate(), "yyyy-MM-dd HH:mm:ss"));
        tvTrackOper.setText("操作人:" + entity.getOper());
        // The highlight depends only on list position, so whichever entry the caller puts first
        // gets the green dot.
        if (position == 0) {
            dotView.setBackgroundResource(R.drawable.dot_green_18);
        } else {
            dotView.setBackgroundResource(R.drawable.dot_d0_18);
        }
        // The match runs on the raw HTML string, not the rendered text, so the marker must appear
        // literally in the markup source.
        if (entity.getInfo().contains("查看物流")) {
            tvTrackInfo.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    IntentUtil.jump(mContext, LogisticsTrackListActivity.class, entity);
                }
            });
        } else {
            // Clearing is needed because the holder is reused. setOnClickListener makes a view
            // clickable even when given null, so setClickable(false) must come after it, or the
            // text would still react to taps.
            tvTrackInfo.setOnClickListener(null);
            tvTrackInfo.setClickable(false);
        }
    }

    @Override
    protected int getItemLayout() {
        return R.layout.item_order_track;
    }
}
