/*
 * Drives bank-card binding. It loads the bank list and bank cities, looks up bank codes by bank
 * type, city and branch name, uploads a card image and finally submits the binding. Each method
 * shows loading on the view and calls MineModel with a RequestCallBack. That callback passes the
 * result to a matching view method and, on error, hides loading and shows the message as a toast.
 * The image upload returns an entity whose value the view can later pass to bindBank as the card
 * image URL.
 */
package com.fenlerix.dayi.business.mine.presenter;

import android.content.Context;

import com.fenlerix.dayi.business.entity.BankCitiesEntity;
import com.fenlerix.dayi.business.entity.BankCodeEntity;
import com.fenlerix.dayi.business.entity.BankListEntity;
import com.fenlerix.dayi.business.entity.UploadEntity;
import com.fenlerix.dayi.business.mine.model.MineModel;
import com.fenlerix.dayi.business.mine.ui.view.BindBankView;
import com.fenlerix.dayi.framework.base.BaseEntity;
import com.fenlerix.dayi.framework.base.BasePresenterImpl;
import com.fenlerix.dayi.framework.http.callback.RequestCallBack;
import com.fenlerix.dayi.framework.utils.MultiparBodyUtil;
import com.fenlerix.dayi.framework.utils.ToastUtil;

/**
 * @ClassName: BindBankPresenterImpl
 */
public class BindBankPresenterImpl extends BasePresenterImpl<BindBankView, MineModel> {

    public BindBankPresenterImpl(BindBankView view) {
        super(view);
    }

    public BindBankPresenterImpl(Context context, BindBankView view) {
        super(context, view);
    }

    /**
     * Creates the model used by every request in this presenter. It has to be set before any of
     * them run.
     */
    @Override
    public void initModel() {
        mModel = new MineModel();
    }


    /**
     * List-type endpoints such as this one are read with getItems, not getItem. The view receives
     * the collection before loading is hidden.
     */
    public void getBankList() {
        mView.showLoading();
        mModel.getBankList(new RequestCallBack<BaseEntity<BankListEntity>>() {
            @Override
            public void onSuccess(BaseEntity<BankListEntity> mBaseEntity) {
                mView.onBankListBack(mBaseEntity.getItems());
                mView.hideLoading();
            }

            @Override
            public void onError(String msg) {
                mView.hideLoading();
                ToastUtil.show(mContext, msg);
            }

            @Override
            public void onLoginIntercept() {
                mView.loginInterceptor();
            }
        });
    }

    /**
     * Loads the cities the view offers. A chosen city's id is the cityId that getbankCode needs.
     */
    public void getBankCities() {
        mView.showLoading();
        mModel.getBankCities(new RequestCallBack<BaseEntity<BankCitiesEntity>>() {
            @Override
            public void onSuccess(BaseEntity<BankCitiesEntity> bankCitiesEntityBaseEntity) {
                mView.onBankCitiesBack(bankCitiesEntityBaseEntity.getItems());
                mView.hideLoading();
            }

            @Override
            public void onError(String msg) {
                mView.hideLoading();
                ToastUtil.show(mContext, msg);
            }

            @Override
            public void onLoginIntercept() {
                mView.loginInterceptor();
            }
        });
    }

    /**
     * Looks up branch codes that match all three inputs: bank type, city id and a branch name
     * string. The matches are handed to onBankCodeBack as a list.
     */
    public void getbankCode(int bankType, int cityId, String branchName) {
        mView.showLoading();
        mModel.getbankCode(bankType, cityId, branchName, new RequestCallBack<BaseEntity<BankCodeEntity>>() {
            @Override
            public void onSuccess(BaseEntity<BankCodeEntity> bankCodeEntityBaseEntity) {
                mView.onBankCodeBack(bankCodeEntityBaseEntity.getItems());
                mView.hideLoading();
            }

            @Override
            public void onError(String msg) {
                mView.hideLoading();
                ToastUtil.show(mContext, msg);
            }

            @Override
            public void onLoginIntercept() {
                mView.loginInterceptor();
            }
        });
    }

    /**
     * Sends every binding field in a single request. The reply body is ignored, and
     * onBindBankSuccess is called before loading is hidden.
     */
    public void bindBank(int accountType, int bankTypeItemId, String bankNumber, String bankUserName,
                         String bankSubbranchName, String bankCardImgUrl) {
        mView.showLoading();
        mModel.bindBank(accountType, bankTypeItemId, bankNumber,
                bankUserName, bankSubbranchName, bankCardImgUrl, new RequestCallBack<BaseEntity>() {

                    @Override
                    public void onSuccess(BaseEntity mBaseEntity) {
                        mView.onBindBankSuccess();
                        mView.hideLoading();
                    }

                    @Override
                    public void onError(String msg) {
                        mView.hideLoading();
                        ToastUtil.show(mContext, msg);
                    }

                    @Override
                    public void onLoginIntercept() {
                        mView.loginInterceptor();
                    }
                });
    }

    /**
     * Uploads one image file and hands the resulting entity to the view.
     */
    public void uplaodImg(String filePath) {
        mView.showLoading();
        // Passes the form field name "file" and the local path to files2MultipartBody, which
        // builds the request body.
        mModel.uplaodImg(MultiparBodyUtil.files2MultipartBody("file", filePath),
                new RequestCallBack<BaseEntity<UploadEntity>>() {
            // This callback overrides only onSuccess and onError. A successful upload does not
            // hide loading, so it stays visible after onUploadImgSuccess unless the view clears
            // it.
            @Override
            public void onSuccess(BaseEntity<UploadEntity> uploadEntityBaseEntity) {
                mView.onUploadImgSuccess(uploadEntityBaseEntity.getItem());
            }

            @Override
            public void onError(String msg) {
                mView.hideLoading();
                ToastUtil.show(mContext, msg);
            }
        });
    }
}
