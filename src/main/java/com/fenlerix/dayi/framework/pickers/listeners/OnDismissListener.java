package com.fenlerix.dayi.framework.pickers.listeners;

/**
 * Listener to listen dismiss event
 */
public interface OnDismissListener {
    /**
     * Executes when picker dismiss.
     */
    void onDismiss(Object o);
}
