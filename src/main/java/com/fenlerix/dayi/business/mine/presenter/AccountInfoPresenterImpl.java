/*
 * Loads the signed-in user's account details and performs logout, each as one asynchronous
 * MineModel request. Both methods follow the same pattern: show loading and call the model. On
 * success they pass the result to the view, on error they hide loading and toast the message, and
 * on a login interception they defer to the view's loginInterceptor.
 */
package com.fenlerix.dayi.business.mine.presenter;

import android.content.Context;

import com.fenlerix.dayi.business.entity.AccountInfoEntity;
import com.fenlerix.dayi.business.mine.model.MineModel;
import com.fenlerix.dayi.business.mine.ui.view.AccountInfoView;
import com.fenlerix.dayi.framework.base.BaseEntity;
import com.fenlerix.dayi.framework.base.BasePresenterImpl;
import com.fenlerix.dayi.framework.http.callback.RequestCallBack;
import com.fenlerix.dayi.framework.utils.ToastUtil;

public class AccountInfoPresenterImpl extends BasePresenterImpl<AccountInfoView, MineModel> {


    public AccountInfoPresenterImpl(AccountInfoView mView) {
        super(mView);
    }

    public AccountInfoPresenterImpl(Context mContext, AccountInfoView mView) {
        super(mContext, mView);
    }

    @Override
    public void initModel() {
        mModel = new MineModel();
    }

    public void getAccountInfo() {
        mView.showLoading();
        // On success the view receives the item before hideLoading is called, the reverse of the
        // order used in logout.
        mModel.getAccountInfo(new RequestCallBack<BaseEntity<AccountInfoEntity>>() {

            @Override
            public void onSuccess(BaseEntity<AccountInfoEntity> result) {
                mView.onAccountInfoBack(result.getItem());
                mView.hideLoading();
            }

            @Override
            public void onError(String errorMsg) {
                mView.hideLoading();
                ToastUtil.show(mContext, errorMsg);
            }

            @Override
            public void onLoginIntercept() {
                mView.loginInterceptor();
            }
        });
    }

    /**
     * The jskey argument goes straight to the model. The success body is never read, and only its
     * arrival triggers onLogOut.
     */
    public void logout(String jskey) {
        mView.showLoading();
        mModel.logout(jskey,new RequestCallBack<BaseEntity>() {

            @Override
            public void onSuccess(BaseEntity result) {
                mView.hideLoading();
                mView.onLogOut();

            }

            @Override
            public void onError(String errorMsg) {
                mView.hideLoading();
                ToastUtil.show(mContext, errorMsg);
            }

            // As in getAccountInfo, this branch does not call hideLoading itself.
            @Override
            public void onLoginIntercept() {
                mView.loginInterceptor();
            }
        });
    }
}
