/*
 * Date picker built on LinkagePicker: it stores a range and a selection, and show() turns them
 * into columns of years, months and days. Column contents are computed from indexes: a year index
 * is an offset from the start year and a month index an offset from that year's first allowed
 * month, so month and day lists narrow only at the edges of the range. By default the range starts
 * at the first day of the preset start year and ends today, which is also selected. Picks and
 * wheel events go to the optional listeners as formatted strings.
 */
package com.fenlerix.dayi.framework.pickers.picker;

import android.app.Activity;

import com.fenlerix.dayi.R;
import com.fenlerix.dayi.framework.pickers.listeners.OnMoreItemPickListener;
import com.fenlerix.dayi.framework.pickers.listeners.OnMoreWheelListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

/**
 * 年-月-日选择器：在 LinkagePicker 的三列上按起止日期生成年、月、日，月、日补足两位（如 "2018","03","07"）
 */
public class DatePicker {

    public interface OnYearMonthDayPickListener {
        void onDatePicked(String year, String month, String day);
    }

    public interface OnWheelListener {
        void onYearWheeled(int index, String year);

        void onMonthWheeled(int index, String month);

        void onDayWheeled(int index, String day);
    }

    private final Activity mActivity;
    private boolean mCanLinkage = true;
    /**
     * -1 keeps the layout's own top padding.
     */
    private int mTopPadding = -1;
    private int mLineColor;
    private int mStartYear = 2010, mStartMonth = 1, mStartDay = 1;
    private int mEndYear, mEndMonth, mEndDay;
    private int mSelectedYear, mSelectedMonth, mSelectedDay;
    private OnYearMonthDayPickListener mOnDatePickListener;
    private OnWheelListener mOnWheelListener;

    public DatePicker(Activity activity) {
        mActivity = activity;
        mLineColor = activity.getResources().getColor(R.color.color_dividing);
        Calendar today = Calendar.getInstance();
        // Calendar months are 0-based, so 1 is added to store months as 1 to 12.
        setRangeEnd(today.get(Calendar.YEAR), today.get(Calendar.MONTH) + 1, today.get(Calendar.DAY_OF_MONTH));
        // The selection is copied from the end at construction; a later setRangeEnd does not move
        // it.
        setSelectedItem(mEndYear, mEndMonth, mEndDay);
    }

    /**
     * 列表列不循环，只接受 false 的效果
     */
    public void setCanLoop(boolean canLoop) {
    }

    /**
     * @param canLinkage false 时月固定 1-12、日固定 1-31，不随年月和起止日期变化
     */
    public void setCanLinkage(boolean canLinkage) {
        mCanLinkage = canLinkage;
    }

    /**
     * 各列总是滚动列表，无其他模式
     */
    public void setWheelModeEnable(boolean wheelModeEnable) {
    }

    public void setTopPadding(int topPadding) {
        mTopPadding = topPadding;
    }

    public void setRangeStart(int year, int month, int day) {
        mStartYear = year;
        mStartMonth = month;
        mStartDay = day;
    }

    public void setRangeEnd(int year, int month, int day) {
        mEndYear = year;
        mEndMonth = month;
        mEndDay = day;
    }

    public void setSelectedItem(int year, int month, int day) {
        mSelectedYear = year;
        mSelectedMonth = month;
        mSelectedDay = day;
    }

    /**
     * 三列总是等宽
     */
    public void setWeightEnable(boolean weightEnable) {
    }

    public void setLineColor(int color) {
        mLineColor = color;
    }

    public void setOnDatePickListener(OnYearMonthDayPickListener listener) {
        mOnDatePickListener = listener;
    }

    public void setOnWheelListener(OnWheelListener listener) {
        mOnWheelListener = listener;
    }

    public void show() {
        LinkagePicker picker = new LinkagePicker(mActivity, new LinkagePicker.DataProvider() {
            @Override
            public boolean isOnlyTwo() {
                return false;
            }

            @Override
            public List<String> provideFirstData() {
                // A start year after the end year gives an empty list, since numbers returns
                // nothing when from exceeds to.
                return numbers(mStartYear, mEndYear, "%d");
            }

            @Override
            public List<String> provideSecondData(int firstIndex) {
                // Example with range 2018-03-07 to 2019-05-20: index 0 is 2018 with months 03 to
                // 12, index 1 is 2019 with months 01 to 05.
                int year = mStartYear + firstIndex;
                return numbers(firstMonth(year), lastMonth(year), "%02d");
            }

            @Override
            public List<String> provideThirdData(int firstIndex, int secondIndex) {
                int year = mStartYear + firstIndex;
                int month = firstMonth(year) + secondIndex;
                // Continuing the example, 2018 with month index 0 is March, giving days 07 to 31;
                // 2019 with month index 4 is May, giving days 01 to 20.
                return numbers(firstDay(year, month), lastDay(year, month), "%02d");
            }
        });
        // Indexes subtract the same offsets the provider adds; selecting 2018-04-10 in that range
        // gives 0, 1 and 9. A selection outside the range gives indexes that the columns reset to
        // 0.
        picker.setSelectedIndex(mSelectedYear - mStartYear, mSelectedMonth - firstMonth(mSelectedYear),
                mSelectedDay - firstDay(mSelectedYear, mSelectedMonth));
        picker.setTopPadding(mTopPadding);
        picker.setLineColor(mLineColor);
        picker.setOnMoreItemPickListener(new OnMoreItemPickListener<String>() {
            @Override
            public void onItemPicked(String year, String month, String day) {
                if (mOnDatePickListener != null) {
                    mOnDatePickListener.onDatePicked(year, month, day);
                }
            }
        });
        picker.setOnMoreWheelListener(new OnMoreWheelListener() {
            @Override
            public void onFirstWheeled(int position, String item) {
                if (mOnWheelListener != null) {
                    mOnWheelListener.onYearWheeled(position, item);
                }
            }

            @Override
            public void onSecondWheeled(int position, String item) {
                if (mOnWheelListener != null) {
                    mOnWheelListener.onMonthWheeled(position, item);
                }
            }

            @Override
            public void onThirdWheeled(int position, String item) {
                if (mOnWheelListener != null) {
                    mOnWheelListener.onDayWheeled(position, item);
                }
            }
        });
        // A new LinkagePicker is built on each call, so setter changes made between calls apply to
        // the next dialog.
        picker.show();
    }

    private int firstMonth(int year) {
        // Without linkage every year offers months 1 to 12, even in the range's first and last
        // years.
        return mCanLinkage && year == mStartYear ? mStartMonth : 1;
    }

    private int lastMonth(int year) {
        return mCanLinkage && year == mEndYear ? mEndMonth : 12;
    }

    private int firstDay(int year, int month) {
        return mCanLinkage && year == mStartYear && month == mStartMonth ? mStartDay : 1;
    }

    private int lastDay(int year, int month) {
        if (!mCanLinkage) {
            // Without linkage every month shows 31 days, February included.
            return 31;
        }
        if (year == mEndYear && month == mEndMonth) {
            return mEndDay;
        }
        // GregorianCalendar months are 0-based; getActualMaximum accounts for leap years, so a
        // leap-year February gives 29.
        return new GregorianCalendar(year, month - 1, 1).getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    private static List<String> numbers(int from, int to, String format) {
        List<String> list = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            // Locale.US keeps ASCII digits whatever the device locale; with %02d, 3 becomes 03.
            list.add(String.format(Locale.US, format, i));
        }
        return list;
    }
}
