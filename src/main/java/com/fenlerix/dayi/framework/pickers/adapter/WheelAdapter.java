package com.fenlerix.dayi.framework.pickers.adapter;

/**
 * wheel adapter
 */
public interface WheelAdapter<T> {

    /**
     * Gets items count
     * @return the count of wheel items
     */
    int getItemsCount();

    /**
     * Gets a wheel item by index.
     * @param index  the item index
     * @return      the wheel item text or null
     */
    T getItem(int index);

    /**
     * get the item position
     */
    int indexOf(T o);
}
