/*
 * Adds only the side the labels go on; spaceOf is not overridden, so the axis range matches the
 * data range exactly.
 */
package com.fenlerix.dayi.business.widget.charting.components;

/**
 * X 轴：范围取数据的首尾，文字画在图的上方或下方
 */
public class XAxis extends AxisBase {

    public enum XAxisPosition {
        TOP, BOTTOM
    }

    private XAxisPosition mPosition = XAxisPosition.TOP;

    public void setPosition(XAxisPosition position) {
        mPosition = position;
    }

    public XAxisPosition getPosition() {
        return mPosition;
    }
}
