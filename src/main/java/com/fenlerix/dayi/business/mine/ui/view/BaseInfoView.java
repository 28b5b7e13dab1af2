/*
 * A BaseView that receives the basic-information data as a BaseInfoEntity and is told when a
 * change to it succeeds.
 */
package com.fenlerix.dayi.business.mine.ui.view;

import com.fenlerix.dayi.business.entity.BaseInfoEntity;
import com.fenlerix.dayi.framework.base.BaseView;

public interface BaseInfoView extends BaseView {
    /**
     *基本信息 返回
     *
     */
    void onBaseInfoBack(BaseInfoEntity baseInfoEntity);

    /**
     *修改 返回
     *
     */
    void onModifySuccess();
}
