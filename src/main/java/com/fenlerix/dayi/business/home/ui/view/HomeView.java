/*
 * Callbacks a home screen implements to receive a list of banner advertisements and a list of
 * information entries to display.
 */
package com.fenlerix.dayi.business.home.ui.view;

import com.fenlerix.dayi.business.entity.AdvertiseEntity;
import com.fenlerix.dayi.business.entity.InformationEntity;
import com.fenlerix.dayi.framework.base.BaseView;

import java.util.List;

public interface HomeView extends BaseView {
    void showBanner(List<AdvertiseEntity> list);
    void showInformation(List<InformationEntity> list);
}
