package com.fenlerix.dayi.framework.pickers.listeners;

/**
 * Listener to listen more selected items in pickers
 */
public interface OnMoreWheelListener {
    /**
     * Executed when first wheel selected
     * @param position position of first picked item
     * @param item first picked item
     */
    void onFirstWheeled(int position, String item);

    /**
     * Executed when second wheel selected
     * @param position position of second picked item
     * @param item second picked item
     */
    void onSecondWheeled(int position, String item);

    /**
     * Executed when third wheel selected
     * @param position position of third picked item
     * @param item third picked item
     */
    void onThirdWheeled(int position, String item);
}
