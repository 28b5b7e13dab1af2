/*
 * Drives the add-contract screen: it loads the info the form needs, uploads a chosen photo, and
 * submits the finished contract, each as one request through the shared YiShouFuModel singleton.
 * Every request shows the view's loading indicator first. Each success or error callback hides it,
 * then passes the result to the view or toasts the error text with mContext. Only the info load
 * overrides the login-intercept case, which it forwards to the view's loginInterceptor.
 */
package com.fenlerix.dayi.business.yishoufu.presenter;

import android.content.Context;

import com.fenlerix.dayi.business.entity.AddContractInfoEntity;
import com.fenlerix.dayi.business.entity.UploadEntity;
import com.fenlerix.dayi.business.yishoufu.model.YiShouFuModel;
import com.fenlerix.dayi.business.yishoufu.ui.view.AddContractView;
import com.fenlerix.dayi.framework.base.BaseEntity;
import com.fenlerix.dayi.framework.base.BasePresenterImpl;
import com.fenlerix.dayi.framework.http.callback.RequestCallBack;
import com.fenlerix.dayi.framework.utils.MultiparBodyUtil;
import com.fenlerix.dayi.framework.utils.ToastUtil;

public class AddContractPresenterImpl extends BasePresenterImpl<AddContractView,YiShouFuModel>{


    public AddContractPresenterImpl(Context context, AddContractView mView) {
        super(context, mView);
    }

    @Override
    public void initModel() {
       // The model comes from YiShouFuModel.getInstance(), so the presenters in this package all
       // talk to one shared model object rather than each creating their own.
       mModel = YiShouFuModel.getInstance();
    }


    /**
     * The response item goes unchanged to initAddContractInfo. On a login intercept only the
     * view's loginInterceptor runs.
     */
    public void getAddContactInfo(){
        mView.showLoading();
        mModel.getAddContactInfo(new RequestCallBack<BaseEntity<AddContractInfoEntity>>() {
            @Override
            public void onSuccess(BaseEntity<AddContractInfoEntity> result) {
                mView.hideLoading();
                mView.initAddContractInfo(result.getItem());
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

    public void uploadPic(String photo){
        mView.showLoading();
        // The photo path is wrapped by MultiparBodyUtil into a multipart body under the form field
        // name "file", and the UploadEntity item from the response is handed to uploadSuccess.
        mModel.uplaod( MultiparBodyUtil.files2MultipartBody("file",photo), new RequestCallBack<BaseEntity<UploadEntity>>() {
            @Override
            public void onSuccess(BaseEntity<UploadEntity> result) {
                mView.hideLoading();
                mView.uploadSuccess(result.getItem());
            }

            @Override
            public void onError(String tips) {
                mView.hideLoading();
                ToastUtil.show(mContext,tips);
            }
        });
    }

    /**
     * json is passed through as already-serialised contract data. The success body itself is not
     * read, and the view only hears commitSuccess.
     */
    public void addContract(String json){
        mView.showLoading();
        mModel.addContract(json, new RequestCallBack<BaseEntity>() {
            @Override
            public void onSuccess(BaseEntity result) {
                mView.hideLoading();
                mView.commitSuccess();
            }

            @Override
            public void onError(String tips) {
                mView.hideLoading();
                ToastUtil.show(mContext,tips);
            }
        });
    }
}
