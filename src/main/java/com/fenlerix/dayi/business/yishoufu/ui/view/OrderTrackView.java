/*
 * Callback that hands an OrderTrackEntity to the screen, with BaseView supplying the loading and
 * error states.
 */
package com.fenlerix.dayi.business.yishoufu.ui.view;

import com.fenlerix.dayi.business.entity.OrderTrackEntity;
import com.fenlerix.dayi.framework.base.BaseView;

public interface OrderTrackView extends BaseView {

    void showOrderTrack(OrderTrackEntity orderTrackEntity);
}
