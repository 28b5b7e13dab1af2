/*
 * Stores one line's entries with cached x and y extremes, plus all of its drawing style, and
 * exposes them through ILineDataSet. setValues and notifyDataSetChanged refresh the extremes;
 * changes made directly to the list need a notifyDataSetChanged call before the min and max
 * getters are correct. Fill comes from the drawable when one is set and otherwise from
 * getFillColor, which falls back to a translucent line color.
 */
package com.fenlerix.dayi.business.widget.charting.data;

import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.drawable.Drawable;

import com.fenlerix.dayi.business.widget.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

/**
 * 一条折线的数据点与样式
 */
public class LineDataSet implements ILineDataSet {

    /**
     * Kept by reference, not copied, so changes elsewhere show through getEntryForIndex
     * immediately but not in the cached extremes.
     */
    private List<Entry> mValues;
    private float mXMin, mXMax, mYMin, mYMax;

    private int mColor = Color.rgb(0x29, 0x76, 0xf4);
    private float mLineWidth = 1f;
    private boolean mDrawFilled;
    private Drawable mFillDrawable;
    /**
     * Boxed so that null means no fill color was set and getFillColor derives one.
     */
    private Integer mFillColor;
    private float mCircleRadius = 4f;
    private float mCircleHoleRadius = 2f;
    /**
     * Copies the default line color once; a later setColor does not change the circle color.
     */
    private int mCircleColor = mColor;
    private boolean mDrawCircleHole = true;
    private int mHighLightColor = Color.GRAY;
    private float mHighlightLineWidth = 1f;
    private DashPathEffect mHighlightDash;
    private boolean mDrawValues = true;

    /**
     * label is unused, so any value is accepted.
     */
    public LineDataSet(List<Entry> values, String label) {
        // label 是图例名，本图不画图例
        setValues(values);
    }

    public void setValues(List<Entry> values) {
        mValues = values;
        notifyDataSetChanged();
    }

    /** 数据点变了之后重算最小、最大值 */
    public void notifyDataSetChanged() {
        // An empty list leaves the mins at Float.MAX_VALUE and the maxes at -Float.MAX_VALUE;
        // LineData skips such sets by their entry count.
        mXMin = mYMin = Float.MAX_VALUE;
        mXMax = mYMax = -Float.MAX_VALUE;
        for (Entry e : mValues) {
            mXMin = Math.min(mXMin, e.getX());
            mXMax = Math.max(mXMax, e.getX());
            mYMin = Math.min(mYMin, e.getY());
            mYMax = Math.max(mYMax, e.getY());
        }
    }

    public void setDrawFilled(boolean filled) {
        mDrawFilled = filled;
    }

    /**
     * Does not clear mFillColor; the drawable takes precedence while it is non-null.
     */
    public void setFillDrawable(Drawable drawable) {
        mFillDrawable = drawable;
    }

    public void setFillColor(int color) {
        mFillColor = color;
        // Clearing the drawable makes the new color take effect, because a non-null drawable wins.
        mFillDrawable = null;
    }

    public void setLineWidth(float width) {
        mLineWidth = width;
    }

    public void setCircleRadius(float radius) {
        mCircleRadius = radius;
    }

    public void setCircleHoleRadius(float radius) {
        mCircleHoleRadius = radius;
    }

    public void setCircleColor(int color) {
        mCircleColor = color;
    }

    public void setDrawCircleHole(boolean enabled) {
        mDrawCircleHole = enabled;
    }

    public void setColor(int color) {
        mColor = color;
    }

    public void setHighLightColor(int color) {
        mHighLightColor = color;
    }

    public void setHighlightLineWidth(float width) {
        mHighlightLineWidth = width;
    }

    public void enableDashedHighlightLine(float lineLength, float spaceLength, float phase) {
        // Alternates lineLength drawn and spaceLength blank, starting phase into the pattern.
        mHighlightDash = new DashPathEffect(new float[]{lineLength, spaceLength}, phase);
    }

    public void setDrawValues(boolean enabled) {
        mDrawValues = enabled;
    }

    @Override
    public int getEntryCount() {
        return mValues.size();
    }

    @Override
    public Entry getEntryForIndex(int index) {
        return mValues.get(index);
    }

    @Override
    public float getXMin() {
        return mXMin;
    }

    @Override
    public float getXMax() {
        return mXMax;
    }

    @Override
    public float getYMin() {
        return mYMin;
    }

    @Override
    public float getYMax() {
        return mYMax;
    }

    @Override
    public int getColor() {
        return mColor;
    }

    @Override
    public float getLineWidth() {
        return mLineWidth;
    }

    @Override
    public boolean isDrawFilledEnabled() {
        return mDrawFilled;
    }

    @Override
    public Drawable getFillDrawable() {
        return mFillDrawable;
    }

    /** 未设填充色时用线色的淡色 */
    @Override
    public int getFillColor() {
        // Keeps the line's RGB and sets alpha to 0x40 (about a quarter opaque), e.g. 0xff2976f4
        // becomes 0x402976f4.
        return mFillColor != null ? mFillColor : (mColor & 0x00ffffff) | 0x40000000;
    }

    @Override
    public float getCircleRadius() {
        return mCircleRadius;
    }

    @Override
    public float getCircleHoleRadius() {
        return mCircleHoleRadius;
    }

    @Override
    public int getCircleColor() {
        return mCircleColor;
    }

    @Override
    public boolean isDrawCircleHoleEnabled() {
        return mDrawCircleHole;
    }

    @Override
    public int getHighLightColor() {
        return mHighLightColor;
    }

    @Override
    public float getHighlightLineWidth() {
        return mHighlightLineWidth;
    }

    @Override
    public DashPathEffect getDashPathEffectHighlight() {
        return mHighlightDash;
    }

    @Override
    public boolean isDrawValuesEnabled() {
        return mDrawValues;
    }
}
