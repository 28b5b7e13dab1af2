/*
 * Wires ContractListFragment's two bound views from an inflated layout and clears them again. The
 * constructor must run after the layout exists. unbind must be called at most once, because a
 * second call throws.
 */
package com.fenlerix.dayi.business.yishoufu.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewStub;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlerix.dayi.R;
import com.fenlerix.dayi.framework.widget.pullRefresh.LRecyclerView;

public class ContractListFragment_ViewBinding implements Unbinder {
    private ContractListFragment target;

    @UiThread
    public ContractListFragment_ViewBinding(ContractListFragment target, View source) {
        this.target = target;

        // Throws if the id is missing or the view is not of the given class. That makes a layout
        // mismatch fail during binding.
        target.mRecyclerViewContract = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerViewContract'", LRecyclerView.class);
        target.mViewStubNoData = Utils.findRequiredViewAsType(source, R.id.viewstub_no_data, "field 'mViewStubNoData'", ViewStub.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ContractListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind hit the exception above.
        this.target = null;

        target.mRecyclerViewContract = null;
        target.mViewStubNoData = null;
    }
}
