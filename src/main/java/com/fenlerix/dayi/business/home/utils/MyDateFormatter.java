/*
 * Formats chart values, read as millisecond timestamps, into date labels using a configurable
 * pattern that defaults to month-day. X-axis labels get half a day added before formatting, while
 * labels on other axes are formatted unchanged. When an X value equals the axis minimum exactly, a
 * few debug lines are logged first.
 */
package com.fenlerix.dayi.business.home.utils;

import android.util.Log;

import com.fenlerix.dayi.business.widget.charting.components.AxisBase;
import com.fenlerix.dayi.business.widget.charting.components.XAxis;
import com.fenlerix.dayi.business.widget.charting.formatter.ValueFormatter;

import java.text.SimpleDateFormat;

public class MyDateFormatter extends ValueFormatter {
    private SimpleDateFormat mDateFormat;

    public MyDateFormatter(String format){
        mDateFormat = new SimpleDateFormat(format);
    }

    public MyDateFormatter(){
        mDateFormat = new SimpleDateFormat("MM-dd");
    }

    @Override
    public String getFormattedValue(float value) {
        // SimpleDateFormat.format(Object) accepts a Number and treats it as epoch milliseconds, so
        // the float is boxed and formatted as a timestamp.
        return mDateFormat.format(value);
    }

    @Override
    public String getAxisLabel(float value, AxisBase axis) {
        // Only X-axis labels are shifted, by half a day; every other axis prints the raw value.
        if(axis instanceof XAxis){
            // This is an exact float comparison, so the logging fires only for the label that sits
            // at the axis minimum itself.
            if(value == axis.mAxisMinimum){
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM-dd");
                Log.d("MarketFragment", "miniDateTimeStamp:"+value);
                Log.d("MarketFragment", "mAxisMinimump:"+axis.mAxisMinimum);
                Log.d("MarketFragment", "miniDate:"+simpleDateFormat.format(value));
            }
            // float 只精确到约 2 分钟，点的零点可能落在前一天：加半天再取日期
            value+=4.32e7f;
            return mDateFormat.format(value);
        }else if(value > 0){
            return mDateFormat.format(value);
        }

        return mDateFormat.format(value);
    }
}
