/*
 * Loads the user's MineEntity through MineModel and delivers it to the view. Errors are shown as a
 * toast, and a login requirement is forwarded to the view.
 */
package com.fenlerix.dayi.business.mine.presenter;

import android.content.Context;

import com.fenlerix.dayi.business.entity.MineEntity;
import com.fenlerix.dayi.business.mine.model.MineModel;
import com.fenlerix.dayi.business.mine.ui.view.MineView;
import com.fenlerix.dayi.framework.base.BaseEntity;
import com.fenlerix.dayi.framework.base.BasePresenterImpl;
import com.fenlerix.dayi.framework.http.callback.RequestCallBack;
import com.fenlerix.dayi.framework.utils.ToastUtil;

public class MinePresenterImpl extends BasePresenterImpl<MineView, MineModel> {
    public MinePresenterImpl(MineView view) {
        super(view);
    }

    public MinePresenterImpl(Context context, MineView view) {
        super(context, view);
    }

    @Override
    public void initModel() {
        this.mModel = new MineModel();
    }

    /**
     * No showLoading call is made here, but both outcomes still call hideLoading.
     */
    public void getMine() {
        ((MineModel) this.mModel).getMine(new RequestCallBack<BaseEntity<MineEntity>>() {
            public void onSuccess(BaseEntity<MineEntity> mineEntityBaseEntity) {
                // The data reaches the view before hideLoading, so onGetMine runs while the
                // indicator may still be visible.
                mView.onGetMine(mineEntityBaseEntity.getItem());
                mView.hideLoading();
            }

            public void onError(String msg) {
                mView.hideLoading();
                ToastUtil.show(MinePresenterImpl.this.mContext, msg);
            }

            public void onLoginIntercept() {
                mView.loginInterceptor();
            }
        });
    }
}
