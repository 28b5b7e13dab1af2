/*
 * Callbacks for displaying renewal details from a RenewalInfoEntitiy and for reporting that the
 * renewal application succeeded.
 */
package com.fenlerix.dayi.business.purchase.ui.view;

import com.fenlerix.dayi.business.entity.RenewalInfoEntitiy;
import com.fenlerix.dayi.framework.base.BaseView;

public interface ApplyRenewalView extends BaseView {

    void showRenewalInfo(RenewalInfoEntitiy entity);

    void applySuccess();
}
