/*
 * Shows a swipeable, full-screen sequence of guide images with a dot indicator, and a start button
 * on the final page. initUI turns each drawable in mImgSrcId into an ImageView and one matching
 * dot. initData hands those views to a ViewPager and keeps the dots and the button in step with
 * the selected page. The launch intent's INT_KEY value, stored in mFromType and defaulting to 0,
 * decides where the screen leads: at 0 the start button opens MainActivity and Back opens
 * LoginActivity, while any other value just closes the guide.
 */
package com.fenlerix.dayi.business.welcome.ui.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.fenlerix.dayi.R;
import com.fenlerix.dayi.business.login.ui.activity.LoginActivity;
import com.fenlerix.dayi.business.main.ui.activity.MainActivity;
import com.fenlerix.dayi.business.yishoufu.ui.adapter.ContractViewPagerAdapter;
import com.fenlerix.dayi.framework.base.BaseAct;
import com.fenlerix.dayi.framework.utils.IntentUtil;
import com.fenlerix.dayi.framework.utils.ScreenUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 引导页
 */
public class GuideActivity extends BaseAct {


    @BindView(R.id.viewpager)
    ViewPager mViewPager;
    @BindView(R.id.ll_dot)
    LinearLayout mLlDot;
    @BindView(R.id.btn_start)
    Button mBtnStart;

    /**
     * One pager page and one dot are created per entry, and the last index, here 2, is the page
     * that reveals the start button.
     */
    private int[] mImgSrcId = new int[]{
            R.drawable.bg_guid_2,
            R.drawable.bg_guid_3,
            R.drawable.bg_guid_4
    };

    private List<View> mViewList = new ArrayList<>();//存放引导页的图片
    private List<View> mDotList = new ArrayList<>();

    private int mFromType;//从哪里进行页面的跳转

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_guide;
    }

    @Override
    protected void initUI() {

        //全屏显示
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        //引导页图片
        for (int imgSrcId : mImgSrcId) {
            ImageView imageView = new ImageView(this);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            imageView.setImageResource(imgSrcId);
            mViewList.add(imageView);
            //图片下方的三个点
            View view = new View(this);
            // The first dot is added while mLlDot has no children, so it gets the blue drawable
            // and later ones get gray, which makes the indicator start on page 0.
            if (mLlDot.getChildCount() > 0) {
                view.setBackgroundResource(R.drawable.shap_dot_gray);
            } else {
                view.setBackgroundResource(R.drawable.shap_dot_bule);
            }
            mLlDot.addView(view);
            // The layout params are read only after addView, which gives the dot its LinearLayout
            // params. The size is converted from 8 dp, while the 6 margins are raw pixels.
            LinearLayout.LayoutParams mLayoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
            mLayoutParams.height = ScreenUtils.dip2px(this, 8);
            mLayoutParams.width = ScreenUtils.dip2px(this, 8);
            mLayoutParams.setMargins(6, 0, 6, 0);
            mDotList.add(view);
        }

        //设置引导页按钮的点击事件
        mBtnStart.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // finish() does not stop this method, so the MainActivity jump still runs. For a
                // non-zero mFromType the guide simply closes.
                finish();
                if (mFromType == 0) {
                    IntentUtil.jump(GuideActivity.this, MainActivity.class);
                }
            }
        });

    }

    @Override
    protected void initData() {
        mFromType = getIntent().getIntExtra("INT_KEY", 0);//获取从哪里跳转
        // mViewList must already hold the pages built in initUI, since the adapter is given that
        // list.
        mViewPager.setAdapter(new ContractViewPagerAdapter(mViewList));
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // With three images the button shows only at position 2 and the dots hide; swiping
                // back to 0 or 1 reverses that.
                if (position == mImgSrcId.length - 1) {//最后显示按钮
                    mBtnStart.setVisibility(View.VISIBLE);
                    mLlDot.setVisibility(View.GONE);
                } else {
                    mBtnStart.setVisibility(View.GONE);
                    mLlDot.setVisibility(View.VISIBLE);
                }

                // Every dot is recolored on each selection, so exactly the dot at position is
                // blue.
                for (int i = 0; i < mDotList.size(); i++) {
                    if (i == position) {
                        mDotList.get(i).setBackgroundResource(R.drawable.shap_dot_bule);
                    } else {
                        mDotList.get(i).setBackgroundResource(R.drawable.shap_dot_gray);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    @Override
    protected void initPresenter() {

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // super.onBackPressed() closes the guide first; only when mFromType is 0 is LoginActivity
        // opened afterwards.
        if (mFromType == 0) {
            IntentUtil.jump(this, LoginActivity.class);
        }
    }
}
