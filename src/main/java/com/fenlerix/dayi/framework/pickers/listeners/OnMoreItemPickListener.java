package com.fenlerix.dayi.framework.pickers.listeners;

/**
 * Listener to listen numbers of selected items in pickers
 *
 * @see OnItemPickListener
 */
public interface OnMoreItemPickListener<T> {
    /**
     * Executes when selected item changed
     * @param first the first picked item
     * @param second the second picked item
     * @param third the third picked item
     */
    void onItemPicked(T first, T second, T third);
}
