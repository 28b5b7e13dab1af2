/*
 * Callbacks to display termination details from a YiShouFuTerminationInfoEntity and to report that
 * the termination request succeeded.
 */
package com.fenlerix.dayi.business.yishoufu.ui.view;

import com.fenlerix.dayi.business.entity.YiShouFuTerminationInfoEntity;
import com.fenlerix.dayi.framework.base.BaseView;

public interface ApplyTerminationView extends BaseView{

    void showTerminationInfo(YiShouFuTerminationInfoEntity info);

    void success();
}
