/*
 * A Toast with a custom view that shows a title and a content line, centred vertically and spread
 * across the screen width. Calling show(title, content) fills both texts and then displays the
 * toast.
 */
package com.fenlerix.dayi.framework.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.fenlerix.dayi.R;
import com.fenlerix.dayi.framework.utils.DensityUtil;
import com.growingio.android.sdk.autoburry.VdsAgent;

public class ToastWidget extends Toast {

    private TextView mTvTitle;

    private TextView mTvContent;

    public ToastWidget(Context context) {
        super(context);

        View view = LayoutInflater.from(context).inflate(R.layout.widget_toast, null);

        LinearLayout llToast = view.findViewById(R.id.ll_toast);
        mTvTitle = view.findViewById(R.id.tv_title);
        mTvContent = view.findViewById(R.id.tv_content);

        // The root is fixed at 250dp wide, converted to pixels by DensityUtil, and its height
        // follows the text.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(DensityUtil.dp2px(context, 250), LinearLayout.LayoutParams.WRAP_CONTENT);
        llToast.setLayoutParams(layoutParams);

        setGravity(Gravity.FILL_HORIZONTAL|Gravity.CENTER_VERTICAL, 0 , 0);
        setView(view);
    }

    public void show(String title, String content) {
        mTvTitle.setText(title);
        mTvContent.setText(content);
        show();
        // After show() queues the toast, the toast is also passed to VdsAgent.
        VdsAgent.showToast((Toast) this);
    }
}
