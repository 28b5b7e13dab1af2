/*
 * Hosts three SalesListFragment pages, with indexes 0, 1 and 2, in a ViewPager under three tab
 * labels with a sliding indicator bar. Tapping a label selects its page. The page-change listener
 * records the previous and current positions, and setTabSelected recolors the labels and animates
 * the indicator from the old tab's center to the new one. getCount asks the presenter for
 * per-status totals, which arrive through showCount and are written into the labels. Going back
 * sets a result code for the caller.
 */
package com.fenlerix.dayi.business.home.ui.activity;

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
import com.fenlerix.dayi.business.entity.SalesCountEntity;
import com.fenlerix.dayi.business.home.presenter.SalesCountPresenter;
import com.fenlerix.dayi.business.home.ui.fragment.SalesListFragment;
import com.fenlerix.dayi.business.home.ui.view.SalesListView;
import com.fenlerix.dayi.framework.base.BaseAct;
import com.fenlerix.dayi.framework.utils.IntentUtil;
import com.fenlerix.dayi.framework.utils.ScreenUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.ArrayList;
import java.util.List;

public class SalesListActivity extends BaseAct<SalesCountPresenter> implements View.OnClickListener, SalesListView {

    @BindView(R.id.tv_all)
    TextView mTvAll;
    @BindView(R.id.tv_running)
    TextView mTvRunning;
    @BindView(R.id.tv_finished)
    TextView mTvFinished;
    @BindView(R.id.view_indicator)
    View mViewIndicator;
    @BindView(R.id.viewpager)
    ViewPager mViewPager;

    /**
     * Created in initData. Until then the adapter returns a null item and a count of zero.
     */
    public List<SalesListFragment> mFragmentList;

    /**
     * The current and previous page indexes. Both start at 0, matching the pager's first page.
     */
    private int mCurrentPosition;
    private int mPreviousPosition;
    /**
     * Indicator slide time in milliseconds for tab changes. The first placement uses 0 instead.
     */
    private int mDuration = 200;
    private int mScreenWidh;

    @Override
    protected void initPresenter() {
        mPresenter = new SalesCountPresenter(this);
    }

