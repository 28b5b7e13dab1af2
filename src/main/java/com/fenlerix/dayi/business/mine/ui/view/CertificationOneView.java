/*
 * Wraps one SelectImageUploadView taken from a layout the caller passes in, and forwards taps on
 * it to an optional onImageSelectOneListener. None of the constructors look up child views. Until
 * initView runs with a view that contains R.id.select_avatar, getSelectView returns null and no
 * taps are forwarded.
 */
package com.fenlerix.dayi.business.mine.ui.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.fenlerix.dayi.R;
import com.fenlerix.dayi.framework.widget.SelectImageUploadView;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public class CertificationOneView extends LinearLayout implements View.OnClickListener {

    private SelectImageUploadView mSelectImageUploadView;

    /**
     * Stays null until setListener is called, and while it is null a tap produces no callback.
     */
    private onImageSelectOneListener mListener;

    public void setListener(onImageSelectOneListener listener) {
        mListener = listener;
    }

    public CertificationOneView(@NonNull Context context) {
        super(context);
    }

    public CertificationOneView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CertificationOneView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Searches the passed view rather than this layout, so that view must already be inflated. It
     * also makes this class the image view's click handler.
     */
    public void initView(View view) {
        mSelectImageUploadView = view.findViewById(R.id.select_avatar);;
        mSelectImageUploadView.setOnClickListener(this);

    }

    public SelectImageUploadView getSelectView() {
        return mSelectImageUploadView;
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        // Reports the tap to the GrowingIO analytics agent before the tap is handled here.
        VdsAgent.onClick(this, v);
        if (v.getId() == R.id.select_avatar) {
            if (mListener != null) {
                mListener.onImageSlectOne();
            }
        }
    }

    public interface onImageSelectOneListener {
        void onImageSlectOne();
    }
}
