/*
 * Binds ModifyPwdActivity's three password fields and confirm button to views in its layout, and
 * routes confirm clicks to the activity's onClick. unbind reverses this once, clearing the fields
 * and detaching the listener.
 */
package com.fenlerix.dayi.business.mine.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlerix.dayi.R;
import com.fenlerix.dayi.framework.widget.ClearEditText;

public class ModifyPwdActivity_ViewBinding implements Unbinder {
    private ModifyPwdActivity target;

    /**
     * Kept only so unbind can detach its listener.
     */
    private View mBtnSureView;


    @UiThread
    public ModifyPwdActivity_ViewBinding(ModifyPwdActivity target) {
        // Uses the window's decor view, so the layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ModifyPwdActivity_ViewBinding(ModifyPwdActivity target, View source) {
        this.target = target;

        // Throws if the id is missing or the view is not a ClearEditText.
        target.mEtOldPwd = Utils.findRequiredViewAsType(source, R.id.et_old_pwd, "field 'mEtOldPwd'", ClearEditText.class);
        target.mEtNewPwd = Utils.findRequiredViewAsType(source, R.id.et_new_pwd, "field 'mEtNewPwd'", ClearEditText.class);
        target.mEtReNewPwd = Utils.findRequiredViewAsType(source, R.id.et_re_new_pwd, "field 'mEtReNewPwd'", ClearEditText.class);
        View view = Utils.findRequiredView(source, R.id.btn_sure, "field 'mBtnSure' and method 'onClick'");
        target.mBtnSure = Utils.castView(view, R.id.btn_sure, "field 'mBtnSure'", Button.class);
        mBtnSureView = view;
        // Debounced, so a rapid double tap on confirm reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ModifyPwdActivity target = this.target;
        // Calling unbind twice throws rather than doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEtOldPwd = null;
        target.mEtNewPwd = null;
        target.mEtReNewPwd = null;
        target.mBtnSure = null;

        mBtnSureView.setOnClickListener(null);
        mBtnSureView = null;

    }
}
