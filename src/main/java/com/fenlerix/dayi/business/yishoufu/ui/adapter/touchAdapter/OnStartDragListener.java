/*
 * Lets an adapter ask its host to start dragging a given row.
 */
package com.fenlerix.dayi.business.yishoufu.ui.adapter.touchAdapter;

import android.support.v7.widget.RecyclerView;

public interface OnStartDragListener {
    void onStartDrag(RecyclerView.ViewHolder viewHolder);
}
