/*
 * Shows a key label and a value label inflated from a layout, styles both from XML attributes once
 * at construction, and offers setters to change their text and colour later. Every constructor
 * ends in init, which fills the two TextView fields that the setters rely on.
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

public class RlKeyValueView extends RelativeLayout {

    private TextView mTvLeftKey;
    private TextView mTvRightValue;

    public RlKeyValueView(Context context) {
        this(context, null);
    }

    public RlKeyValueView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RlKeyValueView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.cus_rl_kv_view, this);

        //TV-Key
        mTvLeftKey = findViewById(R.id.tv_key);
        //TV-Value
        mTvRightValue = findViewById(R.id.tv_value);

        // Attributes are read by index: 0–2 give the key's text, colour and size, and 3–5 give the
        // value's. With null attrs, each getter returns its default.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RlKeyValueView);
        String key = a.getString(0);
        int kColor = a.getColor(1, -14540254);//#222222
        // 12sp in pixels for this display, the fallback for both sizes; at a scaled density of 2.0
        // this gives 24px.
        int defSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12,
                context.getResources().getDisplayMetrics());
        float kSize = a.getDimensionPixelSize(2, defSize);

        String value = a.getString(3);
        int vColor = a.getColor(4, -6710887);//#999999
        float vSize = a.getDimensionPixelSize(5, defSize);

        mTvLeftKey.setText(key);
        mTvLeftKey.setTextColor(kColor);
        mTvLeftKey.setTextSize(TypedValue.COMPLEX_UNIT_PX, kSize);

        // Only a non-empty value replaces the layout's own text, but the key text is always set,
        // so a missing key attribute clears it.
        if (!TextUtils.isEmpty(value)) {
            mTvRightValue.setText(value);
        }
        mTvRightValue.setTextColor(vColor);
        mTvRightValue.setTextSize(TypedValue.COMPLEX_UNIT_PX, vSize);
        a.recycle();
    }

    public void setLeftKeyText(String text) {
        mTvLeftKey.setText(text);
    }

    public void setRightValueText(String text) {
        mTvRightValue.setText(text);
    }

    public void setRightColor(int rightColor) {
        mTvRightValue.setTextColor(rightColor);
    }

    public void setLeftColor(int leftColor) {
        mTvLeftKey.setTextColor(leftColor);
    }
}
