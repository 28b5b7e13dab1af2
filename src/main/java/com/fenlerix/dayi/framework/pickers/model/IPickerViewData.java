/*
 * Supplies the text a picker displays for each data item.
 */
package com.fenlerix.dayi.framework.pickers.model;

public interface IPickerViewData {
    /**
     * Picker的字段
     */
    String getPickerViewText();
}
