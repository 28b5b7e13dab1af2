/*
 * Marker shown over a highlighted chart point. It looks up two text views in the marker layout
 * and, on each redraw, fills them from the chart data entity attached to the entry. Candle entries
 * leave both texts as they were.
 */
package com.fenlerix.dayi.business.home.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.TextView;

import com.fenlerix.dayi.R;
import com.fenlerix.dayi.business.entity.ChartDataEntity;
import com.fenlerix.dayi.business.widget.charting.components.MarkerView;
import com.fenlerix.dayi.business.widget.charting.data.CandleEntry;
import com.fenlerix.dayi.business.widget.charting.data.Entry;
import com.fenlerix.dayi.business.widget.charting.highlight.Highlight;

/**
 * 描述: 自定义MarkerView
 */
@SuppressLint("ViewConstructor")
public class MyMarkerView extends MarkerView {

    private TextView mTvInfo, mTvTime;

    /**
     * The layout passed in must contain tv_brands_info and tv_time, because refreshContent writes
     * to both views without checking them.
     */
    public MyMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
        mTvInfo = (TextView) findViewById(R.id.tv_brands_info);
        mTvTime = (TextView) findViewById(R.id.tv_time);

    }

    // callbacks every time the MarkerView is redrawn, can be used to update the
    // content (user-interface)
    @Override
    public void refreshContent(Entry e, Highlight highlight) {

        if(e instanceof CandleEntry) {

            CandleEntry ce = (CandleEntry) e;

        } else {

            // Non-candle entries must carry a ChartDataEntity as their data. Any other type fails
            // this cast, and a missing one fails on the first getter.
            ChartDataEntity data = (ChartDataEntity) e.getData();
            // The info line joins the product name, last week's price and the weekly change, with
            // two spaces between each pair.
            mTvInfo.setText(data.getProductName() + "  " +
                    data.getLastWeekPrice() + "  " + data.getWeekFloatsPrice());
            mTvTime.setText(data.getAdddate());
        }

        super.refreshContent(e, highlight);
    }
}
