package com.fenlerix.dayi.framework.pickers.listeners;

import android.view.View;

/**
 * listener of custom layout
 */
public interface CustomListener {

    /**
     * Receives the view of the custom layout so it can be set up.
     */
    void customLayout(View view);
}
