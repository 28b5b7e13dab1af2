/*
 * Footer for loading more items; it switches between a loading group and a completion group.
 * onReset and onLoading show only the loading group. onComplete and onNoMore show only the
 * completion group. getFootView returns this view so the caller can attach it.
 */
package com.fenlerix.dayi.framework.widget.pullRefresh;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.fenlerix.dayi.R;
import com.fenlerix.dayi.framework.widget.pullRefresh.interfaces.ILoadMoreFooter;

/**
 * 加载更多
 */
public class LoadMoreFooter extends LinearLayout implements ILoadMoreFooter {
    private LinearLayout mLlLoading;
    private LinearLayout mLlComplete;

    public LoadMoreFooter(Context context) {
        super(context);
        // Full width, with the height wrapping the inflated footer layout.
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        this.setLayoutParams(layoutParams);
        // Inflates into this layout, so ll_loading and ll_complete become children of this view
        // and findViewById can find them.
        LayoutInflater.from(context).inflate(R.layout.footer, this);
        mLlLoading = (LinearLayout) findViewById(R.id.ll_loading);
        mLlComplete = (LinearLayout) findViewById(R.id.ll_complete);
    }

    @Override
    public void onReset() {
        mLlLoading.setVisibility(VISIBLE);
        mLlComplete.setVisibility(GONE);
    }

    @Override
    public void onLoading() {
        mLlLoading.setVisibility(VISIBLE);
        mLlComplete.setVisibility(GONE);
    }

    @Override
    public void onComplete() {
        mLlLoading.setVisibility(GONE);
        mLlComplete.setVisibility(VISIBLE);
    }

    @Override
    public void onNoMore() {
        mLlLoading.setVisibility(GONE);
        mLlComplete.setVisibility(VISIBLE);
    }

    @Override
    public View getFootView() {
        return this;
    }
}
