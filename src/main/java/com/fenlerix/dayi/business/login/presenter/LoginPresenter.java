/*
 * Drives the login screens. Each public method shows loading, calls the matching LoginModel
 * request and, in the callback, hides loading, shows a toast with the server message or error, and
 * tells the view what succeeded. getToken chains into login: it saves the returned token under
 * TOKEN, then calls login, which reads that key back and sends it. A failed login removes TOKEN
 * again. A successful register, login or password reset stores the mobile number under MOBILE.
 */
package com.fenlerix.dayi.business.login.presenter;

import android.content.Context;

import com.fenlerix.dayi.business.Utils.Const;
import com.fenlerix.dayi.business.entity.LoginEntity;
import com.fenlerix.dayi.business.login.model.LoginModel;
import com.fenlerix.dayi.business.login.ui.view.LoginView;
import com.fenlerix.dayi.framework.base.BaseEntity;
import com.fenlerix.dayi.framework.base.BasePresenterImpl;
import com.fenlerix.dayi.framework.http.callback.RequestCallBack;
import com.fenlerix.dayi.framework.utils.SharedPreUtil;
import com.fenlerix.dayi.framework.utils.ToastUtil;

public class LoginPresenter extends BasePresenterImpl<LoginView, LoginModel> {

    public LoginPresenter(Context context, LoginView mView) {
        super(context, mView);
    }

    @Override
    public void initModel() {
        // Every presenter gets the same LoginModel singleton.
        mModel = LoginModel.getInstance(mContext);
    }

    public void getToken(final String mobile, final String password) {
        mView.showLoading();
        mModel.getToken(Const.DEIVICE_ID, new RequestCallBack<BaseEntity<String>>() {
            @Override
            public void onSuccess(BaseEntity<String> result) {
                // The token must be stored before login runs, because login reads it back from
                // storage rather than taking it as a parameter.
                SharedPreUtil.putString(mContext,"TOKEN",result.getItem());
                // Loading is not hidden here: login shows it again and hides it when its own
                // request finishes, whether it succeeds or fails.
                login(mobile,password);
            }

            @Override
            public void onError(String msg) {
                mView.hideLoading();
                ToastUtil.show(mContext,msg);
            }
        });
    }

    public void sendCode(String mobile, int smsType) {
        mView.showLoading();
        mModel.sendCode(mobile, smsType, new RequestCallBack<BaseEntity>() {
            @Override
            public void onSuccess(BaseEntity result) {
                mView.hideLoading();
                ToastUtil.show(mContext,result.getMsg());
                // The view's success hook runs only after loading is hidden and the server message
                // has been shown.
                mView.sendSMSSuccess();
            }

            @Override
            public void onError(String msg) {
                mView.hideLoading();
                ToastUtil.show(mContext,msg);
            }
        });
    }


    public void register(final String mobile, String password, String code, String inviteCode) {
        mView.showLoading();
        mModel.register(mobile, password, code, inviteCode, new RequestCallBack<BaseEntity<LoginEntity>>() {
            @Override
            public void onSuccess(BaseEntity<LoginEntity> result) {
                // Only the mobile number is stored here; the password is not saved.
                SharedPreUtil.putString(mContext,"MOBILE",mobile);
                mView.hideLoading();
                ToastUtil.show(mContext,result.getMsg());
                mView.registerSuccess();
            }

            @Override
            public void onError(String msg) {
                mView.hideLoading();
                ToastUtil.show(mContext,msg);
            }
        });
    }

    public void login(final String mobile, final String password) {
        mView.showLoading();
        mModel.login(mobile, password, Const.DEIVICE_ID,SharedPreUtil.getString(mContext,"TOKEN"), new RequestCallBack<BaseEntity<LoginEntity>>() {
            @Override
            public void onSuccess(BaseEntity<LoginEntity> result) {
                mView.hideLoading();
                ToastUtil.successShow(mContext,result.getMsg());
                SharedPreUtil.putString(mContext, "MOBILE", mobile);
                mView.loginSuccess();
            }

            @Override
            public void onError(String msg) {
                mView.hideLoading();
                // Removing TOKEN on failure means a stored token is only ever one that came just
                // before a successful login. The next login then needs getToken to store a fresh
                // token first.
                SharedPreUtil.remove(mContext, "TOKEN");
                ToastUtil.show(mContext,msg);
            }
        });
    }

    public void resetPwd(final String mobile, String code, String newPwd) {
        mView.showLoading();
        mModel.resetPwd(mobile, code, newPwd, new RequestCallBack<BaseEntity>() {
            @Override
            public void onSuccess(BaseEntity result) {
                mView.hideLoading();
                // The mobile number is remembered here as well, so a later login screen can read
                // the same MOBILE key that register and login write.
                SharedPreUtil.putString(mContext,"MOBILE",mobile);
                ToastUtil.successShow(mContext,result.getMsg());
                mView.resetPwdSuccess();
            }

            @Override
            public void onError(String msg) {
                mView.hideLoading();
                ToastUtil.show(mContext,msg);
            }
        });
    }

}
