/*
 * A view drawn by hand onto the chart canvas rather than attached to the view tree. refreshContent
 * must run before each draw: it measures and lays out the inflated layout at its content size, and
 * draw(Canvas, x, y) uses that size to keep the marker inside the chart when setChartView was
 * given, then paints it at the shifted position.
 */
package com.fenlerix.dayi.business.widget.charting.components;

import android.content.Context;
import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.fenlerix.dayi.business.widget.charting.charts.LineChart;
import com.fenlerix.dayi.business.widget.charting.data.Entry;
import com.fenlerix.dayi.business.widget.charting.highlight.Highlight;

/**
 * 选中点上显示的浮层：布局由子类给出，在 refreshContent 里填内容
 */
public class MarkerView extends RelativeLayout {

    private float mOffsetX, mOffsetY;
    private LineChart mChart;

    public MarkerView(Context context, int layoutResource) {
        super(context);
        // Attaching to this makes the inflated layout the marker's only content.
        LayoutInflater.from(context).inflate(layoutResource, this, true);
    }

    /** 浮层左上角相对选中点的偏移（像素） */
    public void setOffset(float offsetX, float offsetY) {
        mOffsetX = offsetX;
        mOffsetY = offsetY;
    }

    /** 设了图表时，浮层不会画出图表边界 */
    public void setChartView(LineChart chart) {
        mChart = chart;
    }

    /** 每次画浮层前调用；子类更新文字后须调 super，以便按新内容量出大小 */
    public void refreshContent(Entry e, Highlight highlight) {
        // UNSPECIFIED lets the marker take the full size its content wants.
        measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // Layout gives getWidth and getHeight real values; draw relies on them for clamping.
        layout(0, 0, getMeasuredWidth(), getMeasuredHeight());
    }

    /** 在点 (posX, posY) 加偏移处画出浮层 */
    public void draw(Canvas canvas, float posX, float posY) {
        float x = posX + mOffsetX;
        float y = posY + mOffsetY;
        if (mChart != null) {
            // Clamps the top-left corner inside the chart, e.g. chart width 500, marker width 100
            // and x 450 give 400; a marker wider than the chart is pinned at 0.
            x = Math.max(0, Math.min(x, mChart.getWidth() - getWidth()));
            y = Math.max(0, Math.min(y, mChart.getHeight() - getHeight()));
        }
        // Save and restore keep the translation from leaking into later drawing on the chart
        // canvas.
        int saved = canvas.save();
        canvas.translate(x, y);
        // Calls the View.draw(Canvas) overload, which paints the laid-out children at the
        // translated origin.
        draw(canvas);
        canvas.restoreToCount(saved);
    }
}
