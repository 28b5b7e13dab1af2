/*
 * Loads the market list for a brand and that brand's chart through the shared HomeModel and shows
 * both in a MarketView. List requests are numbered by mListRequest, so only the answer to the
 * latest getMarketList call updates the list, while chart requests carry no number. Errors and
 * login interception go straight to the view.
 */
package com.fenlerix.dayi.business.home.presenter;

import com.fenlerix.dayi.business.entity.BrandsChartEntity;
import com.fenlerix.dayi.business.entity.MarketEntity;
import com.fenlerix.dayi.business.home.model.HomeModel;
import com.fenlerix.dayi.business.home.ui.view.MarketView;
import com.fenlerix.dayi.framework.base.BaseEntity;
import com.fenlerix.dayi.framework.base.BasePageEntity;
import com.fenlerix.dayi.framework.base.BasePresenterImpl;
import com.fenlerix.dayi.framework.http.callback.RequestCallBack;

public class MarketPresenter extends BasePresenterImpl<MarketView, HomeModel> {

    /**
     * Counts list requests; an answer that a newer request (another tab) has overtaken is dropped.
     */
    private int mListRequest;

    public MarketPresenter(MarketView mView) {
        super(mView);
    }

    @Override
    public void initModel() {
        mModel = HomeModel.getInstance();
    }

    /**
     * 获取 品牌 列表
     *
     * @param brandsName
     * @param price
     * @param pageNo
     * @param pageSize
     */
    public void getMarketList(String brandsName, int price, int pageNo, int pageSize) {
        // Increments the shared counter and keeps this call's number; any later call raises the
        // counter again, which is how an older answer recognises that it has been overtaken.
        final int request = ++mListRequest;
        mModel.getMarketList(brandsName, price, pageNo, pageSize, new RequestCallBack<BaseEntity<BasePageEntity<MarketEntity>>>() {
            @Override
            public void onSuccess(BaseEntity<BasePageEntity<MarketEntity>> entity) {
                // Example: call 1 is followed by call 2 before it returns; when the answer to 1
                // arrives the counter is 2, so that answer is discarded and only the answer to 2
                // reaches the view.
                if (request != mListRequest) {
                    return;
                }
                // showDataView runs for both outcomes; a total of 0 then calls showNoData instead
                // of showMarketList.
                mView.showDataView();
                if (entity.getItem().getTotalCount() == 0) {
                    mView.showNoData();
                } else {
                    mView.showMarketList(entity.getItem());
                }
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

    /**
     * 获取市场品牌图表
     *
     * @param brand
     */
    public void getChartDataByBrands(String brand) {
        mModel.getChartDataByBrands(brand, new RequestCallBack<BaseEntity<BrandsChartEntity>>() {
            @Override
            public void onSuccess(BaseEntity<BrandsChartEntity> entity) {
                // Chart answers carry no request number; each one that arrives hides loading and
                // is shown.
                mView.hideLoading();
                mView.showProductChartInfo(entity.getItem());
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
