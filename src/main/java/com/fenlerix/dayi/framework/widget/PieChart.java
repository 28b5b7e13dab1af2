/*
 * Custom view that draws a pie chart from a list of PieData values, each slice taking its share of
 * 360 degrees and its own color. Setters store the data, start angle or center text and call
 * invalidate, so onDraw recomputes everything from the current fields. When type is 1, a white
 * disc over the center turns the pie into a ring with two centered text lines.
 */
package com.fenlerix.dayi.framework.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.fenlerix.dayi.business.entity.PieData;
import com.fenlerix.dayi.framework.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 饼图：按数值比例从 mStartAngle 起顺时针画各块；type 为 1 时画成圆环，中间写两行字（setText / setText2）。
 */
public class PieChart extends View {
    /**
     * setData stores the caller's list instance, and that same list is read on each draw.
     */
    private List<PieData> mData = new ArrayList<>();
    /**
     * Only the value 1 selects the ring style; any other value draws a solid pie.
     */
    private int mType;
    /**
     * Degrees as Canvas.drawArc uses them: 0 is the 3 o'clock position, and positive values run
     * clockwise.
     */
    private int mStartAngle;
    private String mText;
    private String mText2;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Center alignment makes drawText's x coordinate the horizontal middle of each label.
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setmStartAngle(int startAngle) {
        mStartAngle = startAngle;
        invalidate();
    }

    public void setData(List<PieData> data, int type) {
        mData = data;
        mType = type;
        invalidate();
    }

    public void setText(String text) {
        mText = text;
        invalidate();
    }

    public void setText2(String text2) {
        mText2 = text2;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float total = 0;
        for (PieData data : mData) {
            total += data.getValue();
        }
        // Empty data or a zero total leaves the view blank, which also avoids dividing by zero
        // below.
        if (total <= 0) {
            return;
        }
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // The smaller half-dimension keeps the circle inside the view, centered on both axes.
        float radius = Math.min(cx, cy);
        mRect.set(cx - radius, cy - radius, cx + radius, cy + radius);
        float angle = mStartAngle;
        for (PieData data : mData) {
            // For example, values 1, 1 and 2 sum to 4, giving sweeps of 90, 90 and 180 degrees,
            // each starting where the previous slice ended.
            float sweep = data.getValue() / total * 360;
            mPaint.setColor(data.getColor());
            canvas.drawArc(mRect, angle, sweep, true, mPaint);
            angle += sweep;
        }
        if (mType != 1) {
            return;
        }
        mPaint.setColor(Color.WHITE);
        // The white disc covers the inner 60% of the radius, leaving the outer band as the ring.
        canvas.drawCircle(cx, cy, radius * 0.6f, mPaint);
        mPaint.setColor(Color.parseColor("#999999"));
        // Text sizes are 12 dp for the first line and 16 dp for the second, converted on every
        // draw.
        mPaint.setTextSize(ScreenUtils.dip2px(getContext(), 12));
        if (mText != null) {
            // The first line's baseline sits half its text size above center; the second sits one
            // text size below center.
            canvas.drawText(mText, cx, cy - mPaint.getTextSize() / 2, mPaint);
        }
        mPaint.setColor(Color.parseColor("#222222"));
        mPaint.setTextSize(ScreenUtils.dip2px(getContext(), 16));
        if (mText2 != null) {
            canvas.drawText(mText2, cx, cy + mPaint.getTextSize(), mPaint);
        }
    }
}
