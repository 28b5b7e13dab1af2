/*
 * Loads one sales record by id and submits edits to it through the model from
 * HomeModel.getInstance(), passing each outcome back to the SalesDetailView. Both requests show
 * the view's loading state first and hide it in both the success and error callbacks. Errors
 * surface as a toast with the callback's message, and a login-intercept outcome is handed to the
 * view's loginInterceptor.
 */
package com.fenlerix.dayi.business.home.presenter;

import com.fenlerix.dayi.business.entity.SalesDetailEntity;
import com.fenlerix.dayi.business.home.model.HomeModel;
import com.fenlerix.dayi.business.home.ui.view.SalesDetailView;
import com.fenlerix.dayi.framework.base.BaseEntity;
import com.fenlerix.dayi.framework.base.BasePresenterImpl;
import com.fenlerix.dayi.framework.http.callback.RequestCallBack;
import com.fenlerix.dayi.framework.utils.ToastUtil;

public class SalesDetailPresenter extends BasePresenterImpl<SalesDetailView, HomeModel> {
    public SalesDetailPresenter(SalesDetailView mView) {
        super(mView);
    }

    @Override
    public void initModel() {
        // Both request methods dereference mModel, so it has to be assigned here before either of
        // them is called.
        mModel = HomeModel.getInstance();
    }

    public void getSalesDetial(int id){
        mView.showLoading();
        mModel.getSalesDetial(id, new RequestCallBack<BaseEntity<SalesDetailEntity>>() {
            @Override
            public void onSuccess(BaseEntity<SalesDetailEntity> result) {
                mView.hideLoading();
                // The view receives the unwrapped item from the response envelope, not the
                // BaseEntity itself.
                mView.showSalesDetial(result.getItem());
            }

            @Override
            public void onError(String message) {
                mView.hideLoading();
                ToastUtil.show(mContext,message);
            }

            @Override
            public void onLoginIntercept() {
                mView.loginInterceptor();
            }
        });
    }

    /**
     * The four arguments go to the model unchanged. On success the view is told first via
     * onSuccess, then the server's message from result.getMsg() is toasted.
     */
    public void modifySales(String check,int id,String phone,String remark){
        mView.showLoading();
        mModel.modifySales(check,id,phone,remark, new RequestCallBack<BaseEntity>() {
            @Override
            public void onSuccess(BaseEntity result) {
                mView.hideLoading();
                mView.onSuccess();
                ToastUtil.show(mContext,result.getMsg());
            }

            @Override
            public void onError(String message) {
                mView.hideLoading();
                ToastUtil.show(mContext,message);
            }

            @Override
            public void onLoginIntercept() {
                mView.loginInterceptor();
            }
        });
    }
}
