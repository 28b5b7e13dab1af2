/*
 * Aggregates a list of line data sets and caches their combined x and y extremes and total entry
 * count. The constructor and notifyDataChanged recompute these from each set's own cached
 * extremes, so a set must refresh itself before this is called. The list is kept by reference, not
 * copied, so adding or removing sets needs another notifyDataChanged call.
 */
package com.fenlerix.dayi.business.widget.charting.data;

import com.fenlerix.dayi.business.widget.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

/**
 * 图表的全部折线数据集，及它们合起来的最小、最大值
 */
public class LineData {

    private final List<ILineDataSet> mDataSets;
    private float mXMin, mXMax, mYMin, mYMax;
    private int mEntryCount;

    public LineData(List<ILineDataSet> dataSets) {
        mDataSets = dataSets;
        notifyDataChanged();
    }

    public int getDataSetCount() {
        return mDataSets.size();
    }

    public ILineDataSet getDataSetByIndex(int index) {
        return mDataSets.get(index);
    }

    /** 数据集变了之后重算合起来的最小、最大值 */
    public void notifyDataChanged() {
        // Sentinels: if every set is empty, the mins stay Float.MAX_VALUE, the maxes stay
        // -Float.MAX_VALUE and the count stays 0, so callers should check getEntryCount first.
        mXMin = mYMin = Float.MAX_VALUE;
        mXMax = mYMax = -Float.MAX_VALUE;
        mEntryCount = 0;
        for (ILineDataSet set : mDataSets) {
            // Skipped so an empty set's sentinel extremes cannot distort the combined values.
            if (set.getEntryCount() == 0) {
                continue;
            }
            mEntryCount += set.getEntryCount();
            mXMin = Math.min(mXMin, set.getXMin());
            mXMax = Math.max(mXMax, set.getXMax());
            mYMin = Math.min(mYMin, set.getYMin());
            mYMax = Math.max(mYMax, set.getYMax());
        }
    }

    public int getEntryCount() {
        return mEntryCount;
    }

    public float getXMin() {
        return mXMin;
    }

    public float getXMax() {
        return mXMax;
    }

    public float getYMin() {
        return mYMin;
    }

    public float getYMax() {
        return mYMax;
    }
}
