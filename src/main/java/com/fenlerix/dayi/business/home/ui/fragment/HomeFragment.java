/*
 * Home screen fragment. A HomePresenter loads banner ads and an information list, then calls back
 * showBanner and showInformation, which fill the banner carousel and a vertical list of entries.
 * Pull-to-refresh repeats both presenter requests and sets mIsRefresh so that hideLoading can end
 * the refresh indicator. The banner's auto-scroll is paused and restarted with the fragment's
 * pause and resume. Shortcut clicks open other screens; inventory and sales send users without a
 * stored token to the login screen instead.
 */
package com.fenlerix.dayi.business.home.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenlerix.dayi.R;
import com.fenlerix.dayi.business.Utils.InformationUrlUtil;
import com.fenlerix.dayi.business.commonAct.WebViewActivity;
import com.fenlerix.dayi.business.entity.AdvertiseEntity;
import com.fenlerix.dayi.business.entity.InformationEntity;
import com.fenlerix.dayi.business.home.presenter.HomePresenter;
import com.fenlerix.dayi.business.home.ui.activity.DayiInformationListActivity1;
import com.fenlerix.dayi.business.home.ui.activity.InformationListActivity;
import com.fenlerix.dayi.business.home.ui.activity.PlasticMarketActivity;
import com.fenlerix.dayi.business.home.ui.activity.RealTimeInventoryActivity;
import com.fenlerix.dayi.business.home.ui.activity.SalesListActivity;
import com.fenlerix.dayi.business.home.ui.view.HomeView;
import com.fenlerix.dayi.business.login.ui.activity.LoginActivity;
import com.fenlerix.dayi.framework.base.BaseFragment;
import com.fenlerix.dayi.framework.utils.IntentUtil;
import com.fenlerix.dayi.framework.utils.SharedPreUtil;
import com.fenlerix.dayi.business.widget.WidgetHomeInfo;
import com.fenlerix.dayi.framework.widget.bannerview.BannerView;
import com.fenlerix.dayi.framework.widget.bannerview.BannerViewHolder;
import com.fenlerix.dayi.framework.widget.bannerview.VPHolderCreator;
import com.fenlerix.dayi.framework.widget.bannerview.VPViewHolder;
import com.fenlerix.dayi.framework.widget.pullRefresh.PullScrollView;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.List;

/**
 * 首页
 */
public class HomeFragment extends BaseFragment<HomePresenter> implements HomeView, PullScrollView.RefreshListener {
    @BindView(R.id.pull_scrollview)
    PullScrollView mPullScrollView;
    @BindView(R.id.ll_information)
    LinearLayout mLlInformation;
    @BindView(R.id.banner_view)
    BannerView mBannerView;

