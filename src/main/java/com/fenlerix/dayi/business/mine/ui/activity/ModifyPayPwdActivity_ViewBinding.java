/*
 * Binds ModifyPayPwdActivity's annotated fields to views found in its layout. It also routes
 * clicks on the confirm button and the verification-code link to the activity's onClick. The
 * constructor does all the wiring at once; unbind later clears the fields and detaches both
 * listeners, and it may be called only once.
 */
package com.fenlerix.dayi.business.mine.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlerix.dayi.R;
import com.fenlerix.dayi.framework.widget.ClearEditText;

public class ModifyPayPwdActivity_ViewBinding implements Unbinder {
    private ModifyPayPwdActivity target;

    /**
     * Kept so unbind can detach the click listeners from these exact views.
     */
    private View mBtnSureView;
    private View mTvVerifyCodeView;


    @UiThread
    public ModifyPayPwdActivity_ViewBinding(ModifyPayPwdActivity target) {
        // Searches the whole window, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ModifyPayPwdActivity_ViewBinding(ModifyPayPwdActivity target, View source) {
        this.target = target;

        // Each required lookup throws if the id is missing or the view has the wrong type, and the
        // exception message names the field.
        target.mEtInputVerfyCode = Utils.findRequiredViewAsType(source, R.id.et_input_verify_code, "field 'mEtInputVerfyCode'", ClearEditText.class);
        target.mEtNewPwd = Utils.findRequiredViewAsType(source, R.id.et_new_pwd, "field 'mEtNewPwd'", ClearEditText.class);
        target.mEtReNewPwd = Utils.findRequiredViewAsType(source, R.id.et_re_new_pwd, "field 'mEtReNewPwd'", ClearEditText.class);
        View view = Utils.findRequiredView(source, R.id.btn_sure, "field 'mBtnSure' and method 'onClick'");
        target.mBtnSure = Utils.castView(view, R.id.btn_sure, "field 'mBtnSure'", Button.class);
        mBtnSureView = view;
        // The debouncing listener drops a click that arrives before the previous one has been
        // handled, so a quick double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_verify_code, "field 'mTvVerifyCode' and method 'onClick'");
        target.mTvVerifyCode = Utils.castView(view, R.id.tv_verify_code, "field 'mTvVerifyCode'", TextView.class);
        mTvVerifyCodeView = view;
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
        ModifyPayPwdActivity target = this.target;
        // A second unbind fails at once instead of silently clearing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEtInputVerfyCode = null;
        target.mEtNewPwd = null;
        target.mEtReNewPwd = null;
        target.mBtnSure = null;
        target.mTvVerifyCode = null;

        mBtnSureView.setOnClickListener(null);
        mBtnSureView = null;
        mTvVerifyCodeView.setOnClickListener(null);
        mTvVerifyCodeView = null;

    }
}
