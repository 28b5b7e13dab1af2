package com.fenlerix.dayi.framework.pickers.listeners;

/**
 * Listener to listen picker selected event
 */
public interface OnItemPickListener<T> {
    /**
     * Executes when selected item changed
     * @param position the position if picker item
     * @param item the item of picker
     */
    void onItemPicked(int position, T item);
}
