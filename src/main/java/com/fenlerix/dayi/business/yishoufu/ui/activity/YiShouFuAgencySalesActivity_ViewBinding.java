/*
 * Binds five views of the agency-sales screen into the activity's fields and later clears them.
 * The one-argument constructor uses the window's decor view as the search root and passes it to
 * the two-argument constructor, which finds each id and assigns it. Utils throws if a view is
 * missing or has the wrong type. unbind nulls the fields and works only once.
 */
package com.fenlerix.dayi.business.yishoufu.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlerix.dayi.R;

public class YiShouFuAgencySalesActivity_ViewBinding implements Unbinder {
    private YiShouFuAgencySalesActivity target;

    @UiThread
    public YiShouFuAgencySalesActivity_ViewBinding(YiShouFuAgencySalesActivity target) {
        // The decor view is the root of the whole window, so every id in the content layout can be
        // found below it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public YiShouFuAgencySalesActivity_ViewBinding(YiShouFuAgencySalesActivity target, View source) {
        this.target = target;

        target.mTvPrepareAgent = Utils.findRequiredViewAsType(source, R.id.tv_prepare_agent, "field 'mTvPrepareAgent'", TextView.class);
        target.mTvAgented = Utils.findRequiredViewAsType(source, R.id.tv_agented, "field 'mTvAgented'", TextView.class);
        target.mTvFinished = Utils.findRequiredViewAsType(source, R.id.tv_finished, "field 'mTvFinished'", TextView.class);
        target.mViewIndicator = Utils.findRequiredView(source, R.id.view_indicator, "field 'mViewIndicator'");
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        YiShouFuAgencySalesActivity target = this.target;
        // A second unbind finds target already null and throws, so each binding must be cleared
        // exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is dropped before the fields are cleared, so the activity is no longer
        // held even though the fields are cleared afterwards.
        this.target = null;

        target.mTvPrepareAgent = null;
        target.mTvAgented = null;
        target.mTvFinished = null;
        target.mViewIndicator = null;
        target.mViewPager = null;
    }
}
