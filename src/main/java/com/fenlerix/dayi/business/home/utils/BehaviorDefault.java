/*
 * Coordinator layout behavior that hides a floating action button while content scrolls forward
 * and shows it again when content scrolls back. It accepts every vertical nested scroll, so the
 * coordinator keeps sending scroll deltas to it. It then reacts only to the vertical distance that
 * the scrolling view consumed.
 */
package com.fenlerix.dayi.business.home.utils;

import android.content.Context;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.View;

public class BehaviorDefault extends FloatingActionButton.Behavior {


    /**
     * The coordinator builds a behavior named in a layout attribute through this two-argument
     * constructor. The context and attributes themselves are not used.
     */
    public BehaviorDefault(Context context, AttributeSet attrs) {
        super();
    }

    /**
     * 应用此FloatingActionButton.Behavior的视图发起具有指定轴的嵌套滚动时，回调。这里只关心嵌套的滚动轴是不是垂直值，若是则回调onNestedScroll()
     */
    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, FloatingActionButton child,
                                       View directTargetChild, View target, int nestedScrollAxes) {
        //确定被观察的视图且嵌套滚动的方向，若是垂直方向则回调onNestedScroll()
        return nestedScrollAxes == ViewCompat.SCROLL_AXIS_VERTICAL
                || super.onStartNestedScroll(coordinatorLayout, child, directTargetChild, target, nestedScrollAxes);
    }

    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, FloatingActionButton child, View target, int dxConsumed,
                               int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);

        // A positive consumed delta is a scroll toward later content, so the button hides, and a
        // negative one shows it. Zero leaves the button as it is, for example when a list is
        // already at its end and consumed nothing.
        if(dyConsumed>0){
            child.hide();
        }else if(dyConsumed<0){
            child.show();
        }


    }
}
