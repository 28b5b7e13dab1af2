/*
 * Drives the add, view, edit and delete flows for a delivery address through MineModel. Every
 * method raises the loading indicator and issues one request. Its callback lowers the indicator
 * and then either reports to the view or toasts the error, and login interceptions go to the
 * view's loginInterceptor. The three write operations all finish in the same onModifySuccess, so
 * the view cannot tell from the callback which of them succeeded.
 */
package com.fenlerix.dayi.business.mine.presenter;

import android.content.Context;

import com.fenlerix.dayi.business.entity.AddressDetailEntity;
import com.fenlerix.dayi.business.mine.model.MineModel;
import com.fenlerix.dayi.business.mine.ui.view.AddAddressView;
import com.fenlerix.dayi.framework.base.BaseEntity;
import com.fenlerix.dayi.framework.base.BasePresenterImpl;
import com.fenlerix.dayi.framework.http.callback.RequestCallBack;
import com.fenlerix.dayi.framework.utils.ToastUtil;

import java.util.Map;

public class AddGoodAddressPresenterImpl extends BasePresenterImpl<AddAddressView, MineModel> {


    public AddGoodAddressPresenterImpl(AddAddressView mView) {
        super(mView);
    }

    public AddGoodAddressPresenterImpl(Context mContext, AddAddressView mView) {
        super(mContext, mView);
    }

    @Override
    public void initModel() {
        mModel = new MineModel();
    }

    /**
     * The map is passed through untouched as the request's fields, and no keys are checked or
     * added here.
     */
    public void addAddress(Map<String, Object> map) {
        mView.showLoading();
        mModel.addAddress(map, new RequestCallBack<BaseEntity>() {

            @Override
            public void onSuccess(BaseEntity result) {
                mView.hideLoading();
                mView.onModifySuccess();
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

    public void delAddress(Integer addressId) {
        mView.showLoading();
        mModel.delAddress(addressId, new RequestCallBack<BaseEntity>() {

            @Override
            public void onSuccess(BaseEntity result) {
                // Only the delete path toasts the server's message on success, and it does so
                // before hiding the indicator.
                ToastUtil.show(mContext,result.getMsg());
                mView.hideLoading();
                mView.onModifySuccess();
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
     * The AddressDetailEntity from getItem goes to onAddressInfoBack unchanged, after the
     * indicator is hidden.
     */
    public void getAddressInfo(Integer addressId) {
        mView.showLoading();
        mModel.getAddressInfo(addressId, new RequestCallBack<BaseEntity<AddressDetailEntity>>() {

            @Override
            public void onSuccess(BaseEntity<AddressDetailEntity> result) {
                mView.hideLoading();
                mView.onAddressInfoBack(result.getItem());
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
     * Behaves like addAddress and differs only in the model call. The map is likewise forwarded
     * without checks, and success shows no server message.
     */
    public void updateAddressINfo(Map<String, Object> map) {
        mView.showLoading();
        mModel.updateAddressINfo(map, new RequestCallBack<BaseEntity>() {

            @Override
            public void onSuccess(BaseEntity result) {
                mView.hideLoading();
                mView.onModifySuccess();
            }

            @Override
            public void onError(String errorMsg) {
                mView.hideLoading();
                ToastUtil.show(mContext, errorMsg);
            }

            // In all four methods, no hideLoading happens in this branch.
            @Override
            public void onLoginIntercept() {
                mView.loginInterceptor();
            }
        });
    }
}
