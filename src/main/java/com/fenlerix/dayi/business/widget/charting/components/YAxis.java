/*
 * Pads the data range by a tenth on each side and records whether it is the left axis.
 */
package com.fenlerix.dayi.business.widget.charting.components;

/**
 * Y 轴（左或右）：数据上下各留出范围的十分之一
 */
public class YAxis extends AxisBase {

    private final boolean mLeft;

    public YAxis(boolean left) {
        mLeft = left;
    }

    public boolean isLeft() {
        return mLeft;
    }

    @Override
    protected float spaceOf(float dataMin, float dataMax) {
        float range = dataMax - dataMin;
        // For flat data a tenth of |dataMax|, at least 1, is used, e.g. both 50 give axis 45..55
        // and both 0 give -1..1.
        return range > 0 ? range * 0.1f : Math.max(Math.abs(dataMax) * 0.1f, 1f);
    }
}
