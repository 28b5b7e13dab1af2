/*
 * A ViewPager that records the horizontal and vertical distance of each scroll change, while
 * leaving touch interception entirely to ViewPager's own logic.
 */
package com.fenlerix.dayi.framework.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class CusViewpager extends ViewPager {

    private int mYSlidingDistance;
    private int mXSlidingDistance;

    public CusViewpager(@NonNull Context context) {
        super(context);
    }

    public CusViewpager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Holds only the delta of the latest change. For example, scrolling from 1080 to 1200
        // stores 120, and scrolling back stores a negative value.
        mXSlidingDistance = l-oldl;
        mYSlidingDistance = t-oldt;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()){
            case MotionEvent.ACTION_DOWN:
                break;
            case MotionEvent.ACTION_MOVE:
                break;
            default:
                break;

        }
        return super.onInterceptTouchEvent(ev);
    }
}
