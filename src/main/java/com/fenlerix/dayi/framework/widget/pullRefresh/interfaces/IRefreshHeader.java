/*
 * Callbacks a pull-refresh header receives as it is dragged, released and finished; PullScrollView
 * consumes drags only while getState() is below 2.
 */
package com.fenlerix.dayi.framework.widget.pullRefresh.interfaces;

import android.view.View;

/**
 * 下拉刷新头。状态：0 普通，1 释放刷新，2 刷新中，3 刷新完成
 */
public interface IRefreshHeader {
    void onReset();

    void onPrepare();

    void onRefreshing();

    void onMove(float offY, float sumOffY);

    /**
     * @return true 表示这次松手开始刷新
     */
    boolean onRelease();

    void refreshComplete();

    View getHeaderView();

    int getVisibleHeight();

    int getVisibleWidth();

    int getType();

    int getState();
}
