/*
 * Shows a trade log split over four tabs, each an ElectricityTradeLogListFragment in a ViewPager,
 * with a sliding indicator under the selected tab and a date-range label. Tapping a tab label
 * moves the pager. onPageSelected then records the old and new positions, and setTabSelected
 * recolours the labels, slides the indicator from the old tab's centre to the new one and shows
 * the new fragment's own range. Tapping the time row opens a BottomTime1PopupDialog whose
 * onDaySelect callback builds a range ending now and hands it to the fragment on screen.
 * setTabSelected relies on mScreenWidh, which is set in initUI.
 */
package com.fenlerix.dayi.business.mine.ui.activity;

import android.app.Dialog;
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
import com.fenlerix.dayi.business.mine.ui.fragment.ElectricityTradeLogListFragment;
import com.fenlerix.dayi.framework.base.BaseAct;
import com.fenlerix.dayi.framework.utils.DateUtil;
import com.fenlerix.dayi.framework.utils.ScreenUtils;
import com.fenlerix.dayi.framework.utils.StringUtil;
import com.fenlerix.dayi.framework.widget.BottomTime1PopupDialog;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能：电子交易资金流水
 */
public class ElectricityTradeLogActivity extends BaseAct implements View.OnClickListener, BottomTime1PopupDialog.onItemClickListener {
    /**
     * One fragment per tab; the list index equals both the pager position and the tab index, 0 to
     * 3.
     */
    private List<ElectricityTradeLogListFragment> mFragmentList;
    private int mCurrentPosition;
    /**
     * Position before the last page change, used to slide the indicator from where it was.
     */
    private int mPreviousPosition;
    /**
     * Indicator slide time in milliseconds for tab changes.
     */
    private int mDuration = 200;
    private int mScreenWidh;

