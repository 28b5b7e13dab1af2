/*
 * A key label and a value label, filled from KeyValueView XML attributes at construction and
 * changeable later through text and color setters. All constructors lead into the three-argument
 * one, which inflates the layout into this view and then applies the attributes.
 */
package com.fenlerix.dayi.framework.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenlerix.dayi.R;

public class KeyValueView extends RelativeLayout {
    private TextView mTvLeftKey;
    private TextView mTvRightValue;

    public KeyValueView(Context context) {
        this(context,null);
    }

    public KeyValueView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public KeyValueView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // The layout must contain tv_left_key and tv_right_value. attachToRoot makes them children
        // of this view.
        LayoutInflater.from(context).inflate(R.layout.cus_key_value_relativelayout, this,true);
        mTvLeftKey = findViewById(R.id.tv_left_key);
        mTvRightValue = findViewById(R.id.tv_right_value);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.KeyValueView);

        String leftKeyText = typedArray.getString(0);
        int leftColor = typedArray.getColor(1, 0XFF999999);
        // The fallback 12 is a bare number, not pixels. Its unit is chosen when the size is
        // applied below.
        float leftSize = typedArray.getDimensionPixelSize(2, 12);

        String rightValueText = typedArray.getString(3);
        int rightColor = typedArray.getColor(4, 0XFF222222);
        float rightSize = typedArray.getDimensionPixelSize(5, 12);

        // 设置
        mTvLeftKey.setText(leftKeyText);
        mTvLeftKey.setTextColor(leftColor);
        // If the attribute is set, its pixel value is applied as px. If it is absent, the bare 12
        // is applied as 12 sp, for example 36 px at a scaled density of 3.
        mTvLeftKey.setTextSize(typedArray.hasValue(2) ? TypedValue.COMPLEX_UNIT_PX : TypedValue.COMPLEX_UNIT_SP, leftSize);

        // A missing or empty value text keeps the layout's own text.
        if (!TextUtils.isEmpty(rightValueText)) {
            mTvRightValue.setText(rightValueText);
        }

        mTvRightValue.setTextColor(rightColor);
        // Uses the same unit choice as the key label, based on whether index 5 has a value.
        mTvRightValue.setTextSize(typedArray.hasValue(5) ? TypedValue.COMPLEX_UNIT_PX : TypedValue.COMPLEX_UNIT_SP, rightSize);
        typedArray.recycle();
    }


    public void setLeftKeyText(String text) {
        mTvLeftKey.setText(text);
    }
    public void setRightValueText(String text) {
        mTvRightValue.setText(text);
    }

    public void setRightColor(int color) {
        mTvRightValue.setTextColor(color);
    }
    public void setLeftColor(int color) {
        mTvLeftKey.setTextColor(color);
    }
}
