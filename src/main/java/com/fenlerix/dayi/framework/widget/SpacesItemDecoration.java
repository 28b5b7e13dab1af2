/*
 * RecyclerView decoration that reserves a strip of space under each item, insets items by left and
 * right pixels, and paints each strip in the color_dividing color.
 */
package com.fenlerix.dayi.framework.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.fenlerix.dayi.R;

/**
 * 列表间隔（px）：每项下方留 space 高的分隔线，左右各缩进 left / right
 */
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
    private final int mSpace;
    private final int mLeft;
    private final int mRight;
    private final Paint mPaint = new Paint();

    public SpacesItemDecoration(Context context, int space, int left, int right) {
        mSpace = space;
        mLeft = left;
        mRight = right;
        mPaint.setColor(ContextCompat.getColor(context, R.color.color_dividing));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Space is reserved only below items, so the last item also gets a strip under it.
        outRect.set(mLeft, 0, mRight, mSpace);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // The strip spans the child's own left and right edges, which already sit inside the
            // left and right offsets, so the line is indented the same as the item.
            c.drawRect(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + mSpace, mPaint);
        }
    }
}
