/*
 * Shows a list of SelectEntity options in a full-screen popup with a dimmed background and a
 * cancel text, and reports the tapped option. The constructor inflates the layout and configures
 * the CusPopupWindow. The first call to show(anchor, list) or showRefresh(anchor, list) creates
 * the SelectPopAdapter and attaches it to the RecyclerView. Every show variant centres the popup
 * in the anchor's window. Tapping a row closes the popup and then passes the position and entity
 * to the listener set through setOnSelLisener. Tapping the dimmed area or cancel only closes it.
 */
package com.fenlerix.dayi.framework.widget.pop;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenlerix.dayi.R;
import com.fenlerix.dayi.framework.base.BaseRVAdapter;
import com.fenlerix.dayi.framework.widget.pop.adapter.SelectPopAdapter;
import com.fenlerix.dayi.framework.widget.pop.entity.SelectEntity;

import java.util.List;

public class SelectePopuWindow {
    private RecyclerView mRecyclerView;
    private CusPopupWindow mPop;
    private TextView mTvCancel;
    private Context mContext;
    private SelectPopAdapter mAdapter;
    /**
     * Optional; while it is null, tapping a row only closes the popup.
     */
    private onItemSelListener mListener;

    public SelectePopuWindow(Context mContext) {
        this.mContext = mContext;
        init();
    }

    private void init() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.pop_selecte, null);
        mRecyclerView = (RecyclerView) view.findViewById(R.id.recyclerview);
        mTvCancel = (TextView) view.findViewById(R.id.tv_cancel);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
         /* 点击其它区域，popuwindow 消失 */
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // mPop is assigned later in init, but this handler only reads it on a click, after
                // init has finished.
                mPop.dismiss();
            }
        });
        /* 取消，popuwindow 消失 */
        mTvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPop.dismiss();
            }
        });
        mPop = new CusPopupWindow(mContext);
        //点击区域半透明
        ColorDrawable dw = new ColorDrawable(0x44000000);
        mPop.setBackgroundDrawable(dw);
        // 设置PopupWindow是否能响应点击事件
        mPop.setTouchable(true);
        // 设置PopupWindow是否能响应外部点击事件
        mPop.setOutsideTouchable(true);
        mPop.setContentView(view);
        // Both dimensions are MATCH_PARENT, so the inflated root covers the screen and any tap
        // outside the list reaches the root's dismiss handler.
        mPop.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mPop.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        mPop.setAnimationStyle(R.style.popuStyle);
    }


    /**
     * Shows whatever the RecyclerView already holds. Before the first list-taking show, no adapter
     * is set and the list area is empty.
     */
    public void show(View anchor) {
        mPop.showAtLocation(anchor, Gravity.CENTER, 0, 0);
    }

    /**
     * The first call builds the adapter from this list with the footer turned off. Later calls
     * keep that adapter and only ask it to redraw its current items; the list passed in is not
     * used then.
     */
    public void show(View anchor, List<SelectEntity> list) {
        if (mAdapter == null) {
            mAdapter = new SelectPopAdapter(mContext, list);
            mAdapter.setShowFooter(false);
            mRecyclerView.setAdapter(mAdapter);
            mAdapter.setOnClickListener(new BaseRVAdapter.onItmeClickListener<SelectEntity>() {
                @Override
                public void onItmeClick(int position, SelectEntity entity) {
                    // The popup is dismissed before the callback, so it is already closing when
                    // the listener runs.
                    mPop.dismiss();
                    if (null != mListener) {
                        mListener.onSelected(position, entity);
                    }
                }
            });
        } else {
            mAdapter.notifyDataSetChanged();
        }
        mPop.showAtLocation(anchor, Gravity.CENTER, 0, 0);
    }

    /**
     * Same first-call setup as show(anchor, list). On later calls the new list goes to addAll with
     * true, and setSelPos(-1) clears the highlighted row.
     */
    public void showRefresh(View anchor, List<SelectEntity> list) {
        if (mAdapter == null) {
            mAdapter = new SelectPopAdapter(mContext, list);
            mAdapter.setShowFooter(false);
            mRecyclerView.setAdapter(mAdapter);
            mAdapter.setOnClickListener(new BaseRVAdapter.onItmeClickListener<SelectEntity>() {
                @Override
                public void onItmeClick(int position, SelectEntity entity) {
                    mPop.dismiss();
                    if (null != mListener) {
                        mListener.onSelected(position, entity);
                    }
                }
            });
        } else {
            mAdapter.addAll(list, true);
            mAdapter.setSelPos(-1);
            // The footer flag is set again after addAll, so no footer row appears in the popup.
            mAdapter.setShowFooter(false);
        }
        mPop.showAtLocation(anchor, Gravity.CENTER, 0, 0);
    }

    public void setHeight(int height) {
        // The cast requires the RecyclerView's parent in pop_selecte to be a LinearLayout; any
        // other parent type throws ClassCastException.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mRecyclerView.getLayoutParams();
        params.height = height;
        mRecyclerView.setLayoutParams(params);
    }

    public void setOnSelLisener(onItemSelListener listener) {
        this.mListener = listener;
    }

    public interface onItemSelListener {
        void onSelected(int position, SelectEntity entity);
    }
}
