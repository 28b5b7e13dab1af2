/*
 * Wraps three SelectImageUploadViews taken from a layout the caller passes in, and turns a tap on
 * any of them into an onImageSlect callback that carries a position number. The constructors look
 * up no children. Until initView runs with a view that holds all three ids, the three getters
 * return null and no taps are forwarded. Each tap is first reported to the analytics agent and
 * then mapped to its position.
 */
package com.fenlerix.dayi.business.mine.ui.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.fenlerix.dayi.R;
import com.fenlerix.dayi.framework.widget.SelectImageUploadView;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public class CertificationThreeView extends LinearLayout implements View.OnClickListener {
    private SelectImageUploadView mSelectView;
    private SelectImageUploadView mImageOne;
    private SelectImageUploadView mImageTwo;
    private SelectImageUploadView mImageThree;

    /**
     * Optional; while it is null, taps produce no callback.
     */
    private onImageSelectListener mListener;

    public void setListener(onImageSelectListener listener) {
        mListener = listener;
    }

    public CertificationThreeView(Context context) {
        super(context);
    }

    public CertificationThreeView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CertificationThreeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * If any of the three ids is missing from the passed view, that field stays null, and the
     * setOnClickListener calls that follow then throw a NullPointerException.
     */
    public void initView(View view) {
        mImageOne = view.findViewById(R.id.select_avatar_one);
        mImageTwo = view.findViewById(R.id.select_avatar_two);
        mImageThree = view.findViewById(R.id.select_avatar_three);
        mImageTwo.setOnClickListener(this);
        mImageThree.setOnClickListener(this);
        mImageOne.setOnClickListener(this);
    }

    public SelectImageUploadView getSelectViewOne() {
        return mImageOne;
    }
    public SelectImageUploadView getSelectViewTwo() {
        return mImageTwo;
    }
    public SelectImageUploadView getSelectViewThree() {
        return mImageThree;
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // Positions start at 2, not 1: tapping select_avatar_one reports 2, select_avatar_two
        // reports 3, and select_avatar_three reports 4. Any other view id is ignored.
        switch (v.getId()) {
            case R.id.select_avatar_one:
                mSelectView = mImageOne;
                if (mListener != null) {
                    mListener.onImageSlect(2);
                }
                break;
            case R.id.select_avatar_two:
                mSelectView = mImageThree;
                if (mListener != null) {
                    mListener.onImageSlect(3);
                }
                break;
            case R.id.select_avatar_three:
                mSelectView = mImageTwo;
                if (mListener != null) {
                    mListener.onImageSlect(4);
                }
                break;
        }
    }

    public interface onImageSelectListener {
        void onImageSlect(int position);
    }
}
