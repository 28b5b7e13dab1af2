/*
 * Runs the confirm-agency screen: getConfirmAgencyInfo loads the agency details for an id into
 * showConfirmAgencyInfo, and confirmAgency sends the confirmation for that id. Both requests show
 * loading first, hide it in the success and error callbacks, toast error text, and forward a login
 * intercept to the view's loginInterceptor. The model is the shared YiShouFuModel singleton.
 */
package com.fenlerix.dayi.business.yishoufu.presenter;

import android.content.Context;

import com.fenlerix.dayi.business.entity.ConfirmAgencyEntity;
import com.fenlerix.dayi.business.yishoufu.model.YiShouFuModel;
import com.fenlerix.dayi.business.yishoufu.ui.view.ConfirmAgencyView;
import com.fenlerix.dayi.framework.base.BaseEntity;
import com.fenlerix.dayi.framework.base.BasePresenterImpl;
import com.fenlerix.dayi.framework.http.callback.RequestCallBack;
import com.fenlerix.dayi.framework.utils.ToastUtil;

public class ConfirmAgencyPresneterImpl extends BasePresenterImpl<ConfirmAgencyView, YiShouFuModel> {

    public ConfirmAgencyPresneterImpl(Context context, ConfirmAgencyView mView) {
        super(context, mView);
    }

    @Override
    public void initModel() {
        mModel = YiShouFuModel.getInstance();
    }


    public void getConfirmAgencyInfo(int id) {
        mView.showLoading();
        mModel.getConfirmAgencyInfo(id, new RequestCallBack<BaseEntity<ConfirmAgencyEntity>>() {
            @Override
            public void onSuccess(BaseEntity<ConfirmAgencyEntity> result) {
                mView.hideLoading();
                mView.showConfirmAgencyInfo(result.getItem());
            }

            @Override
            public void onError(String tips) {
                mView.hideLoading();
                ToastUtil.show(mContext, tips);
            }

            @Override
            public void onLoginIntercept() {
                mView.loginInterceptor();
            }
        });

    }

    /**
     * On success the server's own message from result.getMsg() is shown as a success toast before
     * the view is told through success(). The wording the user sees therefore comes from the
     * response, not from text in the app.
     */
    public void confirmAgency(int id) {
        mView.showLoading();
        mModel.confirmAgency(id, new RequestCallBack<BaseEntity>() {
            @Override
            public void onSuccess(BaseEntity result) {
                mView.hideLoading();
                ToastUtil.successShow( mContext,result.getMsg());
                mView.success();
            }

            @Override
            public void onError(String tips) {
                mView.hideLoading();
                ToastUtil.show(mContext, tips);
            }

            @Override
            public void onLoginIntercept() {
                mView.loginInterceptor();
            }
        });

    }
}
