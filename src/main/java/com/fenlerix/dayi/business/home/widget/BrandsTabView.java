/*
 * Tab item for a brands tab strip: it inflates a layout holding a label and an indicator, and
 * switches between a selected and an unselected look. Every constructor runs init first, so the
 * label and indicator references exist before setSelStyle touches them. The text-and-state
 * constructor sets both the label and the style right away.
 */
package com.fenlerix.dayi.business.home.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenlerix.dayi.R;
import com.fenlerix.dayi.framework.base.BaseApplication;

public class BrandsTabView extends RelativeLayout {

    private TextView mTvTab;
    private View mViewIndicator;
    private boolean mIsSel;

    public BrandsTabView(Context context) {
        super(context);
        init(context);
    }

    public BrandsTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public BrandsTabView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public BrandsTabView(Context context,String text, boolean isSel) {
        super(context);
        init(context);
        mTvTab.setText(text);
        setSelStyle(isSel);
    }

    private void init(Context context) {
        // Inflating with this view as the root attaches the layout's children to it, which is why
        // the findViewById calls below can find them immediately.
        LayoutInflater.from(context).inflate(R.layout.widget_brands_tab, this);

        mTvTab = (TextView) findViewById(R.id.tv_tab);
        mViewIndicator = findViewById(R.id.view_indicator);
    }

    /**
     * 设置选择样式
     * @param isSel
     */
    public void setSelStyle(boolean isSel){
        // Selected tabs get the theme color, text size 24 (sp) and a visible indicator. Unselected
        // tabs get gray, size 15 and an INVISIBLE indicator, which still keeps its space in the
        // layout. Both colors are read through the application context.
        if(isSel){
            mTvTab.setTextColor(BaseApplication.getInstance().getApplicationContext().getResources().getColor(R.color.color_theme));
            mTvTab.setTextSize(24);
            mViewIndicator.setVisibility(VISIBLE);
        }else{
            mTvTab.setTextSize(15);
            mTvTab.setTextColor(BaseApplication.getInstance().getApplicationContext().getResources().getColor(R.color.color_gray_999));
            mViewIndicator.setVisibility(INVISIBLE);
        }
    }
}
