/*
 * Shows a three-tab pager of AgencySalesFragment lists for either agency sales or agency
 * purchases, with a tip bar showing the agency quota and a sliding indicator under the tab labels.
 * initUI reads the screen width, fills the quota text and moves the indicator under the first tab.
 * initData picks "sale" or "purchase" from the int extra, builds the three fragments and attaches
 * the adapter and a page listener. Any page change, whether swiped or started by a tab click,
 * passes through onPageSelected into setTabSelected, which recolours the labels and slides the
 * indicator. mScreenWidh is set in initUI and read by every indicator animation, so it must be set
 * before a page is selected.
 */
package com.fenlerix.dayi.business.purchase.ui.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.Html;
import android.view.View;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.fenlerix.dayi.R;
import com.fenlerix.dayi.business.purchase.ui.fragment.AgencySalesFragment;
import com.fenlerix.dayi.framework.base.BaseAct;
import com.fenlerix.dayi.framework.utils.DoubleUtil;
import com.fenlerix.dayi.framework.utils.IntentUtil;
import com.fenlerix.dayi.framework.utils.ScreenUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.ArrayList;
import java.util.List;

/**
 * 代售代采 页面
 */
public class AgencySalesActivity extends BaseAct implements View.OnClickListener {
    @BindView(R.id.tv_prepare_agent)
    TextView mTvPrepareAgent;
    @BindView(R.id.tv_agented)
    TextView mTvAgented;
    @BindView(R.id.tv_finished)
    TextView mTvFinished;
    @BindView(R.id.view_indicator)
    View mViewIndicator;
    @BindView(R.id.rl_tips)
    RelativeLayout mRlTips;
    @BindView(R.id.tv_agency_payment)
    TextView mTvAgencyPayment;
    @BindView(R.id.viewpager)
    ViewPager mViewPager;

    /**
     * Holds one fragment per tab, with index 0, 1 and 2 matching the tab positions used by
     * setTabSelected and onClick. It stays null until initData fills it, and the adapter copes
     * with that.
     */
    private List<Fragment> mFragmentList;
    /**
     * Screen width in pixels. The three tabs are treated as equal thirds, so their centres sit at
     * 1/6, 1/2 and 5/6 of this width.
     */
    private int mScreenWidh;    //获取分辨率宽度
    /**
     * Both start at 0, matching the first tab that initUI marks with the indicator.
     */
    private int mPreviousPosition, mCurrentPosition;  //上一页，当前页
    private int mDuration = 200;          //动画持续时间
    /**
     * 1, which is also the default when the extra is absent, means sales. Any other value means
     * purchases.
     */
    private int mType;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_agency_sales;
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void initUI() {
        initTitleView();
        mScreenWidh = ScreenUtils.getScreenWidth(this);

        // The quota arrives as a string extra. It is number-formatted and wrapped in an HTML font
        // tag so that only the amount is drawn in the highlight colour.
        mTvAgencyPayment.setText(Html.fromHtml("您当前可代理额度为<font color = '#2976f4'>"
                +DoubleUtil.doubleFormatStr(getIntent().getStringExtra("STRING_KEY"))+"</font>元"));

        // A zero-length animation places the indicator under the first tab as soon as the screen
        // is built.
        mViewIndicator.startAnimation(initAnim());
        mTvPrepareAgent.setOnClickListener(this);
        mTvAgented.setOnClickListener(this);
        mTvFinished.setOnClickListener(this);
        findViewById(R.id.iv_close).setOnClickListener(this);
    }

    /**
     * Builds a zero-duration translate with fillAfter, so the indicator jumps to its offset and
     * stays there. The offset is the first tab's centre minus 16 units of a 750-wide design. For
     * example, a width of 1080 gives 180 - 23.04 = 156.96 px.
     */
    private AnimationSet initAnim() {
        //指示器初始位置：第一个标签中心，按750宽设计稿左移16
        float width = mScreenWidh / 6f - mScreenWidh / 750f * 16;
        AnimationSet animationSet = new AnimationSet(true);
        TranslateAnimation animation = new TranslateAnimation(0, width, 0, 0);
        animation.setDuration(0);
        animationSet.setFillAfter(true);
        animationSet.addAnimation(animation);
        return animationSet;
    }

