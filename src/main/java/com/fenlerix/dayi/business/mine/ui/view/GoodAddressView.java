/*
 * A BaseView that receives the delivery addresses as a list of AddressEntity items, so it can show
 * several at once.
 */
package com.fenlerix.dayi.business.mine.ui.view;

import com.fenlerix.dayi.business.entity.AddressEntity;
import com.fenlerix.dayi.framework.base.BaseView;

import java.util.List;

public interface GoodAddressView extends BaseView {
    /**
     *收货地址 返回
     *
     */
    void onAddressBack(List<AddressEntity> entities);
}
