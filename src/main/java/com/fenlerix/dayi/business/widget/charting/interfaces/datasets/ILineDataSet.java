/*
 * The read-only view of one line that the chart uses for drawing: the entries, their x and y
 * extremes, and the styling for line, fill, circles, highlight and value text.
 */
package com.fenlerix.dayi.business.widget.charting.interfaces.datasets;

import android.graphics.DashPathEffect;
import android.graphics.drawable.Drawable;

import com.fenlerix.dayi.business.widget.charting.data.Entry;

/**
 * 折线数据集：LineChart 画线时读取的数据与样式（宽度、半径单位为 dp）
 */
public interface ILineDataSet {

    int getEntryCount();

    /**
     * index runs from 0 to getEntryCount() - 1.
     */
    Entry getEntryForIndex(int index);

    /**
     * The four extremes are cached over all entries; LineData combines them across data sets.
     */
    float getXMin();

    float getXMax();

    float getYMin();

    float getYMax();

    int getColor();

    float getLineWidth();

    boolean isDrawFilledEnabled();

    /** 为 null 时用 getFillColor() 填充 */
    Drawable getFillDrawable();

    /**
     * A packed ARGB color int.
     */
    int getFillColor();

    float getCircleRadius();

    float getCircleHoleRadius();

    int getCircleColor();

    boolean isDrawCircleHoleEnabled();

    int getHighLightColor();

    float getHighlightLineWidth();

    /** 为 null 时高亮线是实线 */
    DashPathEffect getDashPathEffectHighlight();

    boolean isDrawValuesEnabled();
}
