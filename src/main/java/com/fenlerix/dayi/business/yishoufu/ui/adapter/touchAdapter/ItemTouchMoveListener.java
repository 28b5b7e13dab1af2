/*
 * Declares the callbacks a drag-and-swipe helper uses to reorder or remove items in a list.
 */
package com.fenlerix.dayi.business.yishoufu.ui.adapter.touchAdapter;

public interface ItemTouchMoveListener {

    //交换位置方法
    boolean onItemMove(int fromPosition, int toPosition);

    //删除方法
    boolean onItemRemove(int pos);

}