    @BindView(R.id.tv_all)
    TextView mTvAll;
    @BindView(R.id.tv_electricity_trade)
    TextView mTvUnderReview;
    @BindView(R.id.tv_agency_sales)
    TextView mTvPassed;
    @BindView(R.id.tv_agency_purchase)
    TextView mTvFinished;
    @BindView(R.id.view_indicator)
    View mViewIndicator;
    @BindView(R.id.viewpager)
    ViewPager mViewPager;
    @BindView(R.id.tv_time)
    TextView mTvTime;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_electricity_trade_log;
    }

    @Override
    protected void initPresenter() {
    }

    @Override
    protected void initUI() {
        initTitleView();
        mTvTitle.setText(getString(R.string.commerce_trade));
        mScreenWidh = ScreenUtils.getScreenWidth(this);
        // Initial indicator offset: an eighth of the width, which is the first tab's centre, minus
        // 16 units of a 750-wide scale. At 1080 px that gives 135 - 23.04 = 111.96.
        float w = mScreenWidh / 8.0f - mScreenWidh / 750.0f * 16.0f;
        AnimationSet animationSet = new AnimationSet(true);
        TranslateAnimation translateAnimation = new TranslateAnimation(0, w, 0, 0);
        // A zero duration with fill-after parks the indicator at that offset at once and keeps it
        // there.
        translateAnimation.setDuration(0);
        animationSet.setFillAfter(true);
        animationSet.addAnimation(translateAnimation);
        mViewIndicator.startAnimation(animationSet);
        mTvAll.setOnClickListener(this);
        mTvUnderReview.setOnClickListener(this);
        mTvPassed.setOnClickListener(this);
        mTvFinished.setOnClickListener(this);
        findViewById(R.id.ll_time).setOnClickListener(this);
    }

    @Override
    protected void initData() {
        mFragmentList = new ArrayList<>();
        mFragmentList.add(ElectricityTradeLogListFragment.newInstance(-1));
        mFragmentList.add(ElectricityTradeLogListFragment.newInstance(0));
        mFragmentList.add(ElectricityTradeLogListFragment.newInstance(1));
        mFragmentList.add(ElectricityTradeLogListFragment.newInstance(2));
        mViewPager.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));
        // A limit of 3 keeps all four pages attached, so no fragment is torn down while the user
        // switches tabs.
        mViewPager.setOffscreenPageLimit(3);
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                // The previous position must be saved before the current one is overwritten;
                // otherwise setTabSelected would see both as equal and return early.
                mPreviousPosition = mCurrentPosition;
                mCurrentPosition = position;
                setTabSelected();
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // The initial call only sets the label; the fragments are not told about this range.
        setTimeQuantum(5, 3, true);
    }

    private void setTabSelected() {
        if (mCurrentPosition == mPreviousPosition) return;
        float fromXDelta = 0;
        float toXDelta = 0;
        // Tab i's centre is (2i+1)/8 of the screen width; subtracting half the indicator width
        // gives the indicator's left offset.
        int x = mViewIndicator.getWidth();
        switch (mPreviousPosition) {
            case 0:
                mTvAll.setTextColor(getResources().getColor(R.color.color_black_222));
                fromXDelta = mScreenWidh / 8.0f - x / 2.0f;
                break;
            case 1:
                mTvUnderReview.setTextColor(getResources().getColor(R.color.color_black_222));
                fromXDelta = mScreenWidh / 8.0f * 3.0f - x / 2.0f;
                break;
            case 2:
                mTvPassed.setTextColor(getResources().getColor(R.color.color_black_222));
                fromXDelta = mScreenWidh / 8.0f * 5.0f - x / 2.0f;
                break;
            case 3:
                mTvFinished.setTextColor(getResources().getColor(R.color.color_black_222));
                fromXDelta = mScreenWidh / 8.0f * 7.0f - x / 2.0f;
                break;
        }
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.setFillAfter(true);
        TranslateAnimation translateAnimation = null;
        switch (mCurrentPosition) {
            case 0:
                mTvAll.setTextColor(getResources().getColor(R.color.color_theme));
                // Targets use integer division, so they round down. For example, width 1082 with
                // an indicator of 40 gives 135 - 20 = 115, where the float form used for
                // fromXDelta gives 115.25.
                toXDelta = mScreenWidh / 8 - x / 2;
                translateAnimation = new TranslateAnimation(fromXDelta, toXDelta, 0, 0);
                break;
            case 1:
                mTvUnderReview.setTextColor(getResources().getColor(R.color.color_theme));
                toXDelta = mScreenWidh / 8 * 3 - x / 2;
                translateAnimation = new TranslateAnimation(fromXDelta, toXDelta, 0, 0);
                break;
            case 2:
                mTvPassed.setTextColor(getResources().getColor(R.color.color_theme));
                toXDelta = mScreenWidh / 8 * 5 - x / 2;
                translateAnimation = new TranslateAnimation(fromXDelta, toXDelta, 0, 0);
                break;
            case 3:
                mTvFinished.setTextColor(getResources().getColor(R.color.color_theme));
                toXDelta = mScreenWidh / 8 * 7 - x / 2;
                translateAnimation = new TranslateAnimation(fromXDelta, toXDelta, 0, 0);
                break;
            // Any other position falls back to the first tab's offset and leaves no tab label
            // highlighted.
            default:
                toXDelta = mScreenWidh / 8 - x / 2;
                translateAnimation = new TranslateAnimation(fromXDelta, toXDelta, 0, 0);
        }
        translateAnimation.setDuration(mDuration);
        animationSet.addAnimation(translateAnimation);
        mViewIndicator.startAnimation(animationSet);
        // Each fragment reports its own range, so the label follows the selected tab rather than
        // the last pick.
        String timeStr = mFragmentList.get(mCurrentPosition).getTimePuantum();
        mTvTime.setText(timeStr);
    }

    /**
     * 底部弹出框的发报的自定义时间日期选择
     *
     * @param day  日期
     * @param type 是否选取时间的类型
     */
    @Override
    public void onDaySelect(int day, int type) {
        setTimeQuantum(day, type, false);
    }

    private void setTimeQuantum(int day, int type, boolean isInnit) {
        // The range runs from the date DateUtil derives from day and type up to the current time;
        // both ends are strings.
        String start = DateUtil.getPreDaysDate(day, type);
        String end = DateUtil.dateFormat(System.currentTimeMillis());
        String time = StringUtil.appendStr(start, " 至 ", end);
        mTvTime.setText(time);
        // Only the fragment on screen gets the new range; the other fragments keep theirs.
        if (!isInnit)
            mFragmentList.get(mCurrentPosition).setDate(start, end);
    }

    @Override
    @Instrumented
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        switch (view.getId()) {
            case R.id.tv_all:
                mViewPager.setCurrentItem(0);
                break;
            case R.id.tv_electricity_trade:
                mViewPager.setCurrentItem(1);
                break;
            case R.id.tv_agency_sales:
                mViewPager.setCurrentItem(2);
                break;
            case R.id.tv_agency_purchase:
                mViewPager.setCurrentItem(3);
                break;
            case R.id.ll_time:
                showSelectTime();
                break;
            default:
                break;
        }
    }

    private void showSelectTime() {
        // A new dialog is built on each tap, styled with BottomPopupDialog, and it reports picks
        // back through onDaySelect.
        final BottomTime1PopupDialog dialog = new BottomTime1PopupDialog(this, R.style.BottomPopupDialog);
        dialog.setOnClickListener(this);
        dialog.initView(this);
        dialog.setOnClickListener(this);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        VdsAgent.showDialog((Dialog) dialog);
    }

    /**
     * Pager adapter over mFragmentList; as an inner class it reads the activity's list directly.
     */
    public class MyPagerAdapter extends FragmentStatePagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Until initData fills the list, the adapter reports zero pages and no fragment.
            return mFragmentList == null ? null : mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList == null ? 0 : mFragmentList.size();
        }
    }
}
