/*
 * Tabbed contract list with four tab labels above a ViewPager that holds four ContractListFragment
 * pages, built with the arguments -1, 1, 2 and 3, and a thin indicator that slides under the
 * selected label. Tapping a label only sets the pager's current item. The page-selected callback
 * then records the previous and current positions and calls setTabSelected, which recolours the
 * labels and animates the indicator. The indicator is positioned only by fill-after translate
 * animations, so each animation starts from the x computed for the previous tab.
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
import com.fenlerix.dayi.business.yishoufu.ui.fragment.ContractListFragment;
import com.fenlerix.dayi.framework.base.BaseAct;
import com.fenlerix.dayi.framework.utils.ScreenUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.ArrayList;
import java.util.List;

public class ContractListActivity extends BaseAct implements View.OnClickListener {

    @BindView(R.id.tv_all)
    TextView mTvAll;
    @BindView(R.id.tv_under_review)
    TextView mTvUnderReview;
    @BindView(R.id.tv_passed)
    TextView mTvPassed;
    @BindView(R.id.tv_finished)
    TextView mTvFinished;
    @BindView(R.id.view_indicator)
    View mViewIndicator;
    @BindView(R.id.viewpager)
    ViewPager mViewPager;
    /**
     * 上次选中的标签位置
     */
    private int mPreviousPosition;
    /**
     * 当前选中的标签位置
     */
    private int mCurrentPosition;
    private List<Fragment> mFragmentList;
    /**
     * Screen width in pixels, set in initUI; the tab centres are taken as 1/8, 3/8, 5/8 and 7/8 of
     * it, which treats the four labels as equal columns.
     */
    private int mScreenWidh;
    /**
     * Length in milliseconds of each tab-switch slide; the first placement in initUI uses 0
     * instead.
     */
    private int mDuration = 200;
    @Override
    protected void initPresenter() {

    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_contract_list;
    }

    @Override
    protected void initUI() {
        initTitleView();
        mTvTitle.setText(getString(R.string.contract_list));
        // The fourth label's text is set here in code, replacing whatever the layout gives it.
        mTvFinished.setText("审核不通过");
        //获取屏幕宽度
        mScreenWidh = ScreenUtils.getScreenWidth(ContractListActivity.this);
        // Start x is the first column's centre minus 16 units of a 750-unit-wide design scaled to
        // the screen; for a 1080 px screen that is 135 − 23.04 = 111.96 px.
        float mIndicatorOffset = mScreenWidh / 8f - mScreenWidh / 750f * 16;
        AnimationSet mAnimationSet = new AnimationSet(true);
        TranslateAnimation mTranslateAnimation = new TranslateAnimation(0, mIndicatorOffset, 0, 0);
        // A zero duration together with fill-after on the set moves the indicator at once and
        // keeps it there after the animation ends.
        mTranslateAnimation.setDuration(0);
        mAnimationSet.setFillAfter(true);
        mAnimationSet.addAnimation(mTranslateAnimation);
        mViewIndicator.startAnimation(mAnimationSet);
        mTvAll.setOnClickListener(this);
        mTvUnderReview.setOnClickListener(this);
        mTvPassed.setOnClickListener(this);
        mTvFinished.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        mFragmentList = new ArrayList<>();
        // Page order must match the label indexes 0 to 3 used in onClick and setTabSelected.
        mFragmentList.add(ContractListFragment.newInstance(-1));
        mFragmentList.add(ContractListFragment.newInstance(1));
        mFragmentList.add(ContractListFragment.newInstance(2));
        mFragmentList.add(ContractListFragment.newInstance(3));
        mViewPager.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));
        // With four pages, a limit of 3 keeps every page attached once it has been created.
        mViewPager.setOffscreenPageLimit(3);
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // This callback is the only place the positions change, so taps and swipes both
                // reach setTabSelected through it.
                mPreviousPosition = mCurrentPosition;
                mCurrentPosition = position;
                setTabSelected();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * 切换标签文字颜色，并把指示条从上一个标签移动到当前标签
     */
    private void setTabSelected() {
        // Reselecting the same tab would otherwise restart the slide and reset the label colours.
        if (mCurrentPosition == mPreviousPosition) {
            return;
        }
        // The measured indicator width is used here so the bar is centred under each label; initUI
        // uses the scaled design width instead.
        int width = mViewIndicator.getWidth();
        float mIndicatorOffset = 0;
        //初始偏移量
        switch (mPreviousPosition) {
            case 0:
                mTvAll.setTextColor(getResources().getColor(R.color.color_black_222));
                mIndicatorOffset = mScreenWidh / 8f - width / 2f;
                break;
            case 1:
                mTvUnderReview.setTextColor(getResources().getColor(R.color.color_black_222));
                mIndicatorOffset = mScreenWidh / 8f * 3 - width / 2f;
                break;
            case 2:
                mTvPassed.setTextColor(getResources().getColor(R.color.color_black_222));
                mIndicatorOffset = mScreenWidh / 8f * 5 - width / 2f;
                break;
            case 3:
                mTvFinished.setTextColor(getResources().getColor(R.color.color_black_222));
                mIndicatorOffset = mScreenWidh / 8f * 7 - width / 2f;
                break;
        }
        AnimationSet mAnimationSet = new AnimationSet(true);
        mAnimationSet.setFillAfter(true);
        TranslateAnimation mTranslateAnimation = null;
        // The end x uses integer arithmetic; with 1080 px and 46 px, tab 2 ends at 135 × 5 − 23 =
        // 652.
        switch (mCurrentPosition) {
            case 0:
                mTvAll.setTextColor(getResources().getColor(R.color.color_theme));
                mTranslateAnimation = new TranslateAnimation(mIndicatorOffset, mScreenWidh / 8 - width / 2, 0, 0);
                break;
            case 1:
                mTvUnderReview.setTextColor(getResources().getColor(R.color.color_theme));
                mTranslateAnimation = new TranslateAnimation(mIndicatorOffset, (mScreenWidh / 8 * 3 - width / 2), 0, 0);
                break;
            case 2:
                mTvPassed.setTextColor(getResources().getColor(R.color.color_theme));
                mTranslateAnimation = new TranslateAnimation(mIndicatorOffset, (mScreenWidh / 8 * 5 - width / 2), 0, 0);
                break;
            case 3:
                mTvFinished.setTextColor(getResources().getColor(R.color.color_theme));
                mTranslateAnimation = new TranslateAnimation(mIndicatorOffset, mScreenWidh / 8 * 7 - width / 2, 0, 0);
                break;
            // A position outside 0 to 3 slides the bar to the first tab without colouring any
            // label.
            default:
                mTranslateAnimation = new TranslateAnimation(mIndicatorOffset, mScreenWidh / 8 - width / 2, 0, 0);
                break;
        }

        mTranslateAnimation.setDuration(mDuration);
        mAnimationSet.addAnimation(mTranslateAnimation);
        mViewIndicator.startAnimation(mAnimationSet);
    }


    @Override
    @Instrumented
    public void onClick(View v) {
        // Each tap is reported to the analytics agent before it is handled.
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.tv_all:
                // Only the pager's item is set here; colouring and sliding happen in its
                // page-selected callback.
                mViewPager.setCurrentItem(0);
                break;
            case R.id.tv_under_review:
                mViewPager.setCurrentItem(1);
                break;
            case R.id.tv_passed:
                mViewPager.setCurrentItem(2);
                break;
            case R.id.tv_finished:
                mViewPager.setCurrentItem(3);
                break;
            default:
                break;
        }
    }

    /**
     * Serves the four fragments from mFragmentList by position; the null checks return no pages
     * until initData has filled the list.
     */
    public class MyPagerAdapter extends FragmentStatePagerAdapter {
        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragmentList == null ? null : mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList == null ? 0 : mFragmentList.size();
        }
    }

}
