/*
 * Shows two LogisticsFeeStatisticsFragment pages, index 0 and 1, in a pager under two text tabs,
 * with an indicator bar that slides under the selected tab. Tab clicks set the pager item. The
 * page listener records the previous and current index, and setTabSelected recolours both tabs and
 * animates the indicator between them. The indicator is moved only with fill-after
 * TranslateAnimations, so every animation states its start X explicitly rather than reading the
 * view's position.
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
import com.fenlerix.dayi.business.yishoufu.ui.fragment.LogisticsFeeStatisticsFragment;
import com.fenlerix.dayi.framework.base.BaseAct;
import com.fenlerix.dayi.framework.utils.IntentUtil;
import com.fenlerix.dayi.framework.utils.ScreenUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.ArrayList;
import java.util.List;

public class LogisticsFeeStatisticsActivity extends BaseAct implements View.OnClickListener {


    @BindView(R.id.tv_running) TextView mTvRunning;
    @BindView(R.id.tv_finished) TextView mTvFinished;
    @BindView(R.id.view_indicator) View mViewIndicator;
    @BindView(R.id.viewpager) ViewPager mViewPager;

    /**
     * Screen width in pixels; tab centres sit at a quarter and three quarters of it.
     */
    private int mScreenWidh;
    private int mCurrentPosition, mPreviousPosition;
    private List<Fragment> mFragmentList;
    /**
     * Indicator slide time in milliseconds.
     */
    private int mDuration = 200;


    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_logistics_list;
    }

    @Override
    protected void initUI() {
        initTitleView();
        mTvTitle.setText(getString(R.string.logistics_fee_statistics));

        mScreenWidh = ScreenUtils.getScreenWidth(this);

        // Zero-duration, fill-after animation that places the indicator under the first tab at
        // start. For example, on a 1080-pixel screen it moves by 1080/4 − 1080/750·16 = 270 −
        // 23.04 = 246.96.
        float initialX = mScreenWidh/4f - mScreenWidh/750f * 16;

        AnimationSet animationSet = new AnimationSet(true);
        TranslateAnimation translateAnimation = new TranslateAnimation(0, initialX, 0, 0);
        translateAnimation.setDuration(0);
        animationSet.setFillAfter(true);
        animationSet.addAnimation(translateAnimation);
        mViewIndicator.startAnimation(animationSet);

        mTvRunning.setOnClickListener(this);
        mTvFinished.setOnClickListener(this);
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void initData() {
        // Each page gets its own index and the same card type from "INT_KEY", or -1 when the
        // caller sends none.
        int cardType = getIntent().getIntExtra("INT_KEY", -1);
        mFragmentList = new ArrayList<>();
        mFragmentList.add(LogisticsFeeStatisticsFragment.newInstance(0, cardType));
        mFragmentList.add(LogisticsFeeStatisticsFragment.newInstance(1, cardType));

        mViewPager.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                mPreviousPosition = mCurrentPosition;
                mCurrentPosition = position;
                setTabSelected();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }
        });
    }

    private void setTabSelected() {
        // Nothing to recolour or animate when the page did not change.
        if (mCurrentPosition == mPreviousPosition) return;

        int indicatorWidth = mViewIndicator.getWidth();
        float fromX = 0;

        switch (mPreviousPosition){
            case 0:
                mTvRunning.setTextColor(getResources().getColor(R.color.color_black_222));
                // The start X is the previous tab's centre minus half the indicator width, so the
                // bar begins where it was last drawn.
                fromX = mScreenWidh/4f - indicatorWidth/2f;
                break;
            case 1:
                mTvFinished.setTextColor(getResources().getColor(R.color.color_black_222));
                fromX = mScreenWidh/4f*3 - indicatorWidth/2f;
                break;

        }

        AnimationSet animationSet = new AnimationSet(true);
        TranslateAnimation translateAnimation = null;
        animationSet.setFillAfter(true);
        switch (mCurrentPosition){
            case 0:
                mTvRunning.setTextColor(getResources().getColor(R.color.color_theme));
                // The target is the new tab's centre minus half the indicator width. For example,
                // with a 1080 screen and a 40-pixel bar, going 0→1 slides from 250 to 790, and 1→0
                // slides from 790 back to 250.
                translateAnimation = new TranslateAnimation(fromX, mScreenWidh/4 - indicatorWidth/2, 0, 0);
                break;
            case 1:
                mTvFinished.setTextColor(getResources().getColor(R.color.color_theme));
                translateAnimation = new TranslateAnimation(fromX, mScreenWidh/4f*3 - indicatorWidth/2, 0, 0);
                break;
            default:
                translateAnimation = new TranslateAnimation(fromX, mScreenWidh/6 - indicatorWidth/2, 0, 0);
        }

        translateAnimation.setDuration(mDuration);
        animationSet.addAnimation(translateAnimation);
        mViewIndicator.startAnimation(animationSet);
    }

    @Override
    public void onBackPressed() {
        setResult(IntentUtil.RESULT_CODE);
        super.onBackPressed();
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()){
            case R.id.tv_running:
                // Changing the pager item triggers onPageSelected, which does the tab
                // highlighting; the click itself changes no colours.
                mViewPager.setCurrentItem(0);
                break;
            case R.id.tv_finished:
                mViewPager.setCurrentItem(1);
        }
    }

    public class MyPagerAdapter extends FragmentStatePagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Null checks cover the adapter being asked for pages before initData has filled the
            // list.
            return mFragmentList == null ? null : mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList == null ? 0 : mFragmentList.size();
        }
    }
}
