/*
 * A BaseView that has one callback, fired once the feedback has been sent.
 */
package com.fenlerix.dayi.business.mine.ui.view;

import com.fenlerix.dayi.framework.base.BaseView;

public interface SuggestionView extends BaseView {

    /**
     * 意见反馈 返回
     */
    void onSendMailBack();
}
