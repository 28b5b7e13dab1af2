/*
 * Holds an axis's range, tick positions and drawing switches. calculate is the entry point: it
 * fills in each end not fixed by setAxisMinimum or setAxisMaximum, padding the data extremes by
 * spaceOf, then computeEntries places the ticks and sets the default formatter's decimal places
 * from the tick step. getFormattedLabel reads mEntries, so labels are only meaningful after
 * calculate has run.
 */
package com.fenlerix.dayi.business.widget.charting.components;

import android.graphics.Color;

import com.fenlerix.dayi.business.widget.charting.formatter.ValueFormatter;

import java.text.DecimalFormat;

/**
 * 坐标轴：范围、刻度位置、文字格式与绘制开关
 */
public abstract class AxisBase extends ComponentBase {

    /**
     * Public and written by calculate, so readers always see the range from the latest calculate
     * or setter call.
     */
    public float mAxisMinimum;
    public float mAxisMaximum;
    /** 刻度位置，由 computeEntries 算出 */
    public float[] mEntries = new float[0];

    /**
     * Set by the setters and never cleared, so once setAxisMinimum is called that end ignores all
     * later data passed to calculate.
     */
    private boolean mCustomMin, mCustomMax;
    private int mLabelCount = 6;
    private boolean mForceLabels;
    private boolean mDrawGridLines = true;
    private boolean mDrawAxisLine = true;
    private boolean mDrawLabels = true;
    private int mGridColor = Color.rgb(0xdd, 0xdd, 0xdd);
    private int mAxisLineColor = Color.GRAY;
    private int mTextColor = Color.BLACK;
    private ValueFormatter mValueFormatter;
    /**
     * One instance for the axis's lifetime; computeEntries updates its pattern in place, and any
     * custom formatter does not receive that update.
     */
    private final DefaultFormatter mDefaultFormatter = new DefaultFormatter();

    public void setAxisMinimum(float min) {
        mCustomMin = true;
        mAxisMinimum = min;
    }

    public void setAxisMaximum(float max) {
        mCustomMax = true;
        mAxisMaximum = max;
    }

    /** force 为 true 时 count 个刻度均分最小值到最大值；否则按整齐的步长取大约 count 个 */
    public void setLabelCount(int count, boolean force) {
        // Clamped to at least 2 so the count - 1 divisor in computeEntries is never zero.
        mLabelCount = Math.max(2, count);
        mForceLabels = force;
    }

    public void setDrawGridLines(boolean enabled) {
        mDrawGridLines = enabled;
    }

    public void setDrawAxisLine(boolean enabled) {
        mDrawAxisLine = enabled;
    }

    public void setDrawLabels(boolean enabled) {
        mDrawLabels = enabled;
    }

    public void setAxisLineColor(int color) {
        mAxisLineColor = color;
    }

    public void setTextColor(int color) {
        mTextColor = color;
    }

    public void setValueFormatter(ValueFormatter formatter) {
        mValueFormatter = formatter;
    }

    public boolean isDrawGridLinesEnabled() {
        return mDrawGridLines;
    }

    public boolean isDrawAxisLineEnabled() {
        return mDrawAxisLine;
    }

    public boolean isDrawLabelsEnabled() {
        return mDrawLabels;
    }

    public int getGridColor() {
        return mGridColor;
    }

    public int getAxisLineColor() {
        return mAxisLineColor;
    }

    public int getTextColor() {
        return mTextColor;
    }

    public ValueFormatter getValueFormatter() {
        // With no custom formatter, labels get as many decimals as the last computed step needs.
        return mValueFormatter != null ? mValueFormatter : mDefaultFormatter;
    }

    public String getFormattedLabel(int index) {
        // index must lie within mEntries, which calculate replaces with a new array, so an index
        // from before a recalculation can be out of range.
        return getValueFormatter().getAxisLabel(mEntries[index], this);
    }

