/*
 * Draws a line chart from a LineData inside a custom View and highlights the point nearest a
 * touch. Each draw calls prepare, which computes the ranges and ticks of all three axes from the
 * data and shrinks the padded view bounds into the plot rectangle mContent by the room the labels
 * need. The mappers xPx and yPx read mContent and the axis ranges, so prepare must run before any
 * point is placed. Every data set is placed with the left axis range. The right axis gets the same
 * min and max, so the two Y axes show one range. A touch runs prepare, picks the nearest entry and
 * stores it. The next onDraw draws axes, then the data sets in index order, then the crosshair and
 * marker on top.
 */
package com.fenlerix.dayi.business.widget.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.fenlerix.dayi.business.widget.charting.components.AxisBase;
import com.fenlerix.dayi.business.widget.charting.components.Description;
import com.fenlerix.dayi.business.widget.charting.components.Legend;
import com.fenlerix.dayi.business.widget.charting.components.MarkerView;
import com.fenlerix.dayi.business.widget.charting.components.XAxis;
import com.fenlerix.dayi.business.widget.charting.components.YAxis;
import com.fenlerix.dayi.business.widget.charting.data.Entry;
import com.fenlerix.dayi.business.widget.charting.data.LineData;
import com.fenlerix.dayi.business.widget.charting.highlight.Highlight;
import com.fenlerix.dayi.business.widget.charting.interfaces.datasets.ILineDataSet;

/**
 * 折线图：画坐标轴、网格、各数据集的折线（可带填充和圆点），触摸时高亮最近的点并显示 MarkerView。
 * 数据按左 Y 轴的范围画。
 */
public class LineChart extends View {

    /**
     * The axes are handed out by the getters for configuration. The chart reads their flags and
     * recomputes their ranges on every prepare, so changes show on the next draw.
     */
    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis(true);
    private final YAxis mAxisRight = new YAxis(false);
    private final Description mDescription = new Description();
    private final Legend mLegend = new Legend();

    private LineData mData;
    private MarkerView mMarker;
    /**
     * If this text is null or empty, a chart without data draws nothing at all.
     */
    private String mNoDataText = "No chart data available.";
    private boolean mTouchEnabled = true;

    /**
     * mHighlight and mHighlightEntry are set together in onTouchEvent and cleared together in
     * notifyDataSetChanged. drawHighlight reads the entry whenever mHighlight is non-null, so the
     * two must stay paired.
     */
    private Highlight mHighlight;
    private Entry mHighlightEntry;

