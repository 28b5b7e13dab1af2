/*
 * Row holder that looks each child view up by id once and keeps it in a SparseArray, so rebinding
 * a recycled row skips findViewById.
 */
package com.fenlerix.dayi.framework.base;

import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;

/**
 * 列表通用 ViewHolder，按 id 查找并缓存子控件
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {

    private final SparseArray<View> mViews = new SparseArray<>();

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V getView(int id) {
        // An id with no view stores null, so its lookup repeats on each call; the unchecked cast
        // fails at the caller if the view is of another type.
        View view = mViews.get(id);
        if (view == null) {
            view = itemView.findViewById(id);
            mViews.put(id, view);
        }
        return (V) view;
    }
}