    @Override
    protected void initUI() {
        initTitleView();
        mTvTitle.setText(getString(R.string.sales_management));

        mScreenWidh = ScreenUtils.getScreenWidth(this);
        // Initial indicator offset: one sixth of the screen width, the center of the first of
        // three equal tabs, minus 16/750 of the screen width. On a 1080 px screen this is 180 -
        // 23.04 = 156.96 px.
        float offset = mScreenWidh / 6f - mScreenWidh / 750f * 16;
        AnimationSet mAnimationSet = new AnimationSet(true);
        TranslateAnimation translateAnimation = new TranslateAnimation(0, offset, 0, 0);
        // Zero duration with fill-after places the indicator at once and keeps it there. This is
        // needed because a view animation moves only the drawing, not the view's layout position.
        translateAnimation.setDuration(0);
        mAnimationSet.setFillAfter(true);
        mAnimationSet.addAnimation(translateAnimation);
        mViewIndicator.startAnimation(mAnimationSet);
        mTvAll.setOnClickListener(this);
        mTvRunning.setOnClickListener(this);
        mTvFinished.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        mFragmentList = new ArrayList<>();
        mFragmentList.add(SalesListFragment.newInstance(0));
        mFragmentList.add(SalesListFragment.newInstance(1));
        mFragmentList.add(SalesListFragment.newInstance(2));
        mViewPager.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));
        // A limit of 2 keeps both other pages alive, so all three fragments stay created while
        // switching.
        mViewPager.setOffscreenPageLimit(2);
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int arg0) {

            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }

            @Override
            public void onPageSelected(int arg0) {
                // The old current index becomes the previous one before the new one is stored, so
                // setTabSelected knows both ends of the move.
                mPreviousPosition = mCurrentPosition;
                mCurrentPosition = arg0;
                setTabSelected();
            }
        });
    }

    /**
     * Each target is the tab center minus half the indicator width, and the start position is
     * computed the same way for the previous tab. With a 1080 px screen and a 46 px indicator,
     * going from tab 0 to tab 1 animates from 180 - 23 = 157 to 540 - 23 = 517.
     */
    private void setTabSelected() {
        // Reselecting the same page leaves the colors and indicator unchanged.
        if (mCurrentPosition == mPreviousPosition) {
            return;
        }
        int indicatorW = mViewIndicator.getWidth();
        float previousPosition = 0;
        if (mPreviousPosition == 0) {
            mTvAll.setTextColor(getResources().getColor(R.color.color_black_222));
            previousPosition = mScreenWidh / 6f - indicatorW / 2f;
        } else if (mPreviousPosition == 1) {
            mTvRunning.setTextColor(getResources().getColor(R.color.color_black_222));
            previousPosition = mScreenWidh / 2f - indicatorW / 2f;
        } else if (mPreviousPosition == 2) {
            mTvFinished.setTextColor(getResources().getColor(R.color.color_black_222));
            previousPosition = mScreenWidh / 6f * 5 - indicatorW / 2f;
        }
        AnimationSet mAnimationSet = new AnimationSet(true);
        mAnimationSet.setFillAfter(true);
        TranslateAnimation translateAnimation;
        // Any index outside 0 to 2 moves the indicator to the first tab without recoloring a
        // label.
        if (mCurrentPosition == 0) {
            mTvAll.setTextColor(getResources().getColor(R.color.color_theme));
            translateAnimation = new TranslateAnimation(previousPosition, mScreenWidh / 6 - indicatorW / 2, 0, 0);
        } else if (mCurrentPosition == 1) {
            mTvRunning.setTextColor(getResources().getColor(R.color.color_theme));
            translateAnimation = new TranslateAnimation(previousPosition, mScreenWidh / 2 - indicatorW / 2, 0, 0);
        } else if (mCurrentPosition == 2) {
            mTvFinished.setTextColor(getResources().getColor(R.color.color_theme));
            translateAnimation = new TranslateAnimation(previousPosition, mScreenWidh / 6 * 5 - indicatorW / 2, 0, 0);
        } else {
            translateAnimation = new TranslateAnimation(previousPosition, mScreenWidh / 6 - indicatorW / 2, 0, 0);
        }
        translateAnimation.setDuration(mDuration);
        mAnimationSet.addAnimation(translateAnimation);
        mViewIndicator.startAnimation(mAnimationSet);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_salse_list;
    }

    /**
     * Serves pages from mFragmentList by index and takes its page count from the list size.
     */
    public class MyPagerAdapter extends FragmentStatePagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);

        }

        @Override
        public Fragment getItem(int arg0) {
            return mFragmentList == null ? null : mFragmentList.get(arg0);

        }

        @Override
        public int getCount() {
            return mFragmentList == null ? 0 : mFragmentList.size();

        }
    }

    /**
     * Public entry point that asks the presenter for the per-status counts. The results are
     * delivered through showCount.
     */
    public void getCount() {
        mPresenter.getSalesCount();
    }


    @Override
    public void showCount(SalesCountEntity entity) {
        // Each label shows its status text followed by the count in parentheses, for example
        // 全部(12).
        mTvAll.setText("全部(" + entity.getStatisticsQuoteAll() + ")");
        mTvRunning.setText("进行中(" + entity.getStatisticsQuoteOn() + ")");
        mTvFinished.setText("已结束(" + entity.getStatisticsQuoteOff() + ")");
    }

    @Override
    public void onBackPressed() {
        // The result code is set before the default back handling finishes the activity, so the
        // launching screen receives it.
        setResult(IntentUtil.RESULT_CODE);
        super.onBackPressed();
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        // The click is reported to the GrowingIO agent first. Ids other than the three tabs are
        // ignored, and a page change then runs setTabSelected through the listener.
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.tv_all:
                mViewPager.setCurrentItem(0);
                break;
            case R.id.tv_running:
                mViewPager.setCurrentItem(1);
                break;
            case R.id.tv_finished:
                mViewPager.setCurrentItem(2);
                break;
        }
    }
}
