/*
 * Submits single edited profile fields, one request per field: address, company name, contact,
 * telephone, email, QQ and fax. Every submit method follows the same sequence. It shows loading
 * and sends the string unchanged through MineModel. On success it calls onModifySuccess before
 * hideLoading; on error it hides the indicator and toasts the message; on a login interception it
 * defers to the view. The callbacks use the raw BaseEntity type and ignore its content, so a
 * success tells the view only that the request succeeded, not what value was stored.
 */
package com.fenlerix.dayi.business.mine.presenter;

import android.content.Context;

import com.fenlerix.dayi.business.mine.model.MineModel;
import com.fenlerix.dayi.business.mine.ui.view.ModifyBaseView;
import com.fenlerix.dayi.framework.base.BaseEntity;
import com.fenlerix.dayi.framework.base.BasePresenterImpl;
import com.fenlerix.dayi.framework.http.callback.RequestCallBack;
import com.fenlerix.dayi.framework.utils.ToastUtil;

public class ModifyBasePresenterImpl extends BasePresenterImpl<ModifyBaseView, MineModel> {
    public ModifyBasePresenterImpl(ModifyBaseView view) {
        super(view);
    }

    public ModifyBasePresenterImpl(Context context, ModifyBaseView view) {
        super(context, view);
    }

    @Override
    public void initModel() {
        // Each submit method casts mModel to MineModel, so this must run before any submission.
        this.mModel = new MineModel();
    }

    /**
     * Sends the address text as the only value of this request. onModifySuccess carries no
     * argument, so the view cannot tell from it which field was saved.
     */
    public void submitAddressDetail(String address) {
        this.mView.showLoading();
        ((MineModel) this.mModel).submitAddressDetail(address, new RequestCallBack<BaseEntity>() {
            public void onSuccess(BaseEntity noDataBaseEntity) {
                // onModifySuccess runs before hideLoading, here and in every other submit method,
                // so the view may still be showing the indicator when it reacts.
                mView.onModifySuccess();
                mView.hideLoading();
            }

            public void onError(String msg) {
                mView.hideLoading();
                ToastUtil.show(ModifyBasePresenterImpl.this.mContext, msg);
            }

            public void onLoginIntercept() {
                mView.loginInterceptor();
            }
        });
    }

    /**
     * Same flow as submitAddressDetail, for the company name.
     */
    public void submitCompanyName(String company) {
        this.mView.showLoading();
        ((MineModel) this.mModel).submitCompanyName(company, new RequestCallBack<BaseEntity>() {
            public void onSuccess(BaseEntity noDataBaseEntity) {
                mView.onModifySuccess();
                mView.hideLoading();
            }

            public void onError(String msg) {
                mView.hideLoading();
                ToastUtil.show(ModifyBasePresenterImpl.this.mContext, msg);
            }

            public void onLoginIntercept() {
                mView.loginInterceptor();
            }
        });
    }

    /**
     * Same flow, for the contact value.
     */
    public void submitContact(String contact) {
        this.mView.showLoading();
        ((MineModel) this.mModel).submitContact(contact, new RequestCallBack<BaseEntity>() {
            public void onSuccess(BaseEntity noDataBaseEntity) {
                mView.onModifySuccess();
                mView.hideLoading();
            }

            public void onError(String msg) {
                mView.hideLoading();
                ToastUtil.show(ModifyBasePresenterImpl.this.mContext, msg);
            }

            public void onLoginIntercept() {
                mView.loginInterceptor();
            }
        });
    }

    /**
     * Telephone, email, QQ and fax follow with the same callback set. None of them checks its
     * argument, so an empty or null string goes to MineModel as given.
     */
    public void submitTel(String tel) {
        this.mView.showLoading();
        ((MineModel) this.mModel).submitTel(tel, new RequestCallBack<BaseEntity>() {
            public void onSuccess(BaseEntity noDataBaseEntity) {
                mView.onModifySuccess();
                mView.hideLoading();
            }

            public void onError(String msg) {
                mView.hideLoading();
                ToastUtil.show(ModifyBasePresenterImpl.this.mContext, msg);
            }

            public void onLoginIntercept() {
                mView.loginInterceptor();
            }
        });
    }

    public void submitEmail(String mail) {
        this.mView.showLoading();
        ((MineModel) this.mModel).submitEmail(mail, new RequestCallBack<BaseEntity>() {
            public void onSuccess(BaseEntity noDataBaseEntity) {
                mView.onModifySuccess();
                mView.hideLoading();
            }

            public void onError(String msg) {
                mView.hideLoading();
                ToastUtil.show(ModifyBasePresenterImpl.this.mContext, msg);
            }

            public void onLoginIntercept() {
                mView.loginInterceptor();
            }
        });
    }

    /**
     * The model method name submiQQ is used as it stands, and the QQ string is passed unchanged.
     */
    public void submiQQ(String QQ) {
        this.mView.showLoading();
        ((MineModel) this.mModel).submiQQ(QQ, new RequestCallBack<BaseEntity>() {
            public void onSuccess(BaseEntity noDataBaseEntity) {
                mView.onModifySuccess();
                mView.hideLoading();
            }

            public void onError(String msg) {
                mView.hideLoading();
                ToastUtil.show(ModifyBasePresenterImpl.this.mContext, msg);
            }

            public void onLoginIntercept() {
                mView.loginInterceptor();
            }
        });
    }

    /**
     * Fax submission is the last of the field updates, with the same loading and callback order.
     */
    public void submitFax(String fax) {
        this.mView.showLoading();
        ((MineModel) this.mModel).submitFax(fax, new RequestCallBack<BaseEntity>() {
            public void onSuccess(BaseEntity noDataBaseEntity) {
                mView.onModifySuccess();
                mView.hideLoading();
            }

            public void onError(String msg) {
                mView.hideLoading();
                ToastUtil.show(ModifyBasePresenterImpl.this.mContext, msg);
            }

            public void onLoginIntercept() {
                mView.loginInterceptor();
            }
        });
    }
}
