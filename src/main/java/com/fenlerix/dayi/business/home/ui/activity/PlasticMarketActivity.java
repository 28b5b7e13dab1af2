/*
 * Shows one MarketFragment page per product name in the presenter's chart info, with a row of tabs
 * in a horizontal scroller kept in step with a ViewPager. initData sets up the lists and the
 * page-change listener, then asks the presenter for chart info. showIndexChartInfo builds a tab
 * and a fragment for each product at the same index, so tab i always matches page i. Tapping a tab
 * or swiping a page both move the selected style through mCurrentBrandsTab.
 */
package com.fenlerix.dayi.business.home.ui.activity;

import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.fenlerix.dayi.R;
import com.fenlerix.dayi.business.entity.BrandsChartEntity;
import com.fenlerix.dayi.business.home.presenter.PlasticMarketPresenter;
import com.fenlerix.dayi.business.home.ui.fragment.MarketFragment;
import com.fenlerix.dayi.business.home.ui.view.PlasticMarketView;
import com.fenlerix.dayi.business.home.widget.BrandsTabView;
import com.fenlerix.dayi.framework.base.BaseActivity;
import com.fenlerix.dayi.framework.utils.ScreenUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.ArrayList;
import java.util.List;

/**
 * 塑料市场界面
 */

public class PlasticMarketActivity extends BaseActivity<PlasticMarketPresenter> implements PlasticMarketView {

    @BindView(R.id.hscrollv_product) HorizontalScrollView mHScrollVProduct;
    @BindView(R.id.ll_product) LinearLayout mLlProduct;
    @BindView(R.id.viewpager) ViewPager mViewPager;

    /**
     * Parallel to mBrandsTabViewList: the entries at the same index belong to the same product.
     */
    private List<MarketFragment> mFragmentList;
    private List<BrandsTabView> mBrandsTabViewList;
    /**
     * Null until showIndexChartInfo receives at least one product; after that it always points at
     * the selected tab.
     */
    private BrandsTabView mCurrentBrandsTab;

    @Override
    protected void initPresenter() {
        mPresenter = new PlasticMarketPresenter(this);
    }

    @Override
    protected void initUI() {
    }

    @Override
    protected void initData() {
        mBrandsTabViewList = new ArrayList<>();
        mFragmentList = new ArrayList<>();

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int i) {
                // 修改品牌的选中样式
                mCurrentBrandsTab.setSelStyle(false);
                // 更换当前选中品牌
                mCurrentBrandsTab = mBrandsTabViewList.get(i);
                mCurrentBrandsTab.setSelStyle(true);

                // From page 3 onward, the tab row is scrolled right by half the screen width (540
                // for a width of 1080), so later tabs are in view. Pages 0 to 2 scroll it back to
                // the start.
                if (i > 2)
                    mHScrollVProduct.scrollTo(ScreenUtils.getScreenWidth(PlasticMarketActivity.this) / 2, 0);
                else
                    mHScrollVProduct.scrollTo(0, 0);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // Keeps up to three pages on each side of the current one alive.
        mViewPager.setOffscreenPageLimit(3);
        // The presenter answers through showIndexChartInfo, which builds the tabs and pages.
        mPresenter.getChartIndexInfo();
    }

    @Override
    protected void reload() {
        // Repeats the whole setup: it creates fresh lists, registers a listener and requests chart
        // info again.
        initData();
    }

    @Override
    public void showIndexChartInfo(BrandsChartEntity info) {
        String[] brandsArray = info.getProduct();
        // With a null or empty product array, no tabs and no pager adapter are created.
        if (brandsArray == null || brandsArray.length <= 0) return;

        BrandsTabView brandsTabView = null;
        for (int i = 0 ; i < brandsArray.length ; i++){
            String brand = brandsArray[i];
            // The first product's tab is created selected and becomes mCurrentBrandsTab.
            if (i == 0) {
                brandsTabView = new BrandsTabView(this, brand, true);
                mCurrentBrandsTab = brandsTabView;
            } else {
                brandsTabView = new BrandsTabView(this, brand, false);
            }
            mBrandsTabViewList.add(brandsTabView);
            // Local copies, so the click listener keeps this iteration's tab and index.
            BrandsTabView finalBrandsTabView = brandsTabView;
            int finalI = i;
            brandsTabView.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View view) {
                    VdsAgent.onClick(this, view);
                    // 修改品牌的选中样式
                    mCurrentBrandsTab.setSelStyle(false);
                    // 更换当前选中品牌
                    mCurrentBrandsTab = finalBrandsTabView;
                    mCurrentBrandsTab.setSelStyle(true);
                    // Changing the page also fires onPageSelected, which repeats the style swap on
                    // the same tab and adjusts the scroll position.
                    mViewPager.setCurrentItem(finalI);
                }
            });
            mLlProduct.addView(brandsTabView);
            mFragmentList.add(MarketFragment.getInstance(brand));
        }

        // The adapter is set only after both lists are filled, so getCount sees every product.
        mViewPager.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_plastic_market;
    }

    /**
     * ViewPager适配器
     */
    public class MyPagerAdapter extends FragmentStatePagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int i) {
            return mFragmentList == null ? null : mFragmentList.get(i);
        }

        @Override
        public int getCount() {
            return mFragmentList == null ? 0 : mFragmentList.size();
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // POSITION_NONE makes the pager recreate every page after notifyDataSetChanged,
            // instead of keeping existing fragments.
            return POSITION_NONE;
        }
    }
}
