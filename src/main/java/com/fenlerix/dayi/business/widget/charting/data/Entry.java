/*
 * A point whose x, y and attached object are fixed at construction, since no setters exist.
 */
package com.fenlerix.dayi.business.widget.charting.data;

/**
 * 一个数据点 (x, y)，可带一个任意对象
 */
public class Entry {

    private float mX;
    private float mY;
    private Object mData;

    public Entry(float x, float y, Object data) {
        mX = x;
        mY = y;
        mData = data;
    }

    public float getX() {
        return mX;
    }

    public float getY() {
        return mY;
    }

    public Object getData() {
        return mData;
    }
}
