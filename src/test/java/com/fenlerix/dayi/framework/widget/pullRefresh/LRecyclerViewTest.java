/*
 * Wraps a 30-entry SelectPopAdapter, with its footer off, in an LRecyclerViewAdapter and an
 * LRecyclerView sized 480 by 800. Listeners count refresh and load-more calls. Tests drive it with
 * synthetic touches and scroll states: pullDown() drags from y 100 to 700, and scrollToEnd() jumps
 * to the last adapter position, lays out again and reports SCROLL_STATE_IDLE. The cases show that
 * a refresh or a load-more stays pending until refreshComplete, and that setNoMore or a page size
 * above the list size blocks load-more. They also show how the wrapper shifts positions and
 * toggles the empty view.
 */
package com.fenlerix.dayi.framework.widget.pullRefresh;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.fenlerix.dayi.framework.widget.pop.adapter.SelectPopAdapter;
import com.fenlerix.dayi.framework.widget.pop.entity.SelectEntity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LRecyclerViewTest {
    private Activity mActivity;
    private List<SelectEntity> mList;
    private SelectPopAdapter mInner;
    private LRecyclerViewAdapter mAdapter;
    private LRecyclerView mRecyclerView;
    private int mRefreshCount;
    private int mLoadMoreCount;

    @Before
    public void setUp() {
        mActivity = Robolectric.buildActivity(Activity.class).setup().get();
        mList = new ArrayList<>();
        // Thirty rows give the tests a top and an end to scroll between.
        for (int i = 0; i < 30; i++) {
            mList.add(new SelectEntity("第" + i + "项", i));
        }
        mInner = new SelectPopAdapter(mActivity, mList);
        // With its footer off, the inner adapter holds only data rows, and the wrapper adds its
        // own refresh header in row 0.
        mInner.setShowFooter(false);
        mAdapter = new LRecyclerViewAdapter(mInner);
        mRecyclerView = new LRecyclerView(mActivity, null);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setOnRefreshListener(() -> mRefreshCount++);
        mRecyclerView.setOnLoadMoreListener(() -> mLoadMoreCount++);
        mActivity.setContentView(mRecyclerView);
        layout();
    }

    private void layout() {
        mRecyclerView.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        mRecyclerView.layout(0, 0, 480, 800);
    }

    /**
     * Events go straight to onTouchEvent, not through dispatch, and each one is recycled after
     * use.
     */
    private void touch(int action, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, 100, y, 0);
        mRecyclerView.onTouchEvent(event);
        event.recycle();
    }

    private void pullDown() {
        // A touch down at 100, moves to 150 and then 700, and a release: a 600 px downward pull.
        touch(MotionEvent.ACTION_DOWN, 100);
        touch(MotionEvent.ACTION_MOVE, 150);
        touch(MotionEvent.ACTION_MOVE, 700);
        touch(MotionEvent.ACTION_UP, 700);
    }

    private void scrollToEnd() {
        mRecyclerView.scrollToPosition(mAdapter.getItemCount() - 1);
        layout();
        // scrollToPosition reports no scroll state, so IDLE is sent by hand; this is where the
        // view checks for load-more.
        mRecyclerView.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
    }

    @Test
    public void pullAtTopRefreshesOnceUntilRefreshComplete() {
        pullDown();
        assertEquals(1, mRefreshCount);
        pullDown();
        // A second pull while the first refresh is pending does not call the listener again.
        assertEquals(1, mRefreshCount);
        // 刷新中不触发加载更多
        scrollToEnd();
        // While a refresh is pending, reaching the end does not load more either.
        assertEquals(0, mLoadMoreCount);

        // The 10 passed here is the page size, below the 30 rows, so the list counts as full and
        // load-more stays possible.
        mRecyclerView.refreshComplete(10);
        // Moves the main looper on one second so that any delayed work posted by refreshComplete
        // has run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        scrollToEnd();
        assertEquals(1, mLoadMoreCount);
        // Back at the top, a pull refreshes again now that the previous refresh has ended.
        mRecyclerView.scrollToPosition(0);
        layout();
        pullDown();
        assertEquals(2, mRefreshCount);
    }

    @Test
    public void pullIsIgnoredAwayFromTopOrWhenDisabled() {
        // A pull while scrolled to the end is ignored, and so is a pull at the top with refresh
        // disabled.
        mRecyclerView.scrollToPosition(mAdapter.getItemCount() - 1);
        layout();
        pullDown();
        mRecyclerView.scrollToPosition(0);
        layout();
        mRecyclerView.setPullRefreshEnabled(false);
        pullDown();
        assertEquals(0, mRefreshCount);
    }

    @Test
    public void scrollingToEndLoadsMoreOnceUntilRefreshComplete() {
        // At the top the list has not reached its end, so an idle state alone does not load more.
        mRecyclerView.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        assertEquals(0, mLoadMoreCount);
        scrollToEnd();
        assertEquals(1, mLoadMoreCount);
        scrollToEnd();
        assertEquals(1, mLoadMoreCount);

        // refreshComplete also ends a pending load-more, so the next scroll to the end triggers
        // again.
        mRecyclerView.refreshComplete(10);
        scrollToEnd();
        assertEquals(2, mLoadMoreCount);
    }

    @Test
    public void noMoreStopsLoadMoreUntilCleared() {
        scrollToEnd();
        mRecyclerView.setNoMore(true);
        // setNoMore(true) still blocks load-more after refreshComplete.
        mRecyclerView.refreshComplete(10);
        scrollToEnd();
        assertEquals(1, mLoadMoreCount);

        mRecyclerView.setNoMore(false);
        scrollToEnd();
        assertEquals(2, mLoadMoreCount);
    }

    @Test
    public void listShorterThanPageSizeDoesNotLoadMore() {
        // A page size of 40 above the 30 rows marks the last page as short, so there is nothing
        // more to load.
        mRecyclerView.refreshComplete(40);
        scrollToEnd();
        assertEquals(0, mLoadMoreCount);
    }

    @Test
    public void itemClickReportsPositionInInnerAdapter() {
        final int[] clicked = {-1};
        mAdapter.setOnItemClickListener((view, position) -> clicked[0] = position);
        mAdapter.notifyDataSetChanged();
        layout();
        // 包装后的第 3 行是数据第 2 条（第 0 行是刷新头）
        mRecyclerView.findViewHolderForAdapterPosition(3).itemView.performClick();
        // The listener gets the adapter position minus the header row: 3 - 1 = 2.
        assertEquals(2, clicked[0]);
    }

    @Test
    public void emptyViewShowsOnlyWhileInnerAdapterIsEmpty() {
        View emptyView = new View(mActivity);
        mList.clear();
        mInner.notifyDataSetChanged();
        // setEmptyView checks the inner adapter at once: an empty list hides the recycler and
        // shows the empty view.
        mRecyclerView.setEmptyView(emptyView);
        assertEquals(View.VISIBLE, emptyView.getVisibility());
        assertEquals(View.GONE, mRecyclerView.getVisibility());

        mList.add(new SelectEntity("新"));
        // A change notified on the inner adapter reaches the wrapper, which switches the two
        // visibilities back.
        mInner.notifyDataSetChanged();
        assertEquals(View.GONE, emptyView.getVisibility());
        assertEquals(View.VISIBLE, mRecyclerView.getVisibility());
    }
}
