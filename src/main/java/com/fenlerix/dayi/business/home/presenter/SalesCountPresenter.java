/*
 * Fetches the sales counts through the shared HomeModel and hands them to a SalesListView.
 */
package com.fenlerix.dayi.business.home.presenter;

import com.fenlerix.dayi.business.entity.SalesCountEntity;
import com.fenlerix.dayi.business.home.model.HomeModel;
import com.fenlerix.dayi.business.home.ui.view.SalesListView;
import com.fenlerix.dayi.framework.base.BaseEntity;
import com.fenlerix.dayi.framework.base.BasePresenterImpl;
import com.fenlerix.dayi.framework.http.callback.RequestCallBack;

public class SalesCountPresenter extends BasePresenterImpl<SalesListView, HomeModel> {

    public SalesCountPresenter(SalesListView mView) {
        super(mView);
    }

    @Override
    public void initModel() {
        mModel = HomeModel.getInstance();
    }

    /**
     * Success does no loading or data-view switching and passes the count entity straight to
     * showCount; errors and login interception go to the view as in the other presenters.
     */
    public void getSalesCount() {
        mModel.getSalesCount(new RequestCallBack<BaseEntity<SalesCountEntity>>() {

            @Override
            public void onSuccess(BaseEntity<SalesCountEntity> entity) {
                mView.showCount(entity.getItem());
            }

            @Override
            public void onError(String msg) {
                mView.showErrorView(msg);
            }

            @Override
            public void onLoginIntercept() {
                mView.loginInterceptor();
            }
        });
    }

}
