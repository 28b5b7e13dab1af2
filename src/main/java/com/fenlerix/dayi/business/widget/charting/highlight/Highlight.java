/*
 * Holds only the index of the data set the selected point belongs to, fixed at construction.
 */
package com.fenlerix.dayi.business.widget.charting.highlight;

/**
 * 被选中的点所在的数据集
 */
public class Highlight {

    private final int mDataSetIndex;

    public Highlight(int dataSetIndex) {
        mDataSetIndex = dataSetIndex;
    }

    public int getDataSetIndex() {
        return mDataSetIndex;
    }
}
