/*
 * Routes ItemTouchHelper gestures to an ItemTouchMoveListener: a horizontal drag reports the
 * dragged and target adapter positions to onItemMove, and a vertical swipe reports the swiped
 * position to onItemRemove.
 */
package com.fenlerix.dayi.business.yishoufu.ui.adapter.touchAdapter;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;

/**
 * 把拖动和滑动交给 ItemTouchMoveListener：拖动换位置，上下滑动删除。拖动由长按时 startDrag 开始。
 */
public class ItemTouchHelperCallBack extends ItemTouchHelper.Callback {

    private ItemTouchMoveListener mMoveListener;

    public ItemTouchHelperCallBack(ItemTouchMoveListener moveListener) {
        mMoveListener = moveListener;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Drags move only left or right and swipes only up or down, so the two gestures never
        // share an axis.
        int dragFlags = ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        int swipeFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
        return makeMovementFlags(dragFlags, swipeFlags);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        // ItemTouchHelper takes true as meaning the item now sits at the target's position, so the
        // listener decides whether a move counts.
        return mMoveListener.onItemMove(viewHolder.getAdapterPosition(), target.getAdapterPosition());
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        // The position is passed on unchecked and can be RecyclerView.NO_POSITION (-1) while the
        // adapter has unresolved changes.
        mMoveListener.onItemRemove(viewHolder.getAdapterPosition());
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return false;
    }
}
