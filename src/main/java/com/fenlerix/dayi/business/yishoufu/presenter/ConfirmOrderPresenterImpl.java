/*
 * Confirms one order by id through the shared YiShouFuModel, showing loading while the request
 * runs.
 */
package com.fenlerix.dayi.business.yishoufu.presenter;

import android.content.Context;

import com.fenlerix.dayi.business.yishoufu.model.YiShouFuModel;
import com.fenlerix.dayi.business.yishoufu.ui.view.ConfirmOrderView;
import com.fenlerix.dayi.framework.base.BaseEntity;
import com.fenlerix.dayi.framework.base.BasePresenterImpl;
import com.fenlerix.dayi.framework.http.callback.RequestCallBack;
import com.fenlerix.dayi.framework.utils.ToastUtil;

public class ConfirmOrderPresenterImpl extends BasePresenterImpl<ConfirmOrderView,YiShouFuModel> {

    public ConfirmOrderPresenterImpl(Context context, ConfirmOrderView mView) {
        super(context, mView);
    }

    @Override
    public void initModel() {
       mModel = YiShouFuModel.getInstance();
    }

    /**
     * Success hides loading, shows the response's getMsg() text as a success toast, then calls the
     * view's success(). Errors toast the tips string, and a login intercept goes to
     * loginInterceptor without hiding loading.
     */
    public void confirmOrder(int orderId){
        mView.showLoading();
        mModel.confirmOrder(orderId, new RequestCallBack<BaseEntity>() {
            @Override
            public void onSuccess(BaseEntity result) {
                mView.hideLoading();
                ToastUtil.successShow(mContext,result.getMsg());
                mView.success();

            }

            @Override
            public void onError(String tips) {
                mView.hideLoading();
                ToastUtil.show(mContext,tips);
            }

            @Override
            public void onLoginIntercept() {
                mView.loginInterceptor();
            }

        });
    }
}
