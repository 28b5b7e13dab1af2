/*
 * A BaseView that receives the data for the "mine" page as a MineEntity.
 */
package com.fenlerix.dayi.business.mine.ui.view;

import com.fenlerix.dayi.business.entity.MineEntity;
import com.fenlerix.dayi.framework.base.BaseView;

public interface MineView extends BaseView{
    /**
     *我的 返回
     *
     */
    void onGetMine(MineEntity entity);
}
