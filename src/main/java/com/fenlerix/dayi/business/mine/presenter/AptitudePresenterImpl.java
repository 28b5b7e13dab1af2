/*
 * Submits a company qualification form and uploads supporting images through MineModel. aptiude
 * sends six text fields in one request. uplaodImg turns a local file path into a multipart body,
 * and the view receives the server's UploadEntity through onUploadImgSuccess. Both show loading
 * first and hide it on success or error.
 */
package com.fenlerix.dayi.business.mine.presenter;

import android.content.Context;

import com.fenlerix.dayi.business.entity.UploadEntity;
import com.fenlerix.dayi.business.mine.model.MineModel;
import com.fenlerix.dayi.business.mine.ui.view.AptitudeView;
import com.fenlerix.dayi.framework.base.BaseEntity;
import com.fenlerix.dayi.framework.base.BasePresenterImpl;
import com.fenlerix.dayi.framework.http.callback.RequestCallBack;
import com.fenlerix.dayi.framework.utils.MultiparBodyUtil;
import com.fenlerix.dayi.framework.utils.ToastUtil;

public class AptitudePresenterImpl extends BasePresenterImpl<AptitudeView, MineModel> {

    public AptitudePresenterImpl(AptitudeView mView) {
        super(mView);
    }

    public AptitudePresenterImpl(Context mContext, AptitudeView mView) {
        super(mContext, mView);
    }

    @Override
    public void initModel() {
        mModel = new MineModel();
    }

    public void aptiude(String name, String licensenumber, String other, String bankName, String bankNumber,String registeredCapital) {
        mView.showLoading();
        // The six strings are forwarded in the order they arrive, so callers must pass them
        // positionally: name, licensenumber, other, bankName, bankNumber, then registeredCapital.
        mModel.aptiude(name, licensenumber, other, bankName, bankNumber,registeredCapital, new RequestCallBack<BaseEntity>() {

            @Override
            public void onSuccess(BaseEntity result) {
                mView.onSubmitSuccess();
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

    public void uplaodImg(String filePathName) {
        mView.showLoading();
        // The file is wrapped under the form field name "file". This callback has no
        // onLoginIntercept override, unlike the one in aptiude.
        mModel.uplaodImg(MultiparBodyUtil.files2MultipartBody("file", filePathName), new RequestCallBack<BaseEntity<UploadEntity>>() {

            @Override
            public void onSuccess(BaseEntity<UploadEntity> result) {
                mView.hideLoading();
                mView.onUploadImgSuccess(result.getItem());
            }

            @Override
            public void onError(String errorMsg) {
                mView.hideLoading();
                ToastUtil.show(mContext, errorMsg);
            }
        });
    }
}
