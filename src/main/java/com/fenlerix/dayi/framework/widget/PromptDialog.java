/*
 * Wraps a Dialog built from dialog_prompt with the BaseDialog style, holding its message TextView.
 * Showing again while already visible only updates the text.
 */
package com.fenlerix.dayi.framework.widget;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import com.fenlerix.dayi.R;

/**
 * 加载提示框：转圈加一行文字。dismiss() 带退出动画关闭，dismissImmediately() 不带动画立即关闭。
 */
public class PromptDialog {
    private final Dialog mDialog;
    private final TextView mTvMsg;

    public PromptDialog(Activity activity) {
        mDialog = new Dialog(activity, R.style.BaseDialog);
        mDialog.setContentView(R.layout.dialog_prompt);
        // Only outside touches are blocked; the back key can still cancel, because setCancelable
        // is never changed.
        mDialog.setCanceledOnTouchOutside(false);
        mTvMsg = mDialog.findViewById(R.id.tv_msg);
    }

    public void showLoading(String msg) {
        mTvMsg.setText(msg);
        if (!mDialog.isShowing()) {
            // The show animation is reapplied on each show because dismissImmediately sets it to
            // 0.
            mDialog.getWindow().setWindowAnimations(android.R.style.Animation_Dialog);
            mDialog.show();
        }
    }

    public void dismiss() {
        if (mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    public void dismissImmediately() {
        if (mDialog.isShowing()) {
            // Clearing the window animation before dismissing makes the dialog vanish without the
            // exit animation.
            mDialog.getWindow().setWindowAnimations(0);
            mDialog.dismiss();
        }
    }
}
