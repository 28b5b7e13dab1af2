/*
 * Drives the home screen by fetching the banner list and the home information through the shared
 * HomeModel and pushing the results into a HomeView. The two requests are independent and each
 * hides the loading indicator when it finishes, whether it succeeds or fails, so the first one to
 * return ends it. Failures appear as a toast built with mContext, and login interception is
 * forwarded to the view.
 */
package com.fenlerix.dayi.business.home.presenter;

import com.fenlerix.dayi.business.entity.AdvertiseEntity;
import com.fenlerix.dayi.business.entity.HomeInformationEntity;
import com.fenlerix.dayi.business.home.model.HomeModel;
import com.fenlerix.dayi.business.home.ui.view.HomeView;
import com.fenlerix.dayi.framework.base.BaseEntity;
import com.fenlerix.dayi.framework.base.BasePresenterImpl;
import com.fenlerix.dayi.framework.http.callback.RequestCallBack;
import com.fenlerix.dayi.framework.utils.ToastUtil;

public class HomePresenter extends BasePresenterImpl<HomeView, HomeModel> {

    public HomePresenter(HomeView mView) {
        super(mView);
    }

    @Override
    public void initModel() {
        mModel = HomeModel.getInstance();
    }

    /**
     * 获取轮播图
     */
    public void getBannerList() {
        mModel.getBannerList(new RequestCallBack<BaseEntity<AdvertiseEntity>>() {
            @Override
            public void onSuccess(BaseEntity<AdvertiseEntity> entity) {
                mView.hideLoading();
                // Banners come from getItems, the list form of the response, whereas
                // getHomeInformation below reads the single getItem.
                mView.showBanner(entity.getItems());
            }

            @Override
            public void onError(String msg) {
                mView.hideLoading();
                ToastUtil.show(mContext, msg);
            }

            @Override
            public void onLoginIntercept() {
                mView.loginInterceptor();
            }
        });
    }

    /**
     * 获取 首页 资讯
     */
    public void getHomeInformation() {
        mModel.getHomeInformation(new RequestCallBack<BaseEntity<HomeInformationEntity>>() {
            @Override
            public void onSuccess(BaseEntity<HomeInformationEntity> entity) {
                mView.hideLoading();
                // Only getMarketList of the returned entity is passed on to the view.
                mView.showInformation(entity.getItem().getMarketList());
            }

            @Override
            public void onError(String msg) {
                mView.hideLoading();
                ToastUtil.show(mContext, msg);
            }

            @Override
            public void onLoginIntercept() {
                mView.loginInterceptor();
            }
        });
    }

}
