/*
 * Lays out a SelectPopAdapter with three entries in a 480 by 800 RecyclerView and checks its
 * footer row and its item click callback. setUp builds a fresh list, adapter and view for each
 * test. layout() must run after any data change, because it reattaches the adapter and forces
 * measure and layout so the child views exist to inspect. The footer test expects three data rows
 * plus a footer and, after the footer is switched off and the data replaced, a single row.
 */
package com.fenlerix.dayi.framework.base;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.fenlerix.dayi.R;
import com.fenlerix.dayi.framework.widget.pop.adapter.SelectPopAdapter;
import com.fenlerix.dayi.framework.widget.pop.entity.SelectEntity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

@RunWith(RobolectricTestRunner.class)
public class BaseRVAdapterTest {
    private Activity mActivity;
    private List<SelectEntity> mList;
    private SelectPopAdapter mAdapter;
    private RecyclerView mRecyclerView;

    @Before
    public void setUp() {
        mActivity = Robolectric.buildActivity(Activity.class).setup().get();
        mList = new ArrayList<>(Arrays.asList(new SelectEntity("拍摄"), new SelectEntity("相册"), new SelectEntity("文件")));
        mAdapter = new SelectPopAdapter(mActivity, mList);
        mRecyclerView = new RecyclerView(mActivity);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
    }

    /**
     * Setting the adapter again and forcing an exact 480 by 800 measure and layout makes the
     * RecyclerView create its children without a window pass.
     */
    private void layout() {
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        mRecyclerView.layout(0, 0, 480, 800);
    }

    @Test
    public void footerRowFollowsTheDataUntilSwitchedOff() {
        layout();
        // Three entries plus the footer make four children, and the footer is the last, at index
        // 3.
        assertEquals(4, mRecyclerView.getChildCount());
        View footer = mRecyclerView.getChildAt(3);
        // With all data shown, the footer shows its complete part and hides its loading part.
        assertEquals(View.VISIBLE, footer.findViewById(R.id.ll_complete).getVisibility());
        assertEquals(View.GONE, footer.findViewById(R.id.ll_loading).getVisibility());
        // A data row holds no footer views, so the lookup returns null.
        assertNull(mRecyclerView.getChildAt(2).findViewById(R.id.ll_complete));

        mAdapter.setShowFooter(false);
        // The true flag makes addAll leave only the new entry, as the single child below shows.
        mAdapter.addAll(Arrays.asList(new SelectEntity("全部", -1)), true);
        layout();
        assertEquals(1, mRecyclerView.getChildCount());
        assertNull(mRecyclerView.getChildAt(0).findViewById(R.id.ll_complete));
    }

    @Test
    public void itemClickReportsDataPositionAndEntity() {
        final Object[] clicked = new Object[2];
        mAdapter.setOnClickListener((position, entity) -> {
            clicked[0] = position;
            clicked[1] = entity;
        });
        layout();
        // Clicking the third child should report data position 2.
        mRecyclerView.getChildAt(2).performClick();
        assertNotNull(clicked[1]);
        assertEquals(2, clicked[0]);
        // assertSame checks that the listener gets the list's own object, not an equal copy.
        assertSame(mList.get(2), clicked[1]);
    }
}
