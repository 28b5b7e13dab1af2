/*
 * RecyclerView that drives a pull-to-refresh header and a load-more footer, handing both to the
 * LRecyclerViewAdapter wrapper in setAdapter. onTouchEvent feeds finger movement to the header and
 * fires OnRefreshListener on release when the header accepts it. onScrollStateChanged fires
 * OnLoadMoreListener when scrolling stops with the last position visible. mRefreshing,
 * mLoadingData and mIsNoMore, plus the page size stored by refreshComplete, gate both triggers. An
 * adapter observer swaps the list and the empty view based on the inner adapter's count.
 */
package com.fenlerix.dayi.framework.widget.pullRefresh;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.fenlerix.dayi.framework.widget.pullRefresh.interfaces.OnLoadMoreListener;
import com.fenlerix.dayi.framework.widget.pullRefresh.interfaces.OnRefreshListener;

/**
 * 下拉刷新、上拉加载更多的列表，配合 LRecyclerViewAdapter 使用。
 * 每次请求结束调用 refreshComplete；setNoMore(true) 之后不再触发加载更多。
 */
public class LRecyclerView extends RecyclerView {
    /** 手指移动距离与刷新头增高的比例 */
    private static final float DRAG_RATE = 2.0f;

    private final RefreshHeader mRefreshHeader;
    private final LoadMoreFooter mLoadMoreFooter;
    private LRecyclerViewAdapter mWrapAdapter;
    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;
    private View mEmptyView;

    private boolean mPullRefreshEnabled = true;
    private boolean mLoadMoreEnabled = true;
    /**
     * Set when a pull refresh fires and cleared by refreshComplete; while set, load-more cannot
     * start.
     */
    private boolean mRefreshing;
    /**
     * Set when load-more fires and cleared by refreshComplete or setNoMore; while set, no second
     * load-more starts.
     */
    private boolean mLoadingData;
    private boolean mIsNoMore;
    /**
     * Starts at 0, so before the first refreshComplete the item-count check never blocks loading.
     */
    private int mPageSize;
    /**
     * -1 means no gesture is being tracked; the next touch event reseeds it.
     */
    private float mLastY = -1;
    /**
     * Running total of the scaled drag since the gesture began, passed to the header together with
     * each step.
     */
    private float mSumOffSet;

