/*
 * Single callback for a pull-to-refresh request.
 */
package com.fenlerix.dayi.framework.widget.pullRefresh.interfaces;

public interface OnRefreshListener {
    void onRefresh();
}
