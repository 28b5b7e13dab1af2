/*
 * Builds a news-item row in code by inflating its layout into itself and filling the title,
 * content and time TextViews from the constructor arguments.
 */
package com.fenlerix.dayi.business.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenlerix.dayi.R;

/**
 * 功能：首页行业资讯
 * <p>================================================
 */
public class WidgetHomeInfo extends LinearLayout {

    public WidgetHomeInfo(Context context,String title,String content,String time) {
        super(context);
        init(context);
        // Inflating with attachToRoot true makes this layout the parent. It must come before the
        // findViewById calls, which find nothing until it has run.
        LayoutInflater.from(context).inflate(R.layout.layout_home_industry_information,this,true);
        TextView mTvTitle=findViewById(R.id.tv_title);
        TextView mTvContent=findViewById(R.id.tv_content);
        TextView mTvTime=findViewById(R.id.tv_time);
        mTvTitle.setText(title);
        mTvContent.setText(content);
        mTvTime.setText(time);
    }

    private void init(Context context) {

    }
}
