package com.fenlerix.dayi.framework.pickers.listeners;

/**
 * Listener to listen the selected item in single wheel pickers
 */
public interface OnSingleWheelListener {
    /**
     * Executed when wheel selected
     * @param position position of picked item
     * @param item picked item
     */
    void onWheeled(int position, String item);
}
