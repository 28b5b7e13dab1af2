/*
 * Serves a caller-owned list of views as ViewPager pages: instantiateItem adds the view at that
 * position to the container and returns it as the page key, and destroyItem removes it again.
 */
package com.fenlerix.dayi.business.yishoufu.ui.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * 以一组 View 为页面的 ViewPager 适配器。列表不复制，调用方增删后 notifyDataSetChanged 即可刷新。
 */
public class ContractViewPagerAdapter extends PagerAdapter {

    private List<View> mViews;

    public ContractViewPagerAdapter(List<View> views) {
        mViews = views;
    }

    @Override
    public int getCount() {
        return mViews.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The key returned by instantiateItem is the view itself, so comparing identity is enough.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = mViews.get(position);
        // A view can have only one parent, so addView throws if this view is still attached to a
        // container.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    /**
     * 刷新时重建所有页面，删掉的页面才会消失
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
