/*
 * Shows a full-width dialog at the bottom of the window, with one tappable row for each entry of a
 * caller-supplied map, and reports which row was tapped. initView must run before the dialog is
 * shown. It inflates the given layout, inserts the rows, wires every row and the cancel view to
 * this dialog's onClick, then sets the window width, gravity and animation. onClick passes either
 * the tapped row's map entry or a cancel signal to the listener, then dismisses.
 */
package com.fenlerix.dayi.framework.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenlerix.dayi.R;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.HashMap;
import java.util.Map;

public class BottomPopupDialog extends Dialog implements View.OnClickListener {

    private View mContentView;

    private onItemClickListener mListener;

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // If no listener is set, every tap does nothing and the dialog stays open, including taps
        // on cancel.
        if (mListener != null){
            if (v.getId() == R.id.tv_cancel){
                mListener.onCancel();
                dismiss();
                return;
            }
            // Any view other than cancel is treated as a row, so its tag is the Map.Entry stored
            // in initView, passed on unchecked.
            mListener.onItemClick((Map.Entry)v.getTag());
            dismiss();

        }
    }

    public interface onItemClickListener<T>{
        void onItemClick(T t);
        void onCancel();
    }


    public void setOnClickListener(onItemClickListener listener){
        mListener = listener;
    }


    public BottomPopupDialog(@NonNull Context context) {
        super(context);
    }

    public BottomPopupDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    protected BottomPopupDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public void initView(Context context, int resourceId, HashMap<Integer,String> map) {
        // When map is non-null the root must be a LinearLayout, because of the cast below. It must
        // always contain a tv_cancel view.
        View parent = LayoutInflater.from(getContext()).inflate(resourceId, null);
        if (map != null){
            int i = 0;
            for (Map.Entry<Integer,String> item : map.entrySet()) {
                // Row i is inserted at child index i, so the rows come before the layout's own
                // children. Their order follows HashMap iteration order, which is not insertion
                // order.
                View view = View.inflate(context, R.layout.item_dialog_bottom_popup, null);
                view.setTag(item);
                view.setOnClickListener(this);

                ((TextView) view.findViewById(R.id.tv_item)).setText(item.getValue());
                ((LinearLayout)parent).addView(view,i);
                i++;
            }

        }
        parent.findViewById(R.id.tv_cancel).setOnClickListener(this);
        setContentView(parent);

        // Layout params are read only after setContentView, because a view inflated with a null
        // parent has none until it is added.
        ViewGroup.LayoutParams params = parent.getLayoutParams();
        params.width =  context.getResources().getDisplayMetrics().widthPixels;
        parent.setLayoutParams(params);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setWindowAnimations(R.style.BottomPopupDialog_Animation);


    }
}
