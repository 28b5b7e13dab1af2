/*
 * Shows three order lists (fragments built with 0, 1 and 2) in a ViewPager, with three tab labels
 * and a sliding indicator under them. Tapping a label only moves the pager. The pager's
 * page-selected callback then records the previous and current positions and calls setTabSelected,
 * which recolours the labels and animates the indicator between tab centres. The screen width
 * stored in initUI is read later by setTabSelected. The close icon hides a tips panel, and
 * pressing back returns IntentUtil.RESULT_CODE to the caller.
 */
package com.fenlerix.dayi.business.yishoufu.ui.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.fenlerix.dayi.R;
import com.fenlerix.dayi.business.yishoufu.ui.fragment.OrderListFragment;
import com.fenlerix.dayi.framework.base.BaseAct;
import com.fenlerix.dayi.framework.utils.IntentUtil;
import com.fenlerix.dayi.framework.utils.ScreenUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.ArrayList;
import java.util.List;

/**
 * Description :订单列表
 **/
public class OrderListActivity extends BaseAct implements View.OnClickListener {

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

    @BindView(R.id.rl_tips)
    RelativeLayout mRlTips;

    /**
     * Built once in initData and read by MyPagerAdapter; index i is the page for pager position i.
     */
    private List<Fragment> mFragmentList;

    private int mCurrentPosition;//当前选中的item的position
    private int mPreviousPosition;//之前选中的item的position

    /**
     * Slide time in milliseconds for tab changes; the initial placement in initUI uses 0 instead.
     */
    private int mDuration = 200;
    private int mScreenWidh;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_order_list;
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void initUI() {
        initTitleView();
        mTvTitle.setText(getString(R.string.order_list));
        mScreenWidh = ScreenUtils.getScreenWidth(this);

        // Tab 0's centre is width/6, and a width-scaled 16 of 750 units is taken off it rather
        // than the measured indicator width; e.g. a 1080 px screen gives 180 - 23.04 = 156.96.
        float left = mScreenWidh / 6f - mScreenWidh / 750f * 16;//x1-x2
        //滑块默认在选中的Tab下方
        AnimationSet animationSet = new AnimationSet(true);
        TranslateAnimation translateAnimation = new TranslateAnimation(0, left, 0, 0);
        // Zero duration with fillAfter parks the indicator at once. A TranslateAnimation moves
        // only the drawing, not the layout position, so later slides must give their own
        // fromXDelta.
        translateAnimation.setDuration(0);
        animationSet.setFillAfter(true);
        animationSet.addAnimation(translateAnimation);
        mViewIndicator.startAnimation(animationSet);

        mTvAll.setOnClickListener(this);
        mTvRunning.setOnClickListener(this);
        mTvFinished.setOnClickListener(this);
        findViewById(R.id.iv_close).setOnClickListener(this);
    }

    @Override
    protected void initData() {
        mFragmentList = new ArrayList<>();
        mFragmentList.add(OrderListFragment.newInstance(0));
        mFragmentList.add(OrderListFragment.newInstance(1));
        mFragmentList.add(OrderListFragment.newInstance(2));


        mViewPager.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));
        // A limit of 2 keeps both neighbours of any page alive, so none of the three fragments is
        // torn down while switching.
        mViewPager.setOffscreenPageLimit(2);
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float v, int i2) {

            }

            @Override
            public void onPageSelected(int position) {
                // Previous must be captured before current is overwritten, since setTabSelected
                // reads both to pick the start and end of the slide.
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
     * 控制Tab选中
     */
    private void setTabSelected() {
        // Both fields start at 0, so reselecting the current page (or page 0 at start) skips the
        // animation and recolouring.
        if (mCurrentPosition == mPreviousPosition) {
            return;
        }
        //滑块宽度
        int indicatorWidth = mViewIndicator.getWidth();
        float fromXDelta = 0f;
        // Start point is the previous tab's centre minus half the indicator: centres are w/6, w/2
        // and 5w/6, e.g. w=1080 and a 46 px indicator give 157, 517 or 877.
        switch (mPreviousPosition) {
            case 0:
                mTvAll.setTextColor(getResources().getColor(R.color.color_black_222));
                fromXDelta = mScreenWidh / 6f - indicatorWidth / 2f;
                break;
            case 1:
                mTvRunning.setTextColor(getResources().getColor(R.color.color_black_222));
                fromXDelta = mScreenWidh / 2f - indicatorWidth / 2f;
                break;
            case 2:
                mTvFinished.setTextColor(getResources().getColor(R.color.color_black_222));
                fromXDelta = mScreenWidh / 6f * 5 - indicatorWidth / 2f;
                break;
        }
        //设置选中效果
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.setFillAfter(true);
        TranslateAnimation translateAnimation;
        // End points use int arithmetic, so they truncate: w=1000 gives 166 for tab 0 where the
        // start formula would give 166.67.
        switch (mCurrentPosition) {
            case 0:
                mTvAll.setTextColor(getResources().getColor(R.color.color_theme));
                translateAnimation = new TranslateAnimation(fromXDelta, mScreenWidh / 6 - indicatorWidth / 2, 0, 0);
                break;
            case 1:
                mTvRunning.setTextColor(getResources().getColor(R.color.color_theme));
                translateAnimation = new TranslateAnimation(fromXDelta, mScreenWidh / 2 - indicatorWidth / 2, 0, 0);
                break;
            case 2:
                mTvFinished.setTextColor(getResources().getColor(R.color.color_theme));
                translateAnimation = new TranslateAnimation(fromXDelta, mScreenWidh / 6 * 5 - indicatorWidth / 2, 0, 0);
                break;
            // Any position outside 0 to 2 slides to tab 0's spot without recolouring a label.
            default:
                translateAnimation = new TranslateAnimation(fromXDelta, mScreenWidh / 6 - indicatorWidth / 2, 0, 0);
                break;
        }
        translateAnimation.setDuration(mDuration);
        animationSet.addAnimation(translateAnimation);
        mViewIndicator.startAnimation(animationSet);
    }

    @Override
    public void onBackPressed() {
        // The result must be set before super finishes the activity, or the caller would not
        // receive it.
        setResult(IntentUtil.RESULT_CODE);
        super.onBackPressed();
    }

    @Override
    @Instrumented
    public void onClick(View view) {
        // Reports the click to the GrowingIO tracking agent before the view id is dispatched.
        VdsAgent.onClick(this, view);
        switch (view.getId()) {
            case R.id.iv_close:
                mRlTips.setVisibility(View.GONE);
                break;
            case R.id.tv_all://全部
                mViewPager.setCurrentItem(0);
                break;
            case R.id.tv_running://进行中
                mViewPager.setCurrentItem(1);
                break;
            case R.id.tv_finished://已完成
                mViewPager.setCurrentItem(2);
                break;
            default:
                break;
        }
    }

    /**
     * Reads the outer mFragmentList directly, so it must be filled before the adapter is first
     * asked for items; a null list yields no pages.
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
