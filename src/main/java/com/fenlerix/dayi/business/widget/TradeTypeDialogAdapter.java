/*
 * Binds each trade type's name into a toggleable tile and keeps a running count of selected tiles.
 * The entity's sel flag drives the colors on bind. A tap flips the flag, adjusts mSelectCount and
 * recolors the tile at once. TradeTypePopDialog reads the count to size its id array.
 */
package com.fenlerix.dayi.business.widget;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.fenlerix.dayi.R;
import com.fenlerix.dayi.business.entity.TradeTypeEntity;
import com.fenlerix.dayi.framework.base.BaseRVAdapter;
import com.fenlerix.dayi.framework.base.BaseViewHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.List;

/**
 * 功能：交易品种
 * <p>================================================
 */

public class TradeTypeDialogAdapter extends BaseRVAdapter<TradeTypeEntity> {

    /**
     * Not derived from the list: it changes only on taps or through setSelectCount. It therefore
     * matches the selected entities only if the list starts with nothing selected or the caller
     * resets it, as TradeTypePopDialog.update does with 0.
     */
    private int mSelectCount=0;


    public int getSelectCount() {
        return mSelectCount;
    }

    public void setSelectCount(int selectCount) {
        mSelectCount = selectCount;
    }

    /**
     * @param context 上下文
     * @param list    数据
     */
    public TradeTypeDialogAdapter(Context context, List<TradeTypeEntity> list) {
        super(context, list);
    }


    @Override
    protected void bindItem(BaseViewHolder holder, int position) {
        final TextView tvName = holder.getView(R.id.tv_name);
        final TradeTypeEntity entity = this.getItme(position);
        tvName.setText(entity.getName());
        // Both branches set both colors because rows are recycled and may still carry the other
        // state's colors.
        if(!entity.isSel()){
            tvName.setTextColor(mContext.getResources().getColor(R.color.color_black_222));
            tvName.setBackgroundColor(mContext.getResources().getColor(R.color.color_bg_f5));
        }else{
            tvName.setTextColor(mContext.getResources().getColor(R.color.color_white));
            tvName.setBackgroundColor(mContext.getResources().getColor(R.color.color_theme));
        }
        // The listener is replaced on every bind and captures this row's entity and TextView, so a
        // tap on a recycled row acts on its current item.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Example: tapping a selected tile with count 2 clears it and leaves 1; tapping it
                // again selects it and restores 2.
                if(entity.isSel()){
                    entity.setSel(false);
                    mSelectCount--;
                    tvName.setTextColor(mContext.getResources().getColor(R.color.color_black_222));
                    tvName.setBackgroundColor(mContext.getResources().getColor(R.color.color_bg_f5));
                }else{
                    entity.setSel(true);
                    mSelectCount++;
                    tvName.setTextColor(mContext.getResources().getColor(R.color.color_white));
                    tvName.setBackgroundColor(mContext.getResources().getColor(R.color.color_theme));
                }
            }
        });

    }

    @Override
    protected int getItemLayout() {
        return R.layout.item_trade_type_dialog;
    }
}