    /**
     * True only between a pull-to-refresh and the next hideLoading call, so loading that did not
     * start from a pull leaves the refresh indicator alone.
     */
    private boolean mIsRefresh = false;


    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new HomePresenter(this);
    }

    @Override
    protected void initUI() {
        mPullScrollView.setRefreshListener(this);
        mBannerView.setLayoutId(R.layout.banner_picture_layout);
        mBannerView.init();
    }

    @Override
    protected void initData() {
        // The two requests are issued independently, and their results arrive through showBanner
        // and showInformation.
        mPresenter.getBannerList();
        mPresenter.getHomeInformation();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops auto-scrolling while the fragment is paused; onResume restarts it.
        mBannerView.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        mBannerView.start();
    }

    @Override
    public void onRefresh() {
        // The flag is set before the requests so that the hideLoading which follows them completes
        // the pull indicator.
        mIsRefresh = true;
        mPresenter.getBannerList();
        mPresenter.getHomeInformation();
    }

    @Override
    public void showBanner(final List<AdvertiseEntity> advertiseEntityList) {
        // A null list leaves the banner as it was.
        if (advertiseEntityList != null) {
            // An empty list gets one blank AdvertiseEntity so the banner still has a page to show;
            // this adds to the caller's own list.
            if (advertiseEntityList.size() == 0) {
                advertiseEntityList.add(new AdvertiseEntity());
            }
            mBannerView.setBannerPageClickListener(new BannerView.BannerPageClickListener() {
                @Override
                public void onPageClick(View view, int position) {
                    // position indexes the same list that was passed to setPages, so the
                    // placeholder page 0 yields an entity whose link is checked below.
                    AdvertiseEntity entity = advertiseEntityList.get(position);
                    String imgLinkUrl = entity.getImgLinkUrl();
                    // Only links starting with "http", which also covers "https", open
                    // WebViewActivity; an empty or other link makes the click do nothing.
                    if (!TextUtils.isEmpty(imgLinkUrl) && imgLinkUrl.startsWith("http")) {
                        Bundle bundle = new Bundle();
                        bundle.putString("title", entity.getName());
                        bundle.putString("url", entity.getImgLinkUrl());
                        IntentUtil.jump(getContext(), WebViewActivity.class, bundle);
                    }

                }
            });
            mBannerView.setPages(advertiseEntityList, new VPHolderCreator<VPViewHolder>() {
                @Override
                public BannerViewHolder createViewHolder() {
                    return new BannerViewHolder();
                }
            });
            // Looping and auto-play are enabled only with two or more pages; for example, the
            // single placeholder page from an empty list gets setIsCanLoop(false).
            if (advertiseEntityList.size() > 1) {
                mBannerView.setIsCanLoop(true);
                mBannerView.start();
            } else {
                mBannerView.setIsCanLoop(false);
            }

        }
    }

    @Override
    public void showInformation(List<InformationEntity> list) {
        // Clearing first keeps a refresh from appending a second copy of the entries; the list
        // must be non-null or the loop throws NullPointerException.
        mLlInformation.removeAllViews();
        for (final InformationEntity informationEntity : list) {
            WidgetHomeInfo inoframation = new WidgetHomeInfo(getContext(), informationEntity.getTitle(), informationEntity.getAbstractText(), informationEntity.getAddtime());
            mLlInformation.addView(inoframation);
            inoframation.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    Bundle bundle = new Bundle();
                    // The detail URL comes from InformationUrlUtil using the entry id; the page
                    // title is the fixed industry-information string, not the entry's own title.
                    bundle.putString("url", InformationUrlUtil.getDetialUrl(2, informationEntity.getId()));
                    bundle.putString("title", getString(R.string.industry_information));
                    IntentUtil.jump(getContext(), WebViewActivity.class, bundle);
                }
            });
        }
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        // The first hideLoading after a refresh clears the flag and completes the pull indicator;
        // later calls only run the base behaviour.
        if (mIsRefresh) {
            mIsRefresh = false;
            mPullScrollView.setRefreshCompleted();
        }
    }

    /**
     * Handles the five shortcut views wired by HomeFragment_ViewBinding; any id not listed falls
     * through the switch with no action.
     */
    @OnClick({R.id.tv_inventory, R.id.tv_plastic_market, R.id.tv_sales, R.id.tv_dayi_dynamic, R.id.item_industry_information})
    @Instrumented
    public void onClick(View view) {
        // Reports the click to the GrowingIO VdsAgent before navigating.
        VdsAgent.onClick(this, view);
        switch (view.getId()) {
            case R.id.tv_inventory://实时库存
                // An empty or missing "TOKEN" preference counts as logged out, so the inventory
                // shortcut goes to LoginActivity instead.
                if (TextUtils.isEmpty(SharedPreUtil.getString(getContext(), "TOKEN")))
                    IntentUtil.jump(getContext(), LoginActivity.class);
                else
                    IntentUtil.jump(getContext(), RealTimeInventoryActivity.class);
                break;
            case R.id.tv_plastic_market://塑料市场+
                IntentUtil.jump(getContext(), PlasticMarketActivity.class);
                break;
            case R.id.tv_sales://近期销售
                // Same token check as the inventory shortcut.
                if (TextUtils.isEmpty(SharedPreUtil.getString(getContext(), "TOKEN")))
                    IntentUtil.jump(getContext(), LoginActivity.class);
                else
                    IntentUtil.jump(getContext(), SalesListActivity.class);
                break;
            case R.id.tv_dayi_dynamic://大宜动态
                IntentUtil.jump(getContext(), DayiInformationListActivity1.class);
                break;
            case R.id.item_industry_information://行业资讯
                IntentUtil.jump(getContext(), InformationListActivity.class);
        }
    }

}
