/*
 * Butter Knife binding that sets the recycler view and no-data stub fields of
 * DayiInformationListActivity from the window's decor view or a given root, and clears them on
 * unbind. A missing id or a view of the wrong type makes findRequiredViewAsType throw.
 */
package com.fenlerix.dayi.business.home.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewStub;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlerix.dayi.R;
import com.fenlerix.dayi.framework.widget.pullRefresh.LRecyclerView;

public class DayiInformationListActivity_ViewBinding implements Unbinder {
    private DayiInformationListActivity target;

    @UiThread
    public DayiInformationListActivity_ViewBinding(DayiInformationListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DayiInformationListActivity_ViewBinding(DayiInformationListActivity target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", LRecyclerView.class);
        target.mViewStubNoData = Utils.findRequiredViewAsType(source, R.id.viewstub_no_data, "field 'mViewStubNoData'", ViewStub.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DayiInformationListActivity target = this.target;
        // unbind works once; the target is nulled next, so a repeat call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mViewStubNoData = null;
    }
}
