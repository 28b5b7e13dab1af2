/*
 * A screen implements this to receive a VersionEntity through showVersion.
 */
package com.fenlerix.dayi.business.mine.ui.view;

import com.fenlerix.dayi.business.entity.VersionEntity;
import com.fenlerix.dayi.framework.base.BaseView;

public interface AboutView extends BaseView {

    void showVersion(VersionEntity entity);

}
