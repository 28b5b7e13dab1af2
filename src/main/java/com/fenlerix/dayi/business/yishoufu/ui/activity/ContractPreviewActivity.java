/*
 * Shows a contract as a swipeable series of zoomable images. It reads a list of PicVoEntity from
 * the "OBJECT_KEY" extra and builds one PhotoView per entry, loaded from a fixed host plus the
 * entry's src, and feeds these to a ViewPager through ContractViewPagerAdapter. Alongside each
 * image it adds a small bar to an indicator row: the first bar gets the theme colour and the rest
 * are grey. The page-change listener then swaps the two colours between the previous and current
 * bar. The title bar and the status bar both get a light background.
 */
package com.fenlerix.dayi.business.yishoufu.ui.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.fenlerix.dayi.R;
import com.fenlerix.dayi.business.entity.PicVoEntity;
import com.fenlerix.dayi.business.yishoufu.ui.adapter.ContractViewPagerAdapter;
import com.fenlerix.dayi.framework.base.BaseAct;
import com.fenlerix.dayi.framework.utils.ImageLoaderUtil;
import com.fenlerix.dayi.framework.utils.ScreenUtils;
import com.fenlerix.dayi.framework.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

import uk.co.senab.photoview.PhotoView;

public class ContractPreviewActivity extends BaseAct {
    @BindView(R.id.ll_page_indicator)
    LinearLayout mLlPageIndicator;
    @BindView(R.id.viewpager)
    ViewPager mViewPager;
    private List<PicVoEntity> mUrlList;
    private List<View> mViews;
    private List<View> mIndicatorViews;
    private int mCurrentPosition = 0;
    private int mPreviousPosition;

    @Override
    protected void initPresenter() {

    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_contract_preview;
    }

    @Override
    protected void initUI() {
        initTitleView();
        mTvTitle.setText("合同预览");
        findViewById(R.id.rl_title).setBackgroundColor(getResources().getColor(R.color.color_bg_f5));
        StatusBarUtil.setLightModel(ContractPreviewActivity.this, R.color.color_bg_f5);
    }

    @Override
    protected void initData() {
        // The extra must be a serialized List of PicVoEntity; a null or empty list returns early,
        // so no adapter, bars or listener are set up.
        mUrlList = (List<PicVoEntity>) getIntent().getSerializableExtra("OBJECT_KEY");
        if (mUrlList == null || mUrlList.size() == 0) {
            return;
        }
        mViews = new ArrayList<>();
        mIndicatorViews = new ArrayList<>();
        for (int i = 0; i < mUrlList.size(); i++) {
            PicVoEntity picVoEntity = mUrlList.get(i);
            PhotoView photoView = new PhotoView(this);
            // The entry's src is appended directly to the host prefix, so it needs to supply its
            // own leading path separator.
            ImageLoaderUtil.loadImageView(this, "https://spot.example" + picVoEntity.getSrc(), photoView);
            mViews.add(photoView);
            View view = new View(this);
            // Each bar is 13 dp by 2 dp, while the margins of 5 are raw pixels.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ScreenUtils.dip2px(this, 13), ScreenUtils.dip2px(this, 2));
            params.setMargins(5, 5, 5, 5);
            view.setLayoutParams(params);
            if (i == 0) {
                view.setBackgroundColor(getResources().getColor(R.color.color_theme));
            } else {
                view.setBackgroundColor(getResources().getColor(R.color.color_bg_f0));
            }
            mLlPageIndicator.addView(view);
            mIndicatorViews.add(view);
        }
        // mViews and mIndicatorViews are filled in the same loop, so page i always matches bar i.
        mViewPager.setAdapter(new ContractViewPagerAdapter(mViews));
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // mCurrentPosition starts at 0 to match the first bar's initial colour; a swipe
                // from page 0 to page 1 turns bar 0 grey and bar 1 theme-coloured.
                mPreviousPosition = mCurrentPosition;
                mCurrentPosition = position;
                mIndicatorViews.get(mPreviousPosition).setBackgroundColor(getResources().getColor(R.color.color_bg_f0));
                mIndicatorViews.get(mCurrentPosition).setBackgroundColor(getResources().getColor(R.color.color_theme));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

}
