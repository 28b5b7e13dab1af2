/*
 * Switches one screen region between a loading indicator, an empty or error panel, and the
 * caller's content view, with a refresh button that forwards taps to a listener. init inflates
 * widget_loading into this layout and finds its parts. Callers then pick a state per request with
 * loading, loadSucess, noDate or loadError, passing the content view each time. The panels toggle
 * between VISIBLE and INVISIBLE, so they keep their layout space, while the content view is hidden
 * with GONE.
 */
package com.fenlerix.dayi.framework.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenlerix.dayi.R;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public class LoadingLayout extends RelativeLayout {
    private TitleBar mTitleBar;
    private LinearLayout mLlLoading;
    private LinearLayout mLlNoData;
    private Button mBtnRefresh;
    private TextView mTvMsg;
    /**
     * Kept so noDate can look up the no_data string.
     */
    private Context mContext;
    private RefreshListener mListener;

    public LoadingLayout(Context context) {
        super(context);
        init(context);
    }

    public LoadingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public LoadingLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        LayoutInflater.from(context).inflate(R.layout.widget_loading, this);

        mTitleBar = findViewById(R.id.title_bar);
        mLlLoading = findViewById(R.id.ll_loading);
        mLlNoData = findViewById(R.id.ll_no_data);
        mTvMsg = findViewById(R.id.tv_msg);
        mBtnRefresh = findViewById(R.id.btn_refresh);
        mBtnRefresh.setOnClickListener(new OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // If no listener is set, tapping refresh does nothing.
                if (mListener != null){
                    mListener.onRefresh();
                }
            }
        });
    }

    /**
     * GONE frees the title bar's space, which INVISIBLE would not.
     */
    public void setNoTitle(){
        mTitleBar.setVisibility(GONE);
    }

    /**
     * A null childView is allowed. Only the two panels are then toggled.
     */
    public void loadSucess(View childView){
        if (childView != null){
            childView.setVisibility(VISIBLE);
        }
        mLlLoading.setVisibility(INVISIBLE);
        mLlNoData.setVisibility(INVISIBLE);
    }

    public void loading(View childView){
        if (childView != null){
            childView.setVisibility(GONE);
        }
        mLlLoading.setVisibility(VISIBLE);
        mLlNoData.setVisibility(INVISIBLE);
    }

    /**
     * Uses the same panel as loadError, but hides the refresh button and shows the built-in
     * no_data text instead of a caller message.
     */
    public void noDate(View childView){
        if (childView != null){
            childView.setVisibility(GONE);
        }
        mLlLoading.setVisibility(INVISIBLE);
        mLlNoData.setVisibility(VISIBLE);
        mBtnRefresh.setVisibility(INVISIBLE);
        mTvMsg.setText(mContext.getString(R.string.no_data));
    }

    /**
     * Shows errMsg and makes refresh visible, so a tap can reach RefreshListener.onRefresh for a
     * retry.
     */
    public void loadError(View childView,String errMsg){
        if (childView != null){
            childView.setVisibility(GONE);
        }
        mLlLoading.setVisibility(INVISIBLE);
        mLlNoData.setVisibility(VISIBLE);
        mBtnRefresh.setVisibility(VISIBLE);
        mTvMsg.setText(errMsg);
    }

    public void setOnRefreshListener(RefreshListener listener){
        mListener = listener;
    }

    public interface RefreshListener{
        void onRefresh();
    }

}
