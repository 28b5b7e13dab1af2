/*
 * ProgressBar subclass that only forwards the two-argument constructor used when inflating from
 * XML.
 */
package com.fenlerix.dayi.framework.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * 加载中转圈（下拉刷新头、加载框）
 */
public class LoadingView extends ProgressBar {
    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
