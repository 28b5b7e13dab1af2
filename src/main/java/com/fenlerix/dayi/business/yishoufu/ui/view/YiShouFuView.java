/*
 * Callback that hands a YiShouFuIndexEntity to the screen, with BaseView supplying the loading and
 * error states.
 */
package com.fenlerix.dayi.business.yishoufu.ui.view;

import com.fenlerix.dayi.business.entity.YiShouFuIndexEntity;
import com.fenlerix.dayi.framework.base.BaseView;

public interface YiShouFuView extends BaseView{

    void showIndexInfo(YiShouFuIndexEntity yiShouFuIndexEntity);
}
