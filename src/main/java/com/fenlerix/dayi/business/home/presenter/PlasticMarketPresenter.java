/*
 * Fetches the market index chart through the shared HomeModel and shows it in a PlasticMarketView,
 * switching to the data view on success and to the error view on failure.
 */
package com.fenlerix.dayi.business.home.presenter;

import com.fenlerix.dayi.business.entity.BrandsChartEntity;
import com.fenlerix.dayi.business.home.model.HomeModel;
import com.fenlerix.dayi.business.home.ui.view.PlasticMarketView;
import com.fenlerix.dayi.framework.base.BaseEntity;
import com.fenlerix.dayi.framework.base.BasePresenterImpl;
import com.fenlerix.dayi.framework.http.callback.RequestCallBack;

public class PlasticMarketPresenter extends BasePresenterImpl<PlasticMarketView, HomeModel> {

    public PlasticMarketPresenter(PlasticMarketView mView) {
        super(mView);
    }

    @Override
    public void initModel() {
        mModel = HomeModel.getInstance();
    }

    /**
     * 获取市场指数图表
     */
    public void getChartIndexInfo() {
        mModel.getChartIndexInfo(new RequestCallBack<BaseEntity<BrandsChartEntity>>() {
            @Override
            public void onSuccess(BaseEntity<BrandsChartEntity> entity) {
                // showDataView is called before the chart is handed over, and the entity is passed
                // without any empty-result check.
                mView.showDataView();
                mView.showIndexChartInfo(entity.getItem());
            }

            @Override
            public void onError(String msg) {
                mView.showErrorView(msg);
            }

            @Override
            public void onLoginIntercept() {
                mView.loginInterceptor();
            }
        });
    }
}