    /** 用数据的最小、最大值算出轴的范围（调用方设过的一端不变）和刻度位置 */
    public void calculate(float dataMin, float dataMax) {
        // Both ends use the same spaceOf(dataMin, dataMax), so the padding below and above the
        // data is equal.
        if (!mCustomMin) {
            mAxisMinimum = dataMin - spaceOf(dataMin, dataMax);
        }
        if (!mCustomMax) {
            mAxisMaximum = dataMax + spaceOf(dataMin, dataMax);
        }
        computeEntries();
    }

    /** 数据两端留出的空白，X 轴不留 */
    protected float spaceOf(float dataMin, float dataMax) {
        return 0f;
    }

    private void computeEntries() {
        float range = mAxisMaximum - mAxisMinimum;
        // An empty or inverted range, such as a custom minimum above the maximum or equal data
        // extremes on the unpadded X axis, gives one tick at the minimum, formatted with no
        // decimals.
        if (range <= 0) {
            mEntries = new float[]{mAxisMinimum};
            mDefaultFormatter.setStep(1);
            return;
        }
        if (mForceLabels) {
            // Forced ticks always include both ends, e.g. range 0..10 with 6 labels gives step 2
            // and ticks 0, 2, 4, 6, 8, 10, even when the step is not a round number.
            float step = range / (mLabelCount - 1);
            mEntries = new float[mLabelCount];
            for (int i = 0; i < mLabelCount; i++) {
                mEntries[i] = mAxisMinimum + step * i;
            }
            mDefaultFormatter.setStep(step);
            return;
        }
        // 取 1、2、5 乘 10 的幂作步长
        double raw = range / (mLabelCount - 1);
        // mag is the power of ten at or below raw, e.g. raw 23 gives mag 10.
        double mag = Math.pow(10, Math.floor(Math.log10(raw)));
        // raw / mag lies in [1, 10) and is rounded up to 1, 2, 5 or 10 times mag, e.g. 2.3 becomes
        // 5 * 10 = 50, while exactly 2 stays 2 * mag.
        double step = raw / mag > 5 ? 10 * mag : raw / mag > 2 ? 5 * mag : raw / mag > 1 ? 2 * mag : mag;
        // The first tick is the lowest multiple of step not below the minimum, e.g. minimum -7
        // with step 5 gives -5.
        double first = Math.ceil(mAxisMinimum / step) * step;
        // Counts the multiples up to the maximum; the 1e-6 slack keeps a tick that lands on the
        // maximum despite rounding, e.g. 0..100 with step 20 gives floor(5) + 1 = 6 ticks.
        int n = (int) Math.floor((mAxisMaximum - first) / step + 1e-6) + 1;
        // The rounded-up step can exceed the range, so n can be 0, which leaves the axis with no
        // ticks.
        mEntries = new float[Math.max(n, 0)];
        for (int i = 0; i < mEntries.length; i++) {
            mEntries[i] = (float) (first + step * i);
        }
        mDefaultFormatter.setStep(step);
    }

    /** 未设格式器时：按刻度步长决定小数位 */
    private static class DefaultFormatter extends ValueFormatter {
        /**
         * Pattern "0" (no decimals) applies until the first calculate call.
         */
        private DecimalFormat mFormat = new DecimalFormat("0");

        void setStep(double step) {
            // Decimals needed for the step, e.g. 0.25 gives ceil(0.60) = 1 and 0.05 gives
            // ceil(1.30) = 2; steps of 1 or more get 0.
            int digits = step >= 1 ? 0 : (int) Math.ceil(-Math.log10(step));
            StringBuilder pattern = new StringBuilder("0");
            for (int i = 0; i < digits; i++) {
                // The first pass adds the point with one zero and each later pass adds one more
                // zero, so 2 digits give "0.00".
                pattern.append(i == 0 ? ".0" : "0");
            }
            mFormat = new DecimalFormat(pattern.toString());
        }

        @Override
        public String getFormattedValue(float value) {
            return mFormat.format(value);
        }
    }
}
