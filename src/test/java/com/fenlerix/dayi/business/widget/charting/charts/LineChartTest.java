/*
 * Renders a LineChart with real pixels, using Robolectric's native graphics mode, onto a 400 by
 * 300 bitmap. It checks three things: the line is drawn in its set colour, the x-axis formatter is
 * asked for the expected label values, and a touch in the middle makes the marker show the nearest
 * entry. The formatter and the marker are anonymous subclasses that record what the chart passes
 * them into the fields, and the assertions then read those fields.
 */
package com.fenlerix.dayi.business.widget.charting.charts;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;

import com.fenlerix.dayi.business.widget.charting.components.AxisBase;
import com.fenlerix.dayi.business.widget.charting.components.MarkerView;
import com.fenlerix.dayi.business.widget.charting.components.XAxis;
import com.fenlerix.dayi.business.widget.charting.data.Entry;
import com.fenlerix.dayi.business.widget.charting.data.LineData;
import com.fenlerix.dayi.business.widget.charting.data.LineDataSet;
import com.fenlerix.dayi.business.widget.charting.formatter.ValueFormatter;
import com.fenlerix.dayi.business.widget.charting.highlight.Highlight;
import com.fenlerix.dayi.business.widget.charting.interfaces.datasets.ILineDataSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LineChartTest {

    /**
     * Application context from Robolectric, enough for building views without an activity.
     */
    private final Context mContext = RuntimeEnvironment.getApplication();
    /**
     * Every x value the chart asks the formatter to label on the XAxis, in call order; labels for
     * other axes are not recorded.
     */
    private final List<Float> mXLabels = new ArrayList<>();
    /**
     * The entry most recently passed to the marker's refreshContent, which is how the test
     * observes which point was highlighted.
     */
    private Entry mMarkerEntry;

    @Test
    public void drawsLineInItsColourWithFormatterLabelsAndMarksTouchedPoint() {
        LineChart chart = new LineChart(mContext, null);
        chart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        // With the count forced to 3 over the x range 0 to 4, the labels fall at 0, 2 and 4, one
        // step of (4 - 0) / (3 - 1) = 2 apart, which the list assertion below expects.
        chart.getXAxis().setLabelCount(3, true);
        chart.getXAxis().setValueFormatter(new ValueFormatter() {
            @Override
            public String getAxisLabel(float value, AxisBase axis) {
                if (axis instanceof XAxis) {
                    mXLabels.add(value);
                }
                return "d" + value;
            }
        });
        chart.setMarker(new MarkerView(mContext, android.R.layout.simple_list_item_1) {
            @Override
            public void refreshContent(Entry e, Highlight highlight) {
                mMarkerEntry = e;
                super.refreshContent(e, highlight);
            }
        });
        List<Entry> values = new ArrayList<>();
        float[] ys = {1, 5, 2, 8, 3};
        for (int i = 0; i < ys.length; i++) {
            // Entry x is the index and y the value from ys, so the five points span x 0 to 4 and y
            // 1 to 8.
            values.add(new Entry(i, ys[i], null));
        }
        LineDataSet set = new LineDataSet(values, "");
        set.setColor(Color.RED);
        set.setLineWidth(3f);
        set.setDrawValues(false);
        ArrayList<ILineDataSet> sets = new ArrayList<>();
        sets.add(set);
        chart.setData(new LineData(sets));

        // Measuring and laying out at exactly 400 by 300 matches the bitmap size in draw, so every
        // drawn pixel lands inside the bitmap the loop scans.
        chart.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        chart.layout(0, 0, 400, 300);
        Bitmap bitmap = draw(chart);

        int red = 0;
        for (int x = 0; x < 400; x++) {
            for (int y = 0; y < 300; y++) {
                if (bitmap.getPixel(x, y) == Color.RED) {
                    red++;
                }
            }
        }
        assertTrue("red pixels: " + red, red > 300);
        assertEquals(Arrays.asList(0f, 2f, 4f), mXLabels);

        // 按在图中间：横向最近的是第三个点
        MotionEvent down = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 200, 150, 0);
        // A single ACTION_DOWN at (200, 150) is the centre of the 400 by 300 view; on the x range
        // 0 to 4 that lies nearest x = 2, the third entry.
        chart.dispatchTouchEvent(down);
        down.recycle();
        // The marker is checked only after another draw, because the marker receives its entry
        // while the chart draws the highlight.
        draw(chart);
        assertSame(values.get(2), mMarkerEntry);
    }

    /**
     * Draws the view onto a new 400 by 300 ARGB_8888 bitmap; it serves both for pixel counting and
     * as the redraw that refreshes the marker.
     */
    private static Bitmap draw(View view) {
        Bitmap bitmap = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
