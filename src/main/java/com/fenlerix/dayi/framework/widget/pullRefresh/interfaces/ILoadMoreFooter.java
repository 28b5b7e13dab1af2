/*
 * Footer callbacks for its reset, loading, complete and no-more displays, plus its row view.
 */
package com.fenlerix.dayi.framework.widget.pullRefresh.interfaces;

import android.view.View;

/**
 * 加载更多的 footer
 */
public interface ILoadMoreFooter {
    void onReset();

    void onLoading();

    void onComplete();

    void onNoMore();

    View getFootView();
}
