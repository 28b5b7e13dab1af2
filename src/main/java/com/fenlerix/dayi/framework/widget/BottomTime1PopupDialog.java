/*
 * Offers a fixed set of time spans in a bottom-anchored dialog: tapping an option highlights it
 * and records a Calendar field and an amount, and the confirm button reports that pair. initView
 * inflates the layout, tags each option child with its index, and routes the options and both
 * buttons to onClick. mCurrSelectIndex and mPreSelectIndex carry the highlight from one tap to the
 * next, and setTypeSum turns the current index into mDateType and mSum. Confirming before picking
 * anything reports both values at their initial 0.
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
import android.widget.TextView;

import com.fenlerix.dayi.R;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.Calendar;

public class BottomTime1PopupDialog extends Dialog implements View.OnClickListener {

    /**
     * The options are the direct children of this group, and each child's index equals its tag.
     */
    private ViewGroup mContentView;

    private onItemClickListener mListener;

    /**
     * -1 means nothing is selected yet. After that, the field holds the tag of the highlighted
     * child, and mPreSelectIndex holds the one before it.
     */
    private int mCurrSelectIndex = -1;
    private int mPreSelectIndex = -1;
    /**
     * Together with mSum this forms the pending result, for example (Calendar.DATE, 7) after the
     * third option is picked.
     */
    private int mDateType;
    private int mSum;

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // If no listener is set, no tap has any effect, not even cancel.
        if (mListener != null){
            // Cancel closes the dialog without notifying the listener.
            if (v.getId() == R.id.tv_cancel){
                dismiss();
                return;
            }else if (v.getId() == R.id.tv_sure){
                // Sends the pair last computed by setTypeSum. For example, after tapping index 4
                // it sends (Calendar.MONTH, 3).
                mListener.onDaySelect(mDateType,mSum);
                dismiss();
                return;
            }

            // The first pick only highlights. Later picks first restore the previous child's
            // colors. Tapping the already selected option restores it and then highlights it
            // again, so it stays selected.
            if (mCurrSelectIndex == -1){
                // The tag is the Integer set in initView, unboxed here.
                mCurrSelectIndex = (int) v.getTag();
                mContentView.getChildAt(mCurrSelectIndex).setBackgroundColor(getContext().getResources().getColor(R.color.color_blue_6d99ff));
                ((TextView) mContentView.getChildAt(mCurrSelectIndex)).setTextColor(getContext().getResources().getColor(
                        R.color.color_white));
            }else{
                mPreSelectIndex = mCurrSelectIndex;
                mCurrSelectIndex = (int) v.getTag();
                mContentView.getChildAt(mPreSelectIndex).setBackgroundColor(getContext().getResources().getColor(R.color.color_dividing));
                ((TextView)mContentView.getChildAt(mPreSelectIndex)).setTextColor(getContext().getResources().getColor(
                        R.color.color_gray_666));
                mContentView.getChildAt(mCurrSelectIndex).setBackgroundColor(getContext().getResources().getColor(R.color.color_blue_6d99ff));
                ((TextView)mContentView.getChildAt(mCurrSelectIndex)).setTextColor(getContext().getResources().getColor(
                        R.color.color_white));

            }
            // Recomputed on every option tap, so tv_sure always reports the highlighted option.
            setTypeSum();

        }
    }

    public interface onItemClickListener{
        /**
         * dateType is one of Calendar.DATE, MONTH or YEAR, and sum is how many of that field the
         * chosen option spans.
         */
        void onDaySelect(int dateType, int sum);
    }


    public void setOnClickListener(onItemClickListener listener){
        mListener = listener;
    }


    public BottomTime1PopupDialog(@NonNull Context context) {
        super(context);
    }

    public BottomTime1PopupDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    protected BottomTime1PopupDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public void initView(Context context) {
        // Each option child must be a TextView, because onClick casts it to recolor its text.
        mContentView = (ViewGroup) LayoutInflater.from(getContext()).inflate(R.layout.dialog_time1_bottom_popup, null);
        mContentView.findViewById(R.id.tv_cancel).setOnClickListener(this);
        mContentView.findViewById(R.id.tv_sure).setOnClickListener(this);
        setContentView(mContentView);

        // the last two children are the cancel and sure buttons
        int count = mContentView.getChildCount()-2;
        // For example, nine children yield seven options tagged 0 through 6.
        for (int i = 0; i < count; i++) {
            mContentView.getChildAt(i).setTag(i);
            mContentView.getChildAt(i).setOnClickListener(this);
        }

        ViewGroup.LayoutParams params = mContentView.getLayoutParams();
        params.width =  context.getResources().getDisplayMetrics().widthPixels;
        mContentView.setLayoutParams(params);
        getWindow().setGravity(Gravity.BOTTOM);

        getWindow().setWindowAnimations(R.style.BottomPopupDialog_Animation);


    }

    /**
     * Maps the index as follows: 0 is 1 day, 1 is 3 days, 2 is 7 days, 3 is 30 days, 4 is 3
     * months, 5 is 6 months and 6 is 1 year. Any other index leaves the previous values unchanged.
     */
    private void setTypeSum() {
        switch (mCurrSelectIndex){
            case 0:
                mDateType = Calendar.DATE;
                mSum = 1;
                break;
            case 1:
                mDateType = Calendar.DATE;
                mSum = 3;
                break;
            case 2:
                mDateType = Calendar.DATE;
                mSum = 7;
                break;
            case 3:
                mDateType = Calendar.DATE;
                mSum = 30;
                break;
            case 4:
                mDateType = Calendar.MONTH;
                mSum = 3;
                break;
            case 5:
                mDateType = Calendar.MONTH;
                mSum = 6;
                break;
            case 6:
                mDateType = Calendar.YEAR;
                mSum = 1;
                break;
        }
    }
}
