/*
 * Adds a pull-down refresh header to a ScrollView: after inflation, the header and the layout's
 * content are moved into one vertical container. Interception takes a downward drag at the top
 * away from child views, half of the finger's movement is fed to the header, and on release the
 * header decides whether a refresh starts and the listener is called.
 */
package com.fenlerix.dayi.framework.widget.pullRefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.ScrollView;

/**
 * 带下拉刷新头的 ScrollView：布局里的唯一子 View 放在 RefreshHeader 下面。
 */
public class PullScrollView extends ScrollView {
    private static final float DRAG_RATE = 2.0f;

    private RefreshHeader mRefreshHeader;
    private RefreshListener mRefreshListener;
    private final int mTouchSlop;
    private float mDownY;
    private float mLastY;
    private float mSumOffSet;

    public PullScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mRefreshHeader = new RefreshHeader(context);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // ScrollView holds a single child, so the header and the content share one container that
        // becomes that child; the content must be removed first because a view can have only one
        // parent.
        LinearLayout container = new LinearLayout(getContext());
        container.setOrientation(LinearLayout.VERTICAL);
        container.addView(mRefreshHeader);
        if (getChildCount() > 0) {
            View content = getChildAt(0);
            removeView(content);
            container.addView(content);
        }
        addView(container, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setRefreshListener(RefreshListener listener) {
        mRefreshListener = listener;
    }

    public void setRefreshCompleted() {
        mRefreshHeader.refreshComplete();
    }

    /**
     * 刷新头换背景（白色文字）
     */
    public void setBackground(int background) {
        mRefreshHeader.setBackground(background);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = mLastY = ev.getY();
                mSumOffSet = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                // 在顶部向下拉时由自己处理，子 View 收不到这次拖动
                if (getScrollY() == 0 && ev.getY() - mDownY > mTouchSlop) {
                    // The drag continues from here in onTouchEvent, so the header's first move is
                    // measured from the point of interception.
                    mLastY = ev.getY();
                    return true;
                }
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = ev.getY();
                mSumOffSet = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                // Halving slows the header against the finger: a 30 px move adds 15 px to the
                // header.
                float deltaY = (ev.getY() - mLastY) / DRAG_RATE;
                mLastY = ev.getY();
                mSumOffSet += deltaY;
                if (getScrollY() == 0) {
                    mRefreshHeader.onMove(deltaY, mSumOffSet);
                    // While the header is showing in state 0 or 1 the event is consumed, so the
                    // ScrollView does not scroll; from state 2 on, moves fall through to normal
                    // scrolling.
                    if (mRefreshHeader.getVisibleHeight() > 0 && mRefreshHeader.getState() < 2) {
                        return true;
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mRefreshHeader.onRelease() && mRefreshListener != null) {
                    mRefreshListener.onRefresh();
                }
                break;
        }
        return super.onTouchEvent(ev);
    }

    public interface RefreshListener {
        void onRefresh();
    }
}