    /**
     * Registered on the wrapper, but emptiness is judged by the inner adapter's count, so header
     * and footer rows never make the list look non-empty.
     */
    private final AdapterDataObserver mEmptyObserver = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            checkIfEmpty();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            checkIfEmpty();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            checkIfEmpty();
        }
    };

    public LRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // One header and one footer are created per view and handed to each adapter set later.
        mRefreshHeader = new RefreshHeader(context);
        mLoadMoreFooter = new LoadMoreFooter(context);
    }

    @Override
    public void setAdapter(Adapter adapter) {
        // Unregistering from the previous wrapper keeps an old adapter from toggling the empty
        // view.
        if (mWrapAdapter != null) {
            mWrapAdapter.unregisterAdapterDataObserver(mEmptyObserver);
        }
        // The cast makes any adapter other than LRecyclerViewAdapter fail with ClassCastException.
        mWrapAdapter = (LRecyclerViewAdapter) adapter;
        mWrapAdapter.setRefreshHeader(mRefreshHeader);
        mWrapAdapter.setLoadMoreFooter(mLoadMoreFooter);
        super.setAdapter(adapter);
        mWrapAdapter.registerAdapterDataObserver(mEmptyObserver);
        checkIfEmpty();
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
    }

    public void setPullRefreshEnabled(boolean enabled) {
        mPullRefreshEnabled = enabled;
    }

    public void setLoadMoreEnabled(boolean enabled) {
        mLoadMoreEnabled = enabled;
        // Hides or shows the footer immediately; the next refreshComplete recomputes it from the
        // item count.
        mLoadMoreFooter.setVisibility(enabled ? VISIBLE : GONE);
    }

    /**
     * 数据为空时显示 emptyView、隐藏列表，有数据时相反
     */
    public void setEmptyView(View emptyView) {
        mEmptyView = emptyView;
        checkIfEmpty();
    }

    /**
     * 结束下拉刷新或加载更多。数据不足 pageSize 条时不显示 footer，也不再触发加载更多
     * （滑到底时按当时的条数算：调用方常在本页数据加进列表之前调用本方法）。
     */
    public void refreshComplete(int pageSize) {
        // Stored for onScrollStateChanged, which refuses to load more while the inner count is
        // below it.
        mPageSize = pageSize;
        if (mRefreshing) {
            mRefreshing = false;
            mRefreshHeader.refreshComplete();
        }
        if (mLoadingData) {
            mLoadingData = false;
            // The footer ends in its no-more state if setNoMore(true) came before this call.
            if (mIsNoMore) {
                mLoadMoreFooter.onNoMore();
            } else {
                mLoadMoreFooter.onComplete();
            }
        }
        // For example, with pageSize 10 and 7 inner items the footer is hidden; with no adapter
        // yet it is hidden too.
        boolean full = mWrapAdapter != null && mWrapAdapter.getInnerAdapter().getItemCount() >= pageSize;
        mLoadMoreFooter.setVisibility(mLoadMoreEnabled && full ? VISIBLE : GONE);
    }

    /**
     * 同时结束正在进行的加载更多
     */
    public void setNoMore(boolean noMore) {
        // Clearing the flag here means a later refreshComplete leaves the footer state set below
        // untouched.
        mLoadingData = false;
        mIsNoMore = noMore;
        if (noMore) {
            mLoadMoreFooter.onNoMore();
        } else {
            mLoadMoreFooter.onReset();
        }
    }

    private void checkIfEmpty() {
        if (mEmptyView == null || mWrapAdapter == null) {
            return;
        }
        boolean empty = mWrapAdapter.getInnerAdapter().getItemCount() == 0;
        mEmptyView.setVisibility(empty ? VISIBLE : GONE);
        // Hiding the list also hides its refresh header, so no pull can start while the inner
        // adapter is empty.
        setVisibility(empty ? GONE : VISIBLE);
    }

    /** 刷新头在列表中（列表滑到了顶部） */
    private boolean isOnTop() {
        return mRefreshHeader.getParent() != null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // Seeds the last Y when no gesture is tracked, so a MOVE arriving without a DOWN does not
        // jump.
        if (mLastY == -1) {
            mLastY = e.getRawY();
            mSumOffSet = 0;
        }
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = e.getRawY();
                mSumOffSet = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                // Raw screen Y is unaffected by the list's own scrolling. Dividing by DRAG_RATE
                // makes the header follow at half finger speed; for example, a 40 px move adds 20
                // px.
                float deltaY = (e.getRawY() - mLastY) / DRAG_RATE;
                mLastY = e.getRawY();
                mSumOffSet += deltaY;
                if (mPullRefreshEnabled && isOnTop()) {
                    mRefreshHeader.onMove(deltaY, mSumOffSet);
                    // 刷新头拉出来时由它跟手，列表本身不滚动
                    if (mRefreshHeader.getVisibleHeight() > 0 && mRefreshHeader.getState() < 2) {
                        // While the header is visible and its state is below 2, the event is not
                        // passed to the list.
                        return false;
                    }
                }
                break;
            default:
                // UP, CANCEL and every other action end the gesture; a true result from onRelease
                // starts the refresh.
                mLastY = -1;
                if (mPullRefreshEnabled && isOnTop() && mRefreshHeader.onRelease()) {
                    // Set before the listener runs, so a refreshComplete called synchronously
                    // inside onRefresh still clears it.
                    mRefreshing = true;
                    if (mRefreshListener != null) {
                        mRefreshListener.onRefresh();
                    }
                }
                break;
        }
        return super.onTouchEvent(e);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        // Load-more needs an idle scroll, a listener, load-more enabled, no load or refresh in
        // flight, no no-more state, and at least mPageSize inner items.
        if (state != SCROLL_STATE_IDLE || mLoadMoreListener == null || !mLoadMoreEnabled
                || mLoadingData || mRefreshing || mIsNoMore || mWrapAdapter.getInnerAdapter().getItemCount() < mPageSize) {
            return;
        }
        // Requires a LinearLayoutManager or a subclass such as CustomLinearLayoutManager.
        LinearLayoutManager layoutManager = (LinearLayoutManager) getLayoutManager();
        // Fires when the last adapter position is visible; for example, with 21 positions a last
        // visible position of 20 triggers.
        if (layoutManager.findLastVisibleItemPosition() >= layoutManager.getItemCount() - 1) {
            // Set before the listener runs, so scroll events during the load cannot trigger it
            // again.
            mLoadingData = true;
            // 行数在 refreshComplete 之后才到的页面，footer 此时才显示
            mLoadMoreFooter.setVisibility(VISIBLE);
            mLoadMoreFooter.onLoading();
            // The listener runs after the footer has switched to its loading state.
            mLoadMoreListener.onLoadMore();
        }
    }
}
