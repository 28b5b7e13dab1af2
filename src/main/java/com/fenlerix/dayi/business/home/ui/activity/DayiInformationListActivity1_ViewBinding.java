/*
 * Butter Knife binding that fills the three @BindView fields of DayiInformationListActivity1 from
 * a view tree and nulls them again on unbind. The one-argument constructor searches the window's
 * decor view. findRequiredViewAsType throws if an id is absent or the view is of another type.
 */
package com.fenlerix.dayi.business.home.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewStub;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlerix.dayi.R;
import com.fenlerix.dayi.framework.widget.TitleBar;
import com.fenlerix.dayi.framework.widget.pullRefresh.LRecyclerView;

public class DayiInformationListActivity1_ViewBinding implements Unbinder {
    private DayiInformationListActivity1 target;

    @UiThread
    public DayiInformationListActivity1_ViewBinding(DayiInformationListActivity1 target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DayiInformationListActivity1_ViewBinding(DayiInformationListActivity1 target, View source) {
        this.target = target;

        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", TitleBar.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", LRecyclerView.class);
        target.mViewStubNoData = Utils.findRequiredViewAsType(source, R.id.viewstub_no_data, "field 'mViewStubNoData'", ViewStub.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DayiInformationListActivity1 target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields makes a second unbind hit the check above and throw
        // instead of running twice.
        this.target = null;

        target.mTitleBar = null;
        target.mRecyclerView = null;
        target.mViewStubNoData = null;
    }
}
