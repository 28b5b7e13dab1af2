/*
 * Fetches the user's address data through MineModel and hands it to the view. An error message
 * becomes a toast, and a login requirement becomes a view callback.
 */
package com.fenlerix.dayi.business.mine.presenter;

import android.content.Context;

import com.fenlerix.dayi.business.entity.AddressEntity;
import com.fenlerix.dayi.business.mine.model.MineModel;
import com.fenlerix.dayi.business.mine.ui.view.GoodAddressView;
import com.fenlerix.dayi.framework.base.BaseEntity;
import com.fenlerix.dayi.framework.base.BasePresenterImpl;
import com.fenlerix.dayi.framework.http.callback.RequestCallBack;
import com.fenlerix.dayi.framework.utils.ToastUtil;

public class GoodAddressPresenterImpl extends BasePresenterImpl<GoodAddressView, MineModel> {
    public GoodAddressPresenterImpl(GoodAddressView view) {
        super(view);
    }

    public GoodAddressPresenterImpl(Context context, GoodAddressView view) {
        super(context, view);
    }

    @Override
    public void initModel() {
        this.mModel = new MineModel();
    }

    /**
     * No loading indicator is shown here, though both outcomes hide it.
     */
    public void getAddressList() {
        ((MineModel) this.mModel).getAddressList(new RequestCallBack<BaseEntity<AddressEntity>>() {
            public void onSuccess(BaseEntity<AddressEntity> addressEntityBaseEntity) {
                mView.hideLoading();
                // Reads getItems() rather than the getItem() that the other presenters use, so the
                // view receives whatever the response holds under getItems(), not a single
                // AddressEntity.
                mView.onAddressBack(addressEntityBaseEntity.getItems());
            }

            public void onError(String msg) {
                mView.hideLoading();
                ToastUtil.show(GoodAddressPresenterImpl.this.mContext, msg);
            }

            public void onLoginIntercept() {
                mView.loginInterceptor();
            }
        });
    }
}
