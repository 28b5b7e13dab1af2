/*
 * Callbacks to display a ConfirmAgencyEntity and to report that the confirmation succeeded,
 * alongside BaseView's loading and state methods.
 */
package com.fenlerix.dayi.business.yishoufu.ui.view;

import com.fenlerix.dayi.business.entity.ConfirmAgencyEntity;
import com.fenlerix.dayi.framework.base.BaseView;

/**
 *  确认代理
 */
public interface ConfirmAgencyView extends BaseView{

    void showConfirmAgencyInfo(ConfirmAgencyEntity confirmAgencyEntity);

    void success();
}
