/*
 * Shows a three-tab screen where each tab is one YiShouFuPurchaseFragment page. Every page gets
 * the same type extra and its own index 0, 1 or 2, and the title depends on whether the type is
 * "seller". Tapping a tab label moves the ViewPager. Every page change records the old and new
 * positions and calls setTabSelected, which recolors the labels and slides the indicator from the
 * old tab's center to the new one's. initUI places the indicator under the first tab with an
 * instant animation, because the positions start at 0 and the first change animates away from tab
 * 0. Going back sets IntentUtil.RESULT_CODE for the calling screen.
 */
package com.fenlerix.dayi.business.yishoufu.ui.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import butterknife.BindView;

import com.fenlerix.dayi.R;
import com.fenlerix.dayi.business.yishoufu.ui.fragment.YiShouFuPurchaseFragment;
import com.fenlerix.dayi.framework.base.BaseAct;
import com.fenlerix.dayi.framework.utils.IntentUtil;
import com.fenlerix.dayi.framework.utils.ScreenUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.ArrayList;
import java.util.List;

public class YiShouFuAgencySalesActivity extends BaseAct implements View.OnClickListener {

    @BindView(R.id.tv_prepare_agent)
    TextView mTvPrepareAgent;             //待代销
    @BindView(R.id.tv_agented)
    TextView mTvAgented;             //代销中
    @BindView(R.id.tv_finished)
    TextView mTvFinished;            //已完成
    @BindView(R.id.view_indicator)
    View mViewIndicator;
    @BindView(R.id.viewpager)
    ViewPager mViewPager;

    /**
     * Passed to all three fragments, and "seller" also chooses the sales title over the purchase
     * title.
     */
    private String mType;   //区分代销逻辑
    private int mScreenWidh;
    private List<Fragment> mFragmentList;
    /**
     * Both positions start at 0, which matches the first page the pager shows.
     */
    private int mPreviousPosition;
    private int mCurrentPosition;
    /**
     * Length in milliseconds of each indicator slide between tabs.
     */
    private int mDuration = 200;


    @Override
    protected void initPresenter() {

    }

    @Override
    protected void initUI() {
        initTitleView();
        mScreenWidh = ScreenUtils.getScreenWidth(this);

        float normalMargen = mScreenWidh / 6.0F;
        // Example: on a 1080 px wide screen, 1080/6 = 180 and 1080/750*16 = 23.04, so the
        // indicator starts shifted 156.96 px.
        float adjoustWidth = normalMargen - mScreenWidh / 750.0F * 16.0F;

        AnimationSet animationSet = new AnimationSet(true);

        TranslateAnimation translateAnimation = new TranslateAnimation(0, adjoustWidth, 0, 0);
        // Zero duration with fill-after makes the shift take effect at once and keeps the
        // indicator drawn there.
        translateAnimation.setDuration(0);
        animationSet.setFillAfter(true);
        animationSet.addAnimation(translateAnimation);


        mViewIndicator.startAnimation(animationSet);

        mTvPrepareAgent.setOnClickListener(this);
        mTvAgented.setOnClickListener(this);
        mTvFinished.setOnClickListener(this);


    }

    /* 返回时设置结果码 */
    @Override
    public void onBackPressed() {
        // The result is set before super, because super finishes the activity and a result set
        // after that would not reach the caller.
        setResult(IntentUtil.RESULT_CODE);
        super.onBackPressed();
    }

