/*
 * Single callback for a load-more request.
 */
package com.fenlerix.dayi.framework.widget.pullRefresh.interfaces;

public interface OnLoadMoreListener {
    void onLoadMore();
}
