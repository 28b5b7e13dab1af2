/*
 * Sends an email with the given address and content through the shared YiShouFuModel and reports
 * back to a ConfirmOrderView, the same view type ConfirmOrderPresenterImpl drives. Loading is
 * shown before the request. Errors hide it and toast the message, and a login intercept is
 * forwarded to the view.
 */
package com.fenlerix.dayi.business.yishoufu.presenter;

import android.content.Context;

import com.fenlerix.dayi.business.yishoufu.model.YiShouFuModel;
import com.fenlerix.dayi.business.yishoufu.ui.view.ConfirmOrderView;
import com.fenlerix.dayi.framework.base.BaseEntity;
import com.fenlerix.dayi.framework.base.BasePresenterImpl;
import com.fenlerix.dayi.framework.http.callback.RequestCallBack;
import com.fenlerix.dayi.framework.utils.ToastUtil;

/**
 * 申请权限，发送邮件
 */

public class ApplyPermissionPersenter extends BasePresenterImpl<ConfirmOrderView,YiShouFuModel> {
    public ApplyPermissionPersenter(Context context, ConfirmOrderView mView) {
        super(context, mView);
    }

    @Override
    public void initModel() {
        mModel = YiShouFuModel.getInstance();
    }
    public void sendMail(String email, String content){
        mView.showLoading();

        mModel.sendEmai( email,content, new RequestCallBack<BaseEntity>() {
            @Override
            public void onSuccess(BaseEntity result) {
                // On success the view's success() runs before the loading indicator is hidden, the
                // reverse order of the other success callbacks in these presenters.
                mView.success();
                mView.hideLoading();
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
