/*
 * LinearLayoutManager whose vertical scrolling can be switched off. While disabled,
 * canScrollVertically reports false, so the RecyclerView does not scroll vertically by itself.
 */
package com.fenlerix.dayi.framework.widget;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/**
 * 可关闭竖向滚动的 LinearLayoutManager（列表嵌在可滚动的页面里时用）
 */
public class CustomLinearLayoutManager extends LinearLayoutManager {
    private boolean mScrollEnabled = true;

    public CustomLinearLayoutManager(Context context) {
        super(context);
    }

    public void setScrollEnabled(boolean scrollEnabled) {
        mScrollEnabled = scrollEnabled;
    }

    @Override
    public boolean canScrollVertically() {
        return mScrollEnabled && super.canScrollVertically();
    }
}
