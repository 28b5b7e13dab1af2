/*
 * Contract for one banner page. BannerView calls createView and then onBind, passing the data
 * index rather than the virtual pager position.
 */
package com.fenlerix.dayi.framework.widget.bannerview;

import android.content.Context;
import android.view.View;

/**
 * BannerView 一页的视图：先 createView，再用该页数据 onBind
 */
public interface VPViewHolder<T> {
    View createView(Context context);

    void onBind(Context context, int position, T data);
}
