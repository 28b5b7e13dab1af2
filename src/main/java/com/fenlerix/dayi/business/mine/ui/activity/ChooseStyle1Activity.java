/*
 * Shows a grid of toggleable labels passed in through the intent extras and returns the indices
 * the user left selected. initUI reads the labels under "OBJECT_KEY" and the preselected indices
 * under "INT_KEY", builds one TextView per label inside rl_content, and records each view's state
 * in a Boolean tag. Clicks flip that tag and the view's colors. Leaving through the title's left
 * icon or the back key collects the selected positions and finishes with result code 87.
 */
package com.fenlerix.dayi.business.mine.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.fenlerix.dayi.R;
import com.fenlerix.dayi.framework.base.BaseAct;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.ArrayList;

public class ChooseStyle1Activity extends BaseAct implements View.OnClickListener{

    @BindView(R.id.rl_content)
    RelativeLayout mRlContent;

    private ArrayList<Integer> mSelectIndustry;

    @Override
    protected void initUI() {
        initTitleView();
        mTvTitle.setText(R.string.work_industry);
        // getExtras() must be non-null and must carry the label list. The index list may be
        // absent, and then nothing starts selected.
        ArrayList<Integer> integerArrayList = getIntent().getExtras().getIntegerArrayList("INT_KEY");
        ArrayList<String> stringArrayList = getIntent().getExtras().getStringArrayList("OBJECT_KEY");
        initSelectView(integerArrayList,stringArrayList);
        mIvLeft.setOnClickListener(this);
    }

    /**
     * 初始化需要点击的view
     * @param integerArrayList
     * @param stringArrayList
     */
    private void initSelectView(ArrayList<Integer> integerArrayList, ArrayList<String> stringArrayList) {

        int size = stringArrayList.size();
        //第i个
        for (int i = 0; i < size; i++) {

            TextView textView=new TextView(this);
            /*默认的text*/
            textView.setText(stringArrayList.get(i));
            /*选中*/
            if(null!=integerArrayList&&integerArrayList.contains(i)){
                textView.setTextColor(getResources().getColor(R.color.color_white));
                textView.setBackgroundResource(R.drawable.btn_blue_enable_ture);
                /*存tag 更新被选中的数据*/
                textView.setTag(true);
            }else{
                textView.setTextColor(getResources().getColor(R.color.color_gray_888));
                textView.setBackgroundResource(R.drawable.btn_blue_enable_false);
                /*存tag 更新被选中的数据*/
                textView.setTag(false);
            }
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(R.dimen.sp_12));
            /*宽*/
            textView.setWidth(getResources().getDimensionPixelOffset(R.dimen.x190));
            /*高*/
            textView.setHeight(getResources().getDimensionPixelOffset(R.dimen.y64));
            textView.setGravity(Gravity.CENTER);
            /*第一个 默认上边和左边紧挨着*/
            RelativeLayout rootView = findViewById(R.id.rl_content);
            // The view id equals its index, which lets later rows anchor below an earlier view by
            // id.
            textView.setId(i);
            textView.setOnClickListener(this);

            rootView.addView(textView);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) textView.getLayoutParams();
            // The column comes from i%3: 0 stays at the left edge, 1 is centered and 2 aligns
            // right.
            switch (i%3){
                case 0:
                    break;
                case 1:
                    layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                    break;
                case 2:
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                    break;
                default:
                    break;
            }
            // Rows after the first sit 48 px below the last view of the previous row. Example: i=4
            // falls in row 1, is centered, and is anchored below child 2.
            if((i/3)>0){
                layoutParams.addRule(RelativeLayout.BELOW,rootView.getChildAt((i/3)*3-1).getId());
                layoutParams.setMargins(0,48,0,0);
            }
            textView.setLayoutParams(layoutParams);
        }


    }


    @Override
    protected void initData() {

    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_choose_styleone;
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        if(v==mIvLeft){
            onBackPressed();
            return;
        }
        // Any other click comes from a generated label, which is a TextView carrying a Boolean
        // tag.
        TextView textView= (TextView) v;
        /*当前状态为unselected  被点击后status： selected*/
        boolean b = (boolean) v.getTag();
        if(!b){
            textView.setTextColor(getResources().getColor(R.color.color_white));
            textView.setBackgroundResource(R.drawable.btn_blue_enable_ture);
            /*修改tag为true*/
            textView.setTag(true);
        }else{
            textView.setTextColor(getResources().getColor(R.color.color_gray_888));
            textView.setBackgroundResource(R.drawable.btn_blue_enable_false);
            /*修改tag为false*/
            textView.setTag(false);
        }
    }


    /**
     * 更新数据
     */
    private void submitModify(){
        //根据tag值判断是否被选中
        int childCount = mRlContent.getChildCount();
        mSelectIndustry = new ArrayList<>();
        /*计算是第几个被选中的*/
        for (int i = 0; i <childCount ; i++) {
            // Child position i is reported as the label index, matching the order in which
            // initSelectView added the views.
            boolean b = (boolean) ((TextView) mRlContent.getChildAt(i)).getTag();
            if (b){
                mSelectIndustry.add(i);
            }
        }
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        // The selected indices go back under "OBJECT_KEY", the same key that brought the labels
        // in.
        bundle.putIntegerArrayList("OBJECT_KEY",mSelectIndustry);
        intent.putExtras(bundle);
        setResult(87,intent);
        finish();
    }

    /**
     * 返回时提交选择结果
     */
    @Override
    public void onBackPressed() {
        // Does not call super. submitModify sets the result and finishes the activity instead.
        submitModify();
    }
}
