/*
 * Auto-scrolling image banner built on a ViewPager. Calls must run in order: setLayoutId, then
 * init, which inflates the layout and finds the pager and dot container, then setPages, which
 * builds the dots and a new adapter. In loop mode the adapter reports LOOP_TIMES copies of the
 * data and the pager starts in the middle, so both swipe directions seem endless. Every virtual
 * position is mapped back to a data index with a modulo. start posts a self-repeating task that
 * advances one page every INTERVAL ms until pause removes it.
 */
package com.fenlerix.dayi.framework.widget.bannerview;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.fenlerix.dayi.R;
import com.fenlerix.dayi.business.yishoufu.ui.adapter.ContractViewPagerAdapter;
import com.fenlerix.dayi.framework.utils.ScreenUtils;

import java.util.List;

/**
 * 轮播图。setLayoutId 给出自身布局（含 ViewPager vp_banner 与指示点容器 ll_indicator），再 init()；
 * setPages 放数据，可循环时 start() 每 3 秒翻一页。
 */
public class BannerView extends RelativeLayout {
    private static final long INTERVAL = 3000;
    /** 可循环时页数放大的倍数，从中间开始 */
    private static final int LOOP_TIMES = 1000;

    private int mLayoutId;
    private ViewPager mViewPager;
    private LinearLayout mLlIndicator;
    private List<?> mDatas;
    private VPHolderCreator<? extends VPViewHolder> mCreator;
    private BannerPageClickListener mPageClickListener;
    private boolean mIsCanLoop;

    /**
     * The task advances one page and re-posts itself, so a single start keeps it running until
     * pause removes the callback.
     */
    private final Runnable mLoopTask = new Runnable() {
        @Override
        public void run() {
            mViewPager.setCurrentItem(mViewPager.getCurrentItem() + 1);
            postDelayed(this, INTERVAL);
        }
    };

    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLayoutId(int layoutId) {
        mLayoutId = layoutId;
    }

    /**
     * Must run after setLayoutId and before setPages or setIsCanLoop, which use the pager and dot
     * container found here.
     */
    public void init() {
        LayoutInflater.from(getContext()).inflate(mLayoutId, this);
        mViewPager = findViewById(R.id.vp_banner);
        mLlIndicator = findViewById(R.id.ll_indicator);
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Maps the virtual page to a dot; for example, with 3 items page 1501 lights dot
                // 1.
                updateIndicator(position % mDatas.size());
            }
        });
    }

    public void setBannerPageClickListener(BannerPageClickListener listener) {
        mPageClickListener = listener;
    }

    public <T> void setPages(List<T> datas, VPHolderCreator<? extends VPViewHolder> creator) {
        mDatas = datas;
        mCreator = creator;
        // Dots are rebuilt for every new data set.
        mLlIndicator.removeAllViews();
        int size = ScreenUtils.dip2px(getContext(), 6);
        // The size check in the loop condition means a single page gets no dots at all.
        for (int i = 0; datas.size() > 1 && i < datas.size(); i++) {
            View dot = new View(getContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            // Each dot is 6 dp square with 3 dp of margin on each side.
            params.setMargins(size / 2, 0, size / 2, 0);
            mLlIndicator.addView(dot, params);
        }
        // A new adapter per call makes the pager read the new list's count.
        mViewPager.setAdapter(new BannerAdapter());
        resetCurrentItem();
    }

    public void setIsCanLoop(boolean canLoop) {
        mIsCanLoop = canLoop;
        // With pages already set, the count switches between size and size * LOOP_TIMES, so the
        // position is reset to match the new range.
        if (mViewPager.getAdapter() != null) {
            mViewPager.getAdapter().notifyDataSetChanged();
            resetCurrentItem();
        }
        if (!canLoop) {
            pause();
        }
    }

    public void start() {
        // Clearing any pending task first keeps repeated start calls from stacking timers.
        pause();
        // Auto paging runs only in loop mode with more than one page.
        if (mIsCanLoop && mDatas != null && mDatas.size() > 1) {
            postDelayed(mLoopTask, INTERVAL);
        }
    }

    public void pause() {
        removeCallbacks(mLoopTask);
    }

    private void resetCurrentItem() {
        // Starting halfway lets users swipe backward. For example, 3 items give 3000 pages and a
        // start of 1500, and 1500 % 3 = 0, the first item.
        int start = mIsCanLoop ? mDatas.size() * (LOOP_TIMES / 2) : 0;
        mViewPager.setCurrentItem(start, false);
        // Set explicitly because the jump does not always fire onPageSelected, for example when
        // the pager is already at that position.
        updateIndicator(0);
    }

    private void updateIndicator(int selected) {
        for (int i = 0; i < mLlIndicator.getChildCount(); i++) {
            mLlIndicator.getChildAt(i).setBackgroundResource(i == selected ? R.drawable.shape_banner_dot_selected : R.drawable.shape_banner_dot);
        }
    }

    /** 页面由 holder 现建，其余同 ContractViewPagerAdapter */
    private class BannerAdapter extends ContractViewPagerAdapter {
        BannerAdapter() {
            // getCount and instantiateItem are overridden below, so pages come from the holder
            // creator.
            super(null);
        }

        @Override
        public int getCount() {
            return mIsCanLoop ? mDatas.size() * LOOP_TIMES : mDatas.size();
        }

        @Override
        @SuppressWarnings("unchecked")
        public Object instantiateItem(ViewGroup container, int position) {
            // Every virtual position maps to a data index, so all callbacks below see 0 to size -
            // 1.
            final int realPosition = position % mDatas.size();
            // A fresh holder and view are made for every instantiated page; nothing is reused.
            VPViewHolder holder = mCreator.createViewHolder();
            View view = holder.createView(container.getContext());
            holder.onBind(container.getContext(), realPosition, mDatas.get(realPosition));
            // Clicks report the data index, not the virtual page.
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mPageClickListener != null) {
                        mPageClickListener.onPageClick(v, realPosition);
                    }
                }
            });
            container.addView(view);
            return view;
        }
    }

    public interface BannerPageClickListener {
        void onPageClick(View view, int position);
    }
}
