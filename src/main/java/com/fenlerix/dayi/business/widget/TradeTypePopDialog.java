/*
 * Shows trade types as a full-width bottom sheet where several can be picked, then reports the
 * chosen ids. Both constructors build the layout and wire the reset and confirm buttons. setData
 * supplies the list and creates the adapter, and setOnSelectListner registers the receiver of the
 * result. setData must run before either button is tapped, because both read mDataList and
 * mAdapter, which are null until then.
 */
package com.fenlerix.dayi.business.widget;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenlerix.dayi.R;
import com.fenlerix.dayi.business.entity.TradeTypeEntity;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.List;

/**
 * 功能：交易品种
 * <p>================================================
 */

public class TradeTypePopDialog extends Dialog {

    private RecyclerView mRecylerView;
    private List<TradeTypeEntity> mDataList;
    private TradeTypeDialogAdapter mAdapter;
    private SelectListenr mListener;
    private Context mContext;

    public TradeTypePopDialog(@NonNull final  Context context, int themeResId) {

        super(context, themeResId);
        mContext=context;
       initView(context);
    }

    public TradeTypePopDialog(@NonNull final  Context context) {

        super(context);
        mContext=context;
        initView(context);
    }

    private void initView(final Context context){
        ViewGroup mLayoutView = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.dialog_trade_type, null);
        mLayoutView.findViewById(R.id.tv_reset).setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Reset clears every selection and zeroes the adapter's count in one step, keeping
                // the two in agreement.
                update();
            }
        });
        mLayoutView.findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Without a listener the confirm tap does nothing, not even closing the dialog.
                if(mListener!=null) {
                    // hide() keeps the dialog and its selections, so it can be shown again with
                    // the same picks.
                    hide();
                    // The array is sized by the adapter's count and filled in list order. For
                    // example, with ids 4, 7 and 9 and the last two selected, count 2 gives [7,
                    // 9]. No selection reports null rather than an empty array.
                    if (mAdapter.getSelectCount()>0){
                        Integer[] ids=new Integer[mAdapter.getSelectCount()];
                        int i=0;
                        for(TradeTypeEntity entity:mDataList){
                            if(entity.isSel()){
                                ids[i]=entity.getId();
                                i++;
                            }
                        }
                        mListener.onTradeTypeSelect(ids);
                    }else{
                        mListener.onTradeTypeSelect(null);
                    }
                }
            }
        });
        mRecylerView =(RecyclerView)mLayoutView.findViewById(R.id.recyclerview);
        setContentView(mLayoutView);
        // The params are read after setContentView, which attaches the view; inflating with a null
        // parent leaves none before that. Width is then set to the full screen width in pixels.
        ViewGroup.LayoutParams mLayoutParams = mLayoutView.getLayoutParams();
        mLayoutParams.width = context.getResources().getDisplayMetrics().widthPixels;
        mLayoutView.setLayoutParams(mLayoutParams);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setWindowAnimations(R.style.BottomPopupDialog_Animation);
    }

    public void update(){
        for(TradeTypeEntity entity:mDataList){
            entity.setSel(false);
        }
        mAdapter.setSelectCount(0);
        mAdapter.notifyDataSetChanged();
    }

    public void setData(List<TradeTypeEntity> list){
        mDataList=list;
        mAdapter=new TradeTypeDialogAdapter(mContext,mDataList);
        mRecylerView.setAdapter(mAdapter);
        mAdapter.setShowFooter(false);
    }


    public interface SelectListenr{
        void onTradeTypeSelect(Integer[] ids);
    }

    public void setOnSelectListner(SelectListenr l){
            mListener=l;
    }
}
