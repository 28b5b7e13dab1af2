/*
 * Drives the change-login-password screen. submitSaveLoginPwd shows the view's loading state,
 * hands the old and new passwords to MineModel, and maps the three RequestCallBack outcomes back
 * onto ModifyPwdView. mView and mContext come from BasePresenterImpl. mModel only holds a value
 * once initModel has run.
 */
package com.fenlerix.dayi.business.mine.presenter;

import android.content.Context;

import com.fenlerix.dayi.business.mine.model.MineModel;
import com.fenlerix.dayi.business.mine.ui.view.ModifyPwdView;
import com.fenlerix.dayi.framework.base.BaseEntity;
import com.fenlerix.dayi.framework.base.BasePresenterImpl;
import com.fenlerix.dayi.framework.http.callback.RequestCallBack;
import com.fenlerix.dayi.framework.utils.ToastUtil;

public class ModifyPwdPresenterImpl extends BasePresenterImpl<ModifyPwdView, MineModel> {
    public ModifyPwdPresenterImpl(ModifyPwdView view) {
        super(view);
    }

    public ModifyPwdPresenterImpl(Context context, ModifyPwdView view) {
        super(context, view);
    }

    @Override
    public void initModel() {
        mModel = new MineModel();
    }


    /**
     * On success the server's message is toasted first, then loading is cleared and
     * onModifySuccess fires. On error, loading is cleared and then the message is toasted. A login
     * interception goes straight to the view and leaves the loading state as it is.
     */
    public void submitSaveLoginPwd(String oldPwd, String loginPwd) {
        mView.showLoading();
        mModel.submitSaveLoginPwd(oldPwd, loginPwd, new RequestCallBack<BaseEntity>() {
            @Override
            public void onSuccess(BaseEntity entity) {
                ToastUtil.show(mContext, entity.getMsg());
                mView.hideLoading();
                mView.onModifySuccess();
            }

            @Override
            public void onError(String message) {
                mView.hideLoading();
                ToastUtil.show(mContext, message);
            }

            @Override
            public void onLoginIntercept() {
                mView.loginInterceptor();
            }
        });
    }
}
