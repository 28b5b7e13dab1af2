/*
 * Drives the sales list screen through the model from HomeModel.getInstance(). It fetches pages of
 * SalesEntity filtered by a status value and sends republish and outsell actions for a single
 * record id. Results come back to the SalseListView, and every error path hides the loading state
 * and toasts the message.
 */
package com.fenlerix.dayi.business.home.presenter;

import com.fenlerix.dayi.business.entity.SalesEntity;
import com.fenlerix.dayi.business.home.model.HomeModel;
import com.fenlerix.dayi.business.home.ui.view.SalseListView;
import com.fenlerix.dayi.framework.base.BaseEntity;
import com.fenlerix.dayi.framework.base.BasePageEntity;
import com.fenlerix.dayi.framework.base.BasePresenterImpl;
import com.fenlerix.dayi.framework.http.callback.RequestCallBack;
import com.fenlerix.dayi.framework.utils.ToastUtil;

public class SalesListPresenter extends BasePresenterImpl<SalseListView, HomeModel> {
    public SalesListPresenter(SalseListView mView) {
        super(mView);
    }

    @Override
    public void initModel() {
        mModel = HomeModel.getInstance();
    }

    /**
     * Does not call showLoading itself, yet hides loading on both outcomes, so the caller decides
     * when the indicator appears. Page, pageSize and status are forwarded to the model as given.
     * Login interception here falls to RequestCallBack's own onLoginIntercept, since this callback
     * does not override it.
     */
    public void getSalseList(int page,int pageSize,int status) {
        mModel.getSalesList(page, pageSize, status, new RequestCallBack<BaseEntity<BasePageEntity<SalesEntity>>>() {
            @Override
            public void onSuccess(BaseEntity<BasePageEntity<SalesEntity>> homeEntityBaseEntity) {
                mView.hideLoading();
                // Hands the whole page wrapper, items plus paging data, to the view rather than a
                // bare list.
                mView.showSalesList(homeEntityBaseEntity.getItem());
            }

            @Override
            public void onError(String message) {
                mView.hideLoading();
                ToastUtil.show(mContext, message);
            }
        });
    }

    /**
     * Shows loading, then reports success to the view through onSuccess. On error, loading is
     * hidden and the message is toasted; login interception goes to the view.
     */
    public void republish(int id){
        mView.showLoading();
        mModel.republish(id, new RequestCallBack<BaseEntity>() {
            @Override
            public void onSuccess(BaseEntity result) {
                mView.onSuccess();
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
     * Same callback pattern as republish, but calls the model's outsell for the given id.
     */
    public void outsell(int id){
        mView.showLoading();
        mModel.outsell(id, new RequestCallBack<BaseEntity>() {
            @Override
            public void onSuccess(BaseEntity result) {
                mView.onSuccess();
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
