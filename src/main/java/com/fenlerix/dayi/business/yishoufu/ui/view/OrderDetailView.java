/*
 * Callback that hands an OrderDetailEntity to the screen, with loading and error states inherited
 * from BaseView.
 */
package com.fenlerix.dayi.business.yishoufu.ui.view;

import com.fenlerix.dayi.business.entity.OrderDetailEntity;
import com.fenlerix.dayi.framework.base.BaseView;

public interface OrderDetailView extends BaseView {

    void showOrderDetail(OrderDetailEntity orderDetailEntity);
}
