/*
 * Edit text whose right compound drawable acts as a clear button. The constructor picks the
 * drawable once. Icon visibility is then recomputed from focus and text length on every text
 * change and every focus change. A touch released over the right padding area while the icon shows
 * empties the text. An optional listener receives each afterTextChanged call after the icon has
 * been updated.
 */
package com.fenlerix.dayi.framework.widget;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.fenlerix.dayi.R;

/**
 * 带清除按钮的输入框：获得焦点且有内容时右边显示清除图标（布局的 drawableRight，没有则用 ic_clear），点击清空。
 */
public class ClearEditText extends AppCompatEditText {
    /**
     * Held separately because the right drawable slot is set to null whenever the icon is hidden.
     */
    private Drawable mClearDrawable;
    private AfterTextChangedListener mAfterTextChangedListener;

    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.editTextStyle);
        // Index 2 of getCompoundDrawables is the right drawable, in the order left, top, right,
        // bottom.
        mClearDrawable = getCompoundDrawables()[2];
        if (mClearDrawable == null) {
            mClearDrawable = ContextCompat.getDrawable(context, R.drawable.ic_clear);
        }
        // Bounds must be set here because setCompoundDrawables, unlike its WithIntrinsicBounds
        // variant, draws with the drawable's existing bounds.
        mClearDrawable.setBounds(0, 0, mClearDrawable.getIntrinsicWidth(), mClearDrawable.getIntrinsicHeight());
        setClearIconVisible(false);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The icon shows only while focused, so text set on an unfocused field leaves it
                // hidden.
                setClearIconVisible(hasFocus() && s.length() > 0);
                if (mAfterTextChangedListener != null) {
                    mAfterTextChangedListener.afterTextChanged(s);
                }
            }
        });
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        setClearIconVisible(focused && length() > 0);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // getTotalPaddingRight includes the drawable's width, so the hit area is the icon plus the
        // padding beside it. The null check means taps do nothing while the icon is hidden.
        // Clearing the text runs afterTextChanged, which then hides the icon.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null
                && event.getX() > getWidth() - getTotalPaddingRight()) {
            setText("");
            return true;
        }
        return super.onTouchEvent(event);
    }

    private void setClearIconVisible(boolean visible) {
        Drawable[] drawables = getCompoundDrawables();
        // The other three drawables are passed back unchanged.
        setCompoundDrawables(drawables[0], drawables[1], visible ? mClearDrawable : null, drawables[3]);
    }

    public void setAfterTextChanedListener(AfterTextChangedListener listener) {
        mAfterTextChangedListener = listener;
    }

    public interface AfterTextChangedListener {
        void afterTextChanged(Editable s);
    }
}
