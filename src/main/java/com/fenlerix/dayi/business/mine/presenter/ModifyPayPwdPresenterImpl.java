/*
 * Handles two pay password requests: requesting a code for a given type, and submitting a new pay
 * password together with a code. Both show loading first and toast the server's message on
 * success. Each then signals the view through its own callback, onGetCodeSuccess or
 * onModifySuccess.
 */
package com.fenlerix.dayi.business.mine.presenter;

import android.content.Context;

import com.fenlerix.dayi.business.mine.model.MineModel;
import com.fenlerix.dayi.business.mine.ui.view.ModifyPayPwdView;
import com.fenlerix.dayi.framework.base.BaseEntity;
import com.fenlerix.dayi.framework.base.BasePresenterImpl;
import com.fenlerix.dayi.framework.http.callback.RequestCallBack;
import com.fenlerix.dayi.framework.utils.ToastUtil;

public class ModifyPayPwdPresenterImpl extends BasePresenterImpl<ModifyPayPwdView, MineModel> {
    public ModifyPayPwdPresenterImpl(ModifyPayPwdView view) {
        super(view);
    }

    public ModifyPayPwdPresenterImpl(Context context, ModifyPayPwdView view) {
        super(context, view);
    }

    @Override
    public void initModel() {
        this.mModel = new MineModel();
    }

    /**
     * code and pwd go to MineModel unchanged. On success the toast shows getMsg() from the
     * response before the view is notified, so the wording comes from the server.
     */
    public void submitPayPasswd(String code, String pwd) {
        this.mView.showLoading();
        ((MineModel) this.mModel).submitPayPasswd(code, pwd, new RequestCallBack<BaseEntity>() {
            public void onSuccess(BaseEntity noDateBaseEntity) {
                ToastUtil.show(ModifyPayPwdPresenterImpl.this.mContext, noDateBaseEntity.getMsg());
                mView.hideLoading();
                mView.onModifySuccess();
            }

            public void onError(String msg) {
                mView.hideLoading();
                ToastUtil.show(ModifyPayPwdPresenterImpl.this.mContext, msg);
            }

            public void onLoginIntercept() {
                mView.loginInterceptor();
            }
        });
    }

    /**
     * The int type is forwarded unchanged. The response body is read only for its message, which
     * is toasted before onGetCodeSuccess.
     */
    public void getCodeModifyNum(int type) {
        this.mView.showLoading();
        ((MineModel) this.mModel).getCodeModifyNum(type, new RequestCallBack<BaseEntity>() {
            public void onSuccess(BaseEntity modifyPwdCountBaseEntity) {
                ToastUtil.show(ModifyPayPwdPresenterImpl.this.mContext, modifyPwdCountBaseEntity.getMsg());
                mView.hideLoading();
                mView.onGetCodeSuccess();
            }

            // An error only hides loading and shows a toast. Neither success callback fires, so
            // the view keeps its current state.
            public void onError(String msg) {
                mView.hideLoading();
                ToastUtil.show(ModifyPayPwdPresenterImpl.this.mContext, msg);
            }

            public void onLoginIntercept() {
                mView.loginInterceptor();
            }
        });
    }
}
