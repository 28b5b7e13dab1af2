/*
 * Binds each SelectEntity's name into an item_pop_select row. The first row gets its own
 * background. The row at mSelPos is drawn in the theme colour and every other row in black. Row
 * clicks go to the listener stored in BaseRVAdapter, and the clicked position becomes the new
 * highlight.
 */
package com.fenlerix.dayi.framework.widget.pop.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.fenlerix.dayi.R;
import com.fenlerix.dayi.framework.base.BaseRVAdapter;
import com.fenlerix.dayi.framework.base.BaseViewHolder;
import com.fenlerix.dayi.framework.widget.pop.entity.SelectEntity;

import java.util.List;

public class SelectPopAdapter extends BaseRVAdapter<SelectEntity> {
    /**
     * -1 matches no position, because positions start at 0, so no row is highlighted.
     */
    private int mSelPos = -1;

    public SelectPopAdapter(Context context, List<SelectEntity> items) {
        super(context, items);
    }

    public void setSelPos(int selPos) {
        this.mSelPos = selPos;
    }
    @Override
    protected void bindItem(BaseViewHolder holder, final int position) {
        TextView tvName = holder.getView(R.id.tv_name);
        final SelectEntity entity = getItme(position);
        tvName.setText(entity.getCname());
        // Only position 0 gets click_top_cir_24; every other row gets click_white.
        if (position == 0) {
            holder.itemView.setBackgroundResource(R.drawable.click_top_cir_24);
        } else {
            holder.itemView.setBackgroundResource(R.drawable.click_white);
        }
        if (position == mSelPos) {
            tvName.setTextColor(mContext.getResources().getColor(R.color.color_theme));
        } else {
            tvName.setTextColor(mContext.getResources().getColor(R.color.color_black_000));
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mItemClickListener != null) {
                    mItemClickListener.onItmeClick(position, entity);
                    // The position is recorded only when a listener is set. The adapter requests
                    // no refresh here, so the highlight appears the next time rows are bound.
                    mSelPos = position;
                }
            }
        });
    }

    @Override
    protected int getItemLayout() {
        return R.layout.item_pop_select;
    }


}
