/*
 * Title bar view that inflates layout_title into itself and wires its three controls. The left
 * icon finishes the hosting Activity, and the right text forwards clicks to an optional
 * OnRightClickListener. Title and right text can come from the titleText and rightText XML
 * attributes or from setters.
 */
package com.fenlerix.dayi.framework.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenlerix.dayi.R;

/**
 * 标题栏（layout_title）：左边返回关闭所在的 Activity，中间标题，右边文字按钮。
 * 布局里可用 app:titleText / app:rightText 设置文字。
 */
public class TitleBar extends RelativeLayout {
    private TextView mTvTitle;
    private TextView mTvRight;
    private OnRightClickListener mRightClickListener;

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflating with this view as the root makes the layout's views its children, so the
        // findViewById calls below resolve.
        LayoutInflater.from(context).inflate(R.layout.layout_title, this);
        mTvTitle = findViewById(R.id.tv_title);
        mTvRight = findViewById(R.id.tv_right);
        findViewById(R.id.iv_left).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing happens when the view's context is not an Activity, such as a wrapped
                // context.
                if (getContext() instanceof Activity) {
                    ((Activity) getContext()).finish();
                }
            }
        });
        mTvRight.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mRightClickListener != null) {
                    mRightClickListener.onToolbarRightClick();
                }
            }
        });
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TitleBar);
        mTvTitle.setText(a.getString(R.styleable.TitleBar_titleText));
        String rightText = a.getString(R.styleable.TitleBar_rightText);
        // Right text is applied only when given, because setRightText also makes the button
        // visible; otherwise the button keeps the visibility set in the layout.
        if (rightText != null) {
            setRightText(rightText);
        }
        // Recycling releases the TypedArray once both attributes have been read.
        a.recycle();
    }

    public void setTitle(String title) {
        mTvTitle.setText(title);
    }

    public void setRightText(String text) {
        mTvRight.setText(text);
        mTvRight.setVisibility(VISIBLE);
    }

    public void setOnRightClickListener(OnRightClickListener listener) {
        mRightClickListener = listener;
    }

    public interface OnRightClickListener {
        void onToolbarRightClick();
    }
}
