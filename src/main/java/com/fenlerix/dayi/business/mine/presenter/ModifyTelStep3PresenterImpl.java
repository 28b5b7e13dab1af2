/*
 * Backs the last step of changing the bound phone number with two separate requests to MineModel.
 * getCodeModifyNum asks for a verification code, and submitSaveMobile sends the new number with
 * that code and a password. Each shows loading first, and each callback clears it on success or
 * error, toasting the server or error message. A login interception is passed to the view with
 * loading left as is. Both methods rely on mModel, which initModel sets.
 */
package com.fenlerix.dayi.business.mine.presenter;

import android.content.Context;

import com.fenlerix.dayi.business.mine.model.MineModel;
import com.fenlerix.dayi.business.mine.ui.view.ModifyTelStep3View;
import com.fenlerix.dayi.framework.base.BaseEntity;
import com.fenlerix.dayi.framework.base.BasePresenterImpl;
import com.fenlerix.dayi.framework.http.callback.RequestCallBack;
import com.fenlerix.dayi.framework.utils.ToastUtil;

public class ModifyTelStep3PresenterImpl extends BasePresenterImpl<ModifyTelStep3View, MineModel> {
    public ModifyTelStep3PresenterImpl(ModifyTelStep3View view) {
        super(view);
    }

    public ModifyTelStep3PresenterImpl(Context context, ModifyTelStep3View view) {
        super(context, view);
    }

    @Override
    public void initModel() {
        mModel = new MineModel();
    }

    /**
     * type is passed to the model unchanged, so its meaning is defined there. onGetCodeSuccess
     * fires only after the toast and hideLoading, so the view reacts with loading already gone.
     */
    public void getCodeModifyNum(int type) {
        mView.showLoading();
        mModel.getCodeModifyNum(type, new RequestCallBack<BaseEntity>() {
            @Override
            public void onSuccess(BaseEntity entity) {
                ToastUtil.show(mContext, entity.getMsg());
                mView.hideLoading();
                mView.onGetCodeSuccess();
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


    /**
     * code and pwd are forwarded exactly as given. This presenter keeps no record of an earlier
     * getCodeModifyNum call, so nothing here links the two steps. onModifyTelSuccess is the view's
     * only signal that the change went through.
     */
    public void submitSaveMobile(String mobile, String code, String pwd) {
        mView.showLoading();
        mModel.submitSaveMobile(mobile, code, pwd, new RequestCallBack<BaseEntity>() {
            @Override
            public void onSuccess(BaseEntity entity) {
                ToastUtil.show(mContext, entity.getMsg());
                mView.hideLoading();
                mView.onModifyTelSuccess();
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
