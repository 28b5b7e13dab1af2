/*
 * Clips the image's drawing to a rounded rectangle whose radius for each corner comes from XML
 * attributes read once at construction. Each draw rebuilds the clip path from the current size.
 * The single-argument constructor reads no attributes, so its corners stay square.
 */
package com.fenlerix.dayi.framework.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.fenlerix.dayi.R;

/**
 * 实现圆角Imageview功能,已支持圆角大小的自由设置左上右上左下右下,
 * <p>
 * 四个角的设置以及结合使用
 */

public class CircularCornerImageView extends ImageView {

    /**
     * Holds four x/y radius pairs in the order Path.addRoundRect expects: top-left, top-right,
     * bottom-right, bottom-left.
     */
    private float mRids[] = new float[8];

    public CircularCornerImageView(Context context) {
        super(context);
    }

    public CircularCornerImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        readAttrs(context, attrs);
    }

    public CircularCornerImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttrs(context, attrs);
    }

    public CircularCornerImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr,
                                   int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        readAttrs(context, attrs);
    }


    private void readAttrs(Context context, AttributeSet attrs) {
        final TypedArray typedArray = context.obtainStyledAttributes(attrs,
                R.styleable.cricular_imageview);

        // Styleable indices are remapped into radius order. Indices 4 and 6 fill the top-left
        // pair, 0 and 2 the top-right, 5 and 7 the bottom-right, and 1 and 3 the bottom-left. Any
        // attribute left unset gives a radius of 0.
        mRids[0] = typedArray.getFloat(4, 0);
        mRids[1] = typedArray.getFloat(6, 0);
        mRids[2] = typedArray.getFloat(0, 0);
        mRids[3] = typedArray.getFloat(2, 0);
        mRids[4] = typedArray.getFloat(5, 0);
        mRids[5] = typedArray.getFloat(7, 0);
        mRids[6] = typedArray.getFloat(1, 0);
        mRids[7] = typedArray.getFloat(3, 0);

        typedArray.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The path is built from the current width and height, so the clip follows resizes.
        // Clipping before super.onDraw limits the image to the rounded area.
        Path path = new Path();
        int with = this.getWidth();
        int height = this.getHeight();
        RectF rectF = new RectF(0, 0, with, height);
        path.addRoundRect(rectF, mRids, Path.Direction.CW);
        canvas.clipPath(path);
        super.onDraw(canvas);
    }

}
