/*
 * Receives clicks on data rows of a wrapped list adapter.
 */
package com.fenlerix.dayi.framework.widget.pullRefresh.interfaces;

import android.view.View;

public interface OnItemClickListener {
    /**
     * @param position 在被包装的适配器中的位置（不含刷新头）
     */
    void onItemClick(View view, int position);
}
