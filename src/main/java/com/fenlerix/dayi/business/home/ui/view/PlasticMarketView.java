/*
 * Single callback through which a screen receives the chart data for an index.
 */
package com.fenlerix.dayi.business.home.ui.view;

import com.fenlerix.dayi.business.entity.BrandsChartEntity;
import com.fenlerix.dayi.framework.base.BaseView;

public interface PlasticMarketView extends BaseView {
    void showIndexChartInfo(BrandsChartEntity brandsChartEntity);
}
