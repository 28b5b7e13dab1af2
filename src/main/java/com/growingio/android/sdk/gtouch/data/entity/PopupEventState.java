/*
 * Immutable snapshot of one popup event's show count and click flag, returned by the DataHelper
 * and TouchDatabase queries.
 */
package com.growingio.android.sdk.gtouch.data.entity;

public class PopupEventState {
    private final int mId;
    private final int mShowCount;
    private final boolean mIsClicked;

    public PopupEventState(int id, int showCount, boolean isClicked) {
        mId = id;
        mShowCount = showCount;
        mIsClicked = isClicked;
    }

    public int getId() {
        return mId;
    }

    public int getShowCount() {
        return mShowCount;
    }

    public boolean isClicked() {
        return mIsClicked;
    }
}