    @Override
    protected void initData() {
        mType = getIntent().getIntExtra("INT_KEY", 1);
        String type;
        // The type string chosen here is passed to every fragment, and the title follows the same
        // choice.
        if (1 == mType){
            mTvTitle.setText(getString(R.string.agency_sales));
            type = "sale";
        }else {
            mTvTitle.setText(getString(R.string.agency_purchase));
            type = "purchase";
        }
        mFragmentList = new ArrayList<>();
        // The order of these adds fixes which list appears under each tab label.
        mFragmentList.add(AgencySalesFragment.newInstance(type,"ready"));
        mFragmentList.add(AgencySalesFragment.newInstance(type,"over"));
        mFragmentList.add(AgencySalesFragment.newInstance(type,"end"));

        mViewPager.setAdapter( new MyPagerAdapter(getSupportFragmentManager()));
        // With only three pages, a limit of 2 keeps every fragment alive, so switching tabs never
        // rebuilds a list.
        mViewPager.setOffscreenPageLimit(2);
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The old current position must be copied before it is overwritten, because
                // setTabSelected animates from previous to current.
                mPreviousPosition = mCurrentPosition;
                mCurrentPosition = position;
                setTabSelected();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void onBackPressed() {
        // The result code is set before super.onBackPressed() finishes the activity, so the caller
        // receives it.
        setResult(IntentUtil.RESULT_CODE);
        super.onBackPressed();
    }

    /**
     * Restores the previous tab's text colour and takes its centre minus half the indicator width
     * as the start X. It then colours the new tab and slides the indicator to that tab's centre.
     * For a width of 1080 and an indicator of 60, the targets are 150, 510 and 870. The end values
     * use integer division, so they are whole pixels, while the start values keep fractions.
     */
    private void setTabSelected() {
        // Re-selecting the same page changes nothing and starts no animation.
        if (mCurrentPosition == mPreviousPosition) return;
        int indicatorWidth = mViewIndicator.getWidth();
        // Stays 0 if the previous position is outside 0 to 2.
        float startX = 0;
        switch (mPreviousPosition) {
            case 0:
                mTvPrepareAgent.setTextColor(getResources().getColor(R.color.color_black_222));
                startX = mScreenWidh / 6f - indicatorWidth / 2f ;
                break;
            case 1:
                mTvAgented.setTextColor(getResources().getColor(R.color.color_black_222));
                startX = mScreenWidh / 2f - indicatorWidth / 2f ;
                break;
            case 2:
                mTvFinished.setTextColor(getResources().getColor(R.color.color_black_222));
                startX = mScreenWidh / 6f * 5 - indicatorWidth / 2f ;
                break;
        }
        TranslateAnimation translateAnimation = null;
        AnimationSet set = new AnimationSet(true);
        // Translate offsets do not move the view's layout position, so fillAfter is what keeps the
        // indicator at its end point. Each new animation starts from an absolute startX rather
        // than from where the last one ended.
        set.setFillAfter(true);
        switch (mCurrentPosition) {
            case 0:
                mTvPrepareAgent.setTextColor(getResources().getColor(R.color.color_theme));
                translateAnimation = new TranslateAnimation(startX, mScreenWidh / 6 - indicatorWidth / 2, 0, 0);
                break;
            case 1:
                mTvAgented.setTextColor(getResources().getColor(R.color.color_theme));
                translateAnimation = new TranslateAnimation(startX, mScreenWidh / 2 - indicatorWidth / 2, 0, 0);
                break;
            case 2:
                mTvFinished.setTextColor(getResources().getColor(R.color.color_theme));
                translateAnimation = new TranslateAnimation(startX, mScreenWidh / 6 * 5 - indicatorWidth / 2, 0, 0);
                break;
            // An unexpected position falls back to the first tab's target without recolouring any
            // label.
            default:
                translateAnimation = new TranslateAnimation(startX, mScreenWidh / 6 - indicatorWidth / 2, 0, 0);
                break;
        }
        translateAnimation.setDuration(mDuration);
        set.addAnimation(translateAnimation);
        mViewIndicator.startAnimation(set);
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // The three tab clicks only change the pager page. Colours and the indicator follow
        // through onPageSelected. The close icon hides the quota tip bar.
        switch (v.getId()) {
            case R.id.tv_prepare_agent:
                mViewPager.setCurrentItem(0);
                break;
            case R.id.tv_agented:
                mViewPager.setCurrentItem(1);
                break;
            case R.id.tv_finished:
                mViewPager.setCurrentItem(2);
                break;
            case R.id.iv_close:
                mRlTips.setVisibility(View.GONE);
                break;
        }
    }
    /**
     * Serves fragments straight from mFragmentList. Before initData sets the list, getCount
     * reports 0, so the pager never asks for an item.
     */
    public class MyPagerAdapter extends FragmentStatePagerAdapter {
        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            if (mFragmentList == null) return null;
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            if (mFragmentList == null) return 0;
            return mFragmentList.size();
        }
    }
}
