/*
 * Single callback through which a screen receives one page of information entries wrapped in a
 * paging entity.
 */
package com.fenlerix.dayi.business.home.ui.view;

import com.fenlerix.dayi.business.entity.InformationEntity;
import com.fenlerix.dayi.framework.base.BasePageEntity;
import com.fenlerix.dayi.framework.base.BaseView;

public interface InformationPageView extends BaseView {
    void showInformationList(BasePageEntity<InformationEntity> entitys);
}