    @Override
    protected void initData() {
        mType = getIntent().getStringExtra("STRING_KEY");
        if ("seller".equals(mType)) {
            mTvTitle.setText(getString(R.string.yishoufu_agency_sales));
        } else {
            mTvTitle.setText(getString(R.string.yishoufu_agency_purchase));
        }

        mFragmentList = new ArrayList<Fragment>();

        mFragmentList.add(YiShouFuPurchaseFragment.newInstance(mType, 0));
        mFragmentList.add(YiShouFuPurchaseFragment.newInstance(mType, 1));
        mFragmentList.add(YiShouFuPurchaseFragment.newInstance(mType, 2));


        mViewPager.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));
        // With three pages, a limit of 2 keeps every page alive, so switching tabs does not
        // rebuild fragments.
        mViewPager.setOffscreenPageLimit(2);
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The old position is saved before the new one is stored, so setTabSelected knows
                // where to animate from.
                mPreviousPosition = mCurrentPosition;
                mCurrentPosition = position;
                setTabSelected();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void setTabSelected() {

        // Selecting the tab already shown changes nothing, so no colors or animation are applied.
        if (mCurrentPosition == mPreviousPosition) return;

        float fromXDelta = 0;
        float toXDelta = 0;
        // The indicator's own width is subtracted, so the indicator is centered under each tab
        // rather than left-aligned to it.
        int indicatorWidth = mViewIndicator.getWidth();

        switch (mPreviousPosition) {
            case 0:
                mTvPrepareAgent.setTextColor(getResources().getColor(R.color.color_black_222));
                // Tab centers are at width/6, width/2 and 5*width/6. For example, on a 1080 px
                // screen with a 40 px indicator, tab 0 gives 180 - 20 = 160.
                fromXDelta = (float) mScreenWidh / 6 - (float) indicatorWidth / 2;
                break;
            case 1:
                mTvAgented.setTextColor(getResources().getColor(R.color.color_black_222));
                fromXDelta = (float) mScreenWidh / 2 - (float) indicatorWidth / 2;
                break;
            case 2:
                mTvFinished.setTextColor(getResources().getColor(R.color.color_black_222));
                // Example: on a 1080 px screen with a 40 px indicator, tab 2 gives 900 - 20 = 880,
                // and tab 1 gives 540 - 20 = 520.
                fromXDelta = (float) mScreenWidh / 6 * 5 - (float) indicatorWidth / 2;
                break;
        }

        TranslateAnimation animation = null;
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.setFillAfter(true);//设置是否停留在动画结束的位置，如果设置true有可能动画结束后无法点击
        switch (mCurrentPosition) {
            case 0:
                mTvPrepareAgent.setTextColor(getResources().getColor(R.color.color_theme));
                // Unlike fromXDelta, these target offsets are computed in int arithmetic before
                // being widened to float.
                toXDelta = mScreenWidh / 6 - indicatorWidth / 2;
                animation = new TranslateAnimation(fromXDelta, toXDelta, 0, 0);
                break;
            case 1:
                mTvAgented.setTextColor(getResources().getColor(R.color.color_theme));
                toXDelta = mScreenWidh / 2 - indicatorWidth / 2;
                animation = new TranslateAnimation(fromXDelta, toXDelta, 0, 0);
                break;
            case 2:
                mTvFinished.setTextColor(getResources().getColor(R.color.color_theme));
                toXDelta = mScreenWidh / 6 * 5 - indicatorWidth / 2;
                animation = new TranslateAnimation(fromXDelta, toXDelta, 0, 0);
                break;
            default:
                // Any position outside 0-2 falls back to the first tab's spot, so animation is
                // never null below.
                toXDelta = mScreenWidh / 6 - indicatorWidth / 2;
                animation = new TranslateAnimation(fromXDelta, toXDelta, 0, 0);
        }

        //动画时间（毫秒值）
        animation.setDuration(mDuration);
        animationSet.addAnimation(animation);

        // Each slide starts from the previous tab's computed offset, so it does not depend on
        // where the earlier fill-after animation left the view.
        mViewIndicator.startAnimation(animationSet);
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        // The click is first passed to VdsAgent, and only then does the tab switch run.
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.tv_prepare_agent:
                // Changing the page fires onPageSelected, and that listener, not this method,
                // updates the colors and the indicator.
                mViewPager.setCurrentItem(0);
                break;
            case R.id.tv_agented:
                mViewPager.setCurrentItem(1);
                break;
            case R.id.tv_finished:
                mViewPager.setCurrentItem(2);
                break;
        }
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_yishoufu_agency_sales;
    }


    public class MyPagerAdapter extends FragmentStatePagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // The fragments are the instances built in initData, so this returns existing objects
            // instead of creating new ones.
            return mFragmentList == null ? null : mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList == null ? 0 : mFragmentList.size();
        }
    }
}
