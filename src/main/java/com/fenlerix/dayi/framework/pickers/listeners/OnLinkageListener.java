package com.fenlerix.dayi.framework.pickers.listeners;

import com.fenlerix.dayi.framework.pickers.entity.City;
import com.fenlerix.dayi.framework.pickers.entity.County;
import com.fenlerix.dayi.framework.pickers.entity.Province;

/**
 * Listener to listen numbers of selected items in pickers
 */
public interface OnLinkageListener {
    /**
     * Executes when selected item changed
     * @param p the selected province
     * @param c the selected city
     * @param d the selected county
     */
    void onAddressPicked(Province p, City c, County d);
}