    /**
     * This converts dp to pixels; for example the 10dp text size becomes 30px at a density of 3.
     */
    private final float mDensity;
    private final RectF mContent = new RectF();
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * One paint is shared by the grid, axis lines, fills, lines, circles and crosshair. Each step
     * sets the style, color, width and path effect it needs, because the previous step leaves its
     * own settings behind.
     */
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Reused by drawDataSet and by drawHighlight, and each of them resets it first.
     */
    private final Path mPath = new Path();

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDensity = getResources().getDisplayMetrics().density;
        mTextPaint.setTextSize(dp(10));
    }

    public void setTouchEnabled(boolean enabled) {
        mTouchEnabled = enabled;
    }

    /** 本图不缩放 */
    public void setScaleEnabled(boolean enabled) {
    }

    public void setNoDataText(String text) {
        mNoDataText = text;
    }

    public Description getDescription() {
        return mDescription;
    }

    public void setMarker(MarkerView marker) {
        mMarker = marker;
    }

    /** 本图不画网格背景 */
    public void setGridBackgroundColor(int color) {
    }

    public Legend getLegend() {
        return mLegend;
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public LineData getData() {
        return mData;
    }

    public void setData(LineData data) {
        // Passing null, or data with no entries, makes onDraw show the no-data text and makes
        // touches fall through to View.
        mData = data;
        notifyDataSetChanged();
    }

    /** 数据变了：去掉旧的高亮，重画 */
    public void notifyDataSetChanged() {
        // The old highlight holds a data set index and an entry of the old data. Dropping it keeps
        // drawHighlight from indexing a set that may not exist.
        mHighlight = null;
        mHighlightEntry = null;
        invalidate();
    }

    private boolean hasData() {
        // A LineData whose sets all have zero entries also counts as empty.
        return mData != null && mData.getEntryCount() > 0;
    }

    private float dp(float value) {
        return value * mDensity;
    }

    /** 算出各轴范围与刻度，再留出文字位置得到画图区 mContent */
    private void prepare() {
        // mData must be non-null here; both callers check hasData first.
        mXAxis.calculate(mData.getXMin(), mData.getXMax());
        mAxisLeft.calculate(mData.getYMin(), mData.getYMax());
        mAxisRight.calculate(mData.getYMin(), mData.getYMax());
        float pad = dp(8), labelPad = dp(4);
        // For example, with a width of 1080 at density 3 the padding is 24px, so mContent runs
        // from 24 to 1056. A left label at most 60px wide then moves the left edge to 24 + 60 + 12
        // = 96.
        mContent.set(pad, pad, getWidth() - pad, getHeight() - pad);
        if (showsLabels(mAxisLeft)) {
            mContent.left += maxLabelWidth(mAxisLeft) + labelPad;
        }
        if (showsLabels(mAxisRight)) {
            mContent.right -= maxLabelWidth(mAxisRight) + labelPad;
        }
        if (showsLabels(mXAxis)) {
            // One line of text plus the label gap is taken from the side where the X labels are
            // drawn.
            float textHeight = mTextPaint.descent() - mTextPaint.ascent() + labelPad;
            if (mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM) {
                mContent.bottom -= textHeight;
            } else {
                mContent.top += textHeight;
            }
        }
    }

    private static boolean showsLabels(AxisBase axis) {
        return axis.isEnabled() && axis.isDrawLabelsEnabled();
    }

    private float maxLabelWidth(AxisBase axis) {
        float width = 0;
        // This reads the tick values that calculate just produced, so it has to follow the
        // calculate calls.
        for (int i = 0; i < axis.mEntries.length; i++) {
            width = Math.max(width, mTextPaint.measureText(axis.getFormattedLabel(i)));
        }
        return width;
    }

    private float xPx(float x) {
        float range = mXAxis.mAxisMaximum - mXAxis.mAxisMinimum;
        // This is a linear map over the axis range. For example, with min 0, max 10, left 96 and
        // width 900, x = 5 maps to 96 + 0.5 × 900 = 546. A zero range, such as a single x value,
        // puts every point in the middle.
        return mContent.left + (range > 0 ? (x - mXAxis.mAxisMinimum) / range : 0.5f) * mContent.width();
    }

    private float yPx(float y, YAxis axis) {
        float range = axis.mAxisMaximum - axis.mAxisMinimum;
        // The value is subtracted from the bottom edge because canvas y grows downward. With min
        // 0, max 100, bottom 900 and height 800, y = 25 maps to 900 − 0.25 × 800 = 700.
        return mContent.bottom - (range > 0 ? (y - axis.mAxisMinimum) / range : 0.5f) * mContent.height();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!hasData()) {
            if (!TextUtils.isEmpty(mNoDataText)) {
                mTextPaint.setColor(Color.GRAY);
                mTextPaint.setTextAlign(Paint.Align.CENTER);
                // The y argument is the text baseline, so the message sits just above the vertical
                // center.
                canvas.drawText(mNoDataText, getWidth() / 2f, getHeight() / 2f, mTextPaint);
            }
            return;
        }
        // Running prepare on each frame picks up size and axis setting changes without any extra
        // call.
        prepare();
        drawAxis(canvas, mXAxis);
        drawAxis(canvas, mAxisLeft);
        drawAxis(canvas, mAxisRight);
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            drawDataSet(canvas, mData.getDataSetByIndex(i));
        }
        drawHighlight(canvas);
    }

    /** 一条轴的网格线、轴线和文字 */
    private void drawAxis(Canvas canvas, AxisBase axis) {
        if (!axis.isEnabled()) {
            return;
        }
        // Any axis other than mXAxis is treated and cast as a YAxis.
        boolean isX = axis == mXAxis;
        boolean bottom = isX && mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        boolean left = !isX && ((YAxis) axis).isLeft();
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setPathEffect(null);
        mPaint.setStrokeWidth(dp(0.5f));
        if (axis.isDrawGridLinesEnabled()) {
            mPaint.setColor(axis.getGridColor());
            for (float v : axis.mEntries) {
                if (isX) {
                    canvas.drawLine(xPx(v), mContent.top, xPx(v), mContent.bottom, mPaint);
                } else {
                    float y = yPx(v, (YAxis) axis);
                    canvas.drawLine(mContent.left, y, mContent.right, y, mPaint);
                }
            }
        }
        if (axis.isDrawAxisLineEnabled()) {
            mPaint.setColor(axis.getAxisLineColor());
            mPaint.setStrokeWidth(dp(1));
            if (isX) {
                float y = bottom ? mContent.bottom : mContent.top;
                canvas.drawLine(mContent.left, y, mContent.right, y, mPaint);
            } else {
                float x = left ? mContent.left : mContent.right;
                canvas.drawLine(x, mContent.top, x, mContent.bottom, mPaint);
            }
        }
        if (!axis.isDrawLabelsEnabled()) {
            return;
        }
        mTextPaint.setColor(axis.getTextColor());
        float labelPad = dp(4);
        for (int i = 0; i < axis.mEntries.length; i++) {
            String label = axis.getFormattedLabel(i);
            if (isX) {
                // 首尾文字不画出图外
                float half = mTextPaint.measureText(label) / 2;
                // A label 40px wide has a half width of 20, so a tick at x = 5 draws its label
                // centered at 20. This keeps the first and last labels inside the view.
                float x = Math.max(half, Math.min(xPx(axis.mEntries[i]), getWidth() - half));
                // ascent is negative, so below the plot the baseline drops by the text's ascent
                // height and the label hangs under the edge. Above the plot, descent is taken off
                // so the label stands on the gap.
                float y = bottom ? mContent.bottom + labelPad - mTextPaint.ascent()
                        : mContent.top - labelPad - mTextPaint.descent();
                mTextPaint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(label, x, y, mTextPaint);
            } else {
                // Subtracting half of ascent plus descent centers the glyphs vertically on the
                // tick line.
                float y = yPx(axis.mEntries[i], (YAxis) axis) - (mTextPaint.ascent() + mTextPaint.descent()) / 2;
                mTextPaint.setTextAlign(left ? Paint.Align.RIGHT : Paint.Align.LEFT);
                canvas.drawText(label, left ? mContent.left - labelPad : mContent.right + labelPad, y, mTextPaint);
            }
        }
    }

    private void drawDataSet(Canvas canvas, ILineDataSet set) {
        int count = set.getEntryCount();
        // An empty set is skipped, which also keeps count − 1 below from reaching index −1.
        if (count == 0) {
            return;
        }
        mPath.reset();
        // Entries are joined in index order, and the path does not sort them by x.
        for (int i = 0; i < count; i++) {
            Entry e = set.getEntryForIndex(i);
            if (i == 0) {
                mPath.moveTo(xPx(e.getX()), yPx(e.getY(), mAxisLeft));
            } else {
                mPath.lineTo(xPx(e.getX()), yPx(e.getY(), mAxisLeft));
            }
        }
        if (set.isDrawFilledEnabled()) {
            // The fill is the line path closed along the plot's bottom edge, from the last point's
            // x back to the first point's x.
            Path fill = new Path(mPath);
            fill.lineTo(xPx(set.getEntryForIndex(count - 1).getX()), mContent.bottom);
            fill.lineTo(xPx(set.getEntryForIndex(0).getX()), mContent.bottom);
            fill.close();
            Drawable drawable = set.getFillDrawable();
            if (drawable != null) {
                // The drawable gets the whole plot rectangle and is clipped to the fill shape.
                // restoreToCount removes that clip before the line and circles are drawn.
                int saved = canvas.save();
                canvas.clipPath(fill);
                drawable.setBounds((int) mContent.left, (int) mContent.top, (int) mContent.right, (int) mContent.bottom);
                drawable.draw(canvas);
                canvas.restoreToCount(saved);
            } else {
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(set.getFillColor());
                canvas.drawPath(fill, mPaint);
            }
        }
        // The line is stroked after the fill so that it lies on top of it.
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setPathEffect(null);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
        mPaint.setColor(set.getColor());
        mPaint.setStrokeWidth(dp(set.getLineWidth()));
        canvas.drawPath(mPath, mPaint);

        mPaint.setStyle(Paint.Style.FILL);
        mTextPaint.setColor(set.getColor());
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < count; i++) {
            Entry e = set.getEntryForIndex(i);
            float x = xPx(e.getX()), y = yPx(e.getY(), mAxisLeft);
            // A radius of zero or less draws no circles. The white hole is drawn only when it is
            // smaller than the circle.
            if (set.getCircleRadius() > 0) {
                mPaint.setColor(set.getCircleColor());
                canvas.drawCircle(x, y, dp(set.getCircleRadius()), mPaint);
                if (set.isDrawCircleHoleEnabled() && set.getCircleHoleRadius() < set.getCircleRadius()) {
                    mPaint.setColor(Color.WHITE);
                    canvas.drawCircle(x, y, dp(set.getCircleHoleRadius()), mPaint);
                }
            }
            if (set.isDrawValuesEnabled()) {
                // Point values use the left axis's formatter and sit 6dp above the point.
                String text = mAxisLeft.getValueFormatter().getFormattedValue(e.getY());
                canvas.drawText(text, x, y - dp(6), mTextPaint);
            }
        }
    }

    /** 高亮点的十字线与 MarkerView */
    private void drawHighlight(Canvas canvas) {
        if (mHighlight == null) {
            return;
        }
        ILineDataSet set = mData.getDataSetByIndex(mHighlight.getDataSetIndex());
        float x = xPx(mHighlightEntry.getX()), y = yPx(mHighlightEntry.getY(), mAxisLeft);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(set.getHighLightColor());
        mPaint.setStrokeWidth(dp(set.getHighlightLineWidth()));
        // The dash effect comes from the set and is cleared right after, so later strokes are
        // solid.
        mPaint.setPathEffect(set.getDashPathEffectHighlight());
        mPath.reset();
        mPath.moveTo(x, mContent.top);
        mPath.lineTo(x, mContent.bottom);
        mPath.moveTo(mContent.left, y);
        mPath.lineTo(mContent.right, y);
        canvas.drawPath(mPath, mPaint);
        mPaint.setPathEffect(null);
        if (mMarker != null) {
            // The marker is refreshed with the highlighted entry before it is drawn at that point.
            mMarker.refreshContent(mHighlightEntry, mHighlight);
            mMarker.draw(canvas, x, y);
        }
    }

    /** 按下或拖动时高亮横向最近的点 */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // When touch is disabled or there is no data, the event goes to View's own handling.
        if (!mTouchEnabled || !hasData()) {
            return super.onTouchEvent(event);
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
            // prepare runs here so the mapping matches the current size even if no onDraw has
            // happened yet.
            prepare();
            float bestDx = Float.MAX_VALUE, bestDy = Float.MAX_VALUE;
            for (int s = 0; s < mData.getDataSetCount(); s++) {
                ILineDataSet set = mData.getDataSetByIndex(s);
                for (int i = 0; i < set.getEntryCount(); i++) {
                    Entry e = set.getEntryForIndex(i);
                    float dx = Math.abs(xPx(e.getX()) - event.getX());
                    float dy = Math.abs(yPx(e.getY(), mAxisLeft) - event.getY());
                    // Horizontal distance decides, and vertical distance breaks ties. For a touch
                    // at x = 300, points at 290 and 310 are both 10px away, so the one vertically
                    // closer to the finger wins. On a full tie the first one found stays.
                    if (dx < bestDx || (dx == bestDx && dy < bestDy)) {
                        bestDx = dx;
                        bestDy = dy;
                        mHighlightEntry = e;
                        mHighlight = new Highlight(s);
                    }
                }
            }
            // UP and CANCEL leave the highlight in place, so it remains after the finger lifts.
            invalidate();
        }
        // Returning true for every event here keeps MOVE events coming after DOWN.
        return true;
    }
}
