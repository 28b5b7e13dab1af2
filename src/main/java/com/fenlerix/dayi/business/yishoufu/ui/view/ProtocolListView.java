/*
 * Callback that hands a ProtocolEntity to the screen, with BaseView supplying the loading and
 * error states.
 */
package com.fenlerix.dayi.business.yishoufu.ui.view;

import com.fenlerix.dayi.business.entity.ProtocolEntity;
import com.fenlerix.dayi.framework.base.BaseView;

public interface ProtocolListView extends BaseView{

    void showProtoclList(ProtocolEntity protocolEntity);
}
