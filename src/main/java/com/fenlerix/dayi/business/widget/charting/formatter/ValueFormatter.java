/*
 * Turns a float into label text: getAxisLabel defaults to getFormattedValue, which defaults to
 * String.valueOf, so a subclass can override either level.
 */
package com.fenlerix.dayi.business.widget.charting.formatter;

import com.fenlerix.dayi.business.widget.charting.components.AxisBase;

/**
 * 把数值转成坐标轴上的文字；子类按需覆盖
 */
public abstract class ValueFormatter {

    public String getFormattedValue(float value) {
        return String.valueOf(value);
    }

    /**
     * Ignores the axis by default; an override can use it to format by axis range or step.
     */
    public String getAxisLabel(float value, AxisBase axis) {
        return getFormattedValue(value);
    }
}
