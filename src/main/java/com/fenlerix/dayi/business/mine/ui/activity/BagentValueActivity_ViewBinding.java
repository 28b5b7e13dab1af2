/*
 * Connects BagentValueActivity's seven view fields to views in its layout and clears them again on
 * unbind.
 */
package com.fenlerix.dayi.business.mine.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlerix.dayi.R;
import com.fenlerix.dayi.framework.widget.PieChart;

public class BagentValueActivity_ViewBinding implements Unbinder {
    private BagentValueActivity target;

    @UiThread
    public BagentValueActivity_ViewBinding(BagentValueActivity target) {
        // With no root given, the window's decor view is searched, so the whole activity hierarchy
        // is covered.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BagentValueActivity_ViewBinding(BagentValueActivity target, View source) {
        this.target = target;

        // Each lookup is required: a missing id or a view of another type throws, and the
        // field-name string goes into that error message.
        target.mPiechar = Utils.findRequiredViewAsType(source, R.id.piechar, "field 'mPiechar'", PieChart.class);
        target.mTvMyBalance = Utils.findRequiredViewAsType(source, R.id.tv_my_balance, "field 'mTvMyBalance'", TextView.class);
        target.mTvRobust = Utils.findRequiredViewAsType(source, R.id.tv_robust, "field 'mTvRobust'", TextView.class);
        target.mTvFlexible = Utils.findRequiredViewAsType(source, R.id.tv_flexible, "field 'mTvFlexible'", TextView.class);
        target.mTvItemOne = Utils.findRequiredViewAsType(source, R.id.tv_item_one, "field 'mTvItemOne'", TextView.class);
        target.mTvItemTwo = Utils.findRequiredViewAsType(source, R.id.tv_item_two, "field 'mTvItemTwo'", TextView.class);
        target.mTvItemThree = Utils.findRequiredViewAsType(source, R.id.tv_item_three, "field 'mTvItemThree'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BagentValueActivity target = this.target;
        // A second unbind throws instead of passing quietly; target is cleared before the fields,
        // so the binding holds no reference afterwards.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mPiechar = null;
        target.mTvMyBalance = null;
        target.mTvRobust = null;
        target.mTvFlexible = null;
        target.mTvItemOne = null;
        target.mTvItemTwo = null;
        target.mTvItemThree = null;
    }
}
