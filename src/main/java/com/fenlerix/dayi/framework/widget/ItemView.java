/*
 * A row with a left and a right label, configured from ItemView XML attributes at construction and
 * adjustable afterwards through setters and getters. Every constructor funnels into the
 * three-argument one, which inflates the row layout into this view and then applies text, color,
 * size, icon and padding from the attributes.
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

public class ItemView extends RelativeLayout {
    private TextView mTvLeft;
    private TextView mTvRight;

    public ItemView(Context context) {
        this(context,null);
    }

    public ItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // attachToRoot is true, so the inflated views become children of this RelativeLayout. The
        // layout must contain tv_left and tv_right.
        LayoutInflater.from(context).inflate(R.layout.cus_item_relativelayout, this,true);
        mTvLeft = findViewById(R.id.tv_left);
        mTvRight = findViewById(R.id.tv_right);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ItemView);

        // Attributes are read by their styleable index position.
        String leftText = typedArray.getString(2);
        int leftIconResourceId = typedArray.getResourceId(1, 0);
        // Each color falls back to an opaque default when unset. The left and right defaults
        // differ.
        int leftColor = typedArray.getColor(3, 0XFF222222);
        // Sizes are read and applied in pixels; the default is 12sp converted to pixels.
        int defaultSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, context.getResources().getDisplayMetrics());
        // For example, at a scaled density of 3 the 12sp default becomes 36 px, and setTextSize
        // applies it unscaled.
        float leftSize = typedArray.getDimensionPixelSize(4, defaultSize);

        String rightText = typedArray.getString(6);
        int rightColor = typedArray.getColor(7, 0XFF999999);
        float rightSize = typedArray.getDimensionPixelSize(8, defaultSize);
        // When true, tv_right keeps whatever compound drawables its layout gives it. When false,
        // those drawables are cleared below.
        boolean showIcon = typedArray.getBoolean(5, true);
        // When false, all padding is removed from both labels.
        boolean showPadding = typedArray.getBoolean(0, true);

        // 设置
        mTvLeft.setText(leftText);
        if (!showPadding) {
            mTvLeft.setPadding(0, 0, 0, 0);
            mTvRight.setPadding(0, 0, 0, 0);
        }
        mTvLeft.setTextColor(leftColor);
        mTvLeft.setTextSize(TypedValue.COMPLEX_UNIT_PX, leftSize);
        // 0 means no icon attribute was given, so the left label keeps its layout drawables.
        if (leftIconResourceId != 0) {
            mTvLeft.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(leftIconResourceId), null, null, null);
        }

        // A missing or empty right text leaves the layout's own text in place.
        if (!TextUtils.isEmpty(rightText)) {
            mTvRight.setText(rightText);
        }

        mTvRight.setTextColor(rightColor);
        mTvRight.setTextSize(TypedValue.COMPLEX_UNIT_PX, rightSize);
        if (!showIcon) {
            mTvRight.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
        typedArray.recycle();
    }


    public void setRightText(String text) {
        mTvRight.setText(text);
    }
    public void setLeftText(String text) {
        mTvLeft.setText(text);
    }
    public void getLeftText() {
        mTvLeft.getText();
    }
    /**
     * Returns a String copy of the right label's current text.
     */
    public String getRightText() {
        return mTvRight.getText().toString();
    }
    public void setLeftDrawable(int id){
        mTvLeft.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(id),null,null,null);
    }

    /**
     * 设置右边的textview向右边紧挨着左边的textview
     */
    public void setmTvRightAlignRight() {
        // The cast works because tv_right is a direct child of this RelativeLayout. The 15 margin
        // is in raw pixels, not dp.
        LayoutParams params = (LayoutParams) mTvRight.getLayoutParams();
        mTvRight.setEllipsize(TextUtils.TruncateAt.END);
        params.addRule(RelativeLayout.RIGHT_OF,mTvLeft.getId());
        params.setMargins(15,0,0,0);
        mTvRight.setLayoutParams(params);
        mTvRight.setSingleLine();
    }

    /**
     * Exposes the labels so callers can style them beyond what the setters cover.
     */
    public TextView getTvLeft() {
        return mTvLeft;
    }

    public TextView getTvRight() {
        return mTvRight;
    }
}
