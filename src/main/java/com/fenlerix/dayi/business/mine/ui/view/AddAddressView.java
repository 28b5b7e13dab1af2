/*
 * A BaseView that the address editor implements to receive one delivery address as an
 * AddressDetailEntity, and to be told that a deletion or a change succeeded.
 */
package com.fenlerix.dayi.business.mine.ui.view;

import com.fenlerix.dayi.business.entity.AddressDetailEntity;
import com.fenlerix.dayi.framework.base.BaseView;

public interface AddAddressView extends BaseView {
    /**
     *收货详细地址 返回
     *
     */
    void onAddressInfoBack(AddressDetailEntity entity);

    /**
     *删除 返回
     *
     */
    void onDeleteSuccess();
    /**
     *修改 返回
     *
     */
    void onModifySuccess();
}
