/*
 * Callbacks for a market screen: it receives a page of market entries, the chart data for a
 * product, or a signal that there is nothing to show.
 */
package com.fenlerix.dayi.business.home.ui.view;

import com.fenlerix.dayi.business.entity.BrandsChartEntity;
import com.fenlerix.dayi.business.entity.MarketEntity;
import com.fenlerix.dayi.framework.base.BasePageEntity;
import com.fenlerix.dayi.framework.base.BaseView;

public interface MarketView extends BaseView {
    void showMarketList(BasePageEntity<MarketEntity> pageEntity);
    void showProductChartInfo(BrandsChartEntity brandsChartEntity);
    void showNoData();
}
