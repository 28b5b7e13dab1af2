/*
 * Loads a page of DaYi information with the same model call as DaYiInformationPresenter, but
 * switches the InformationPageView between an empty state and a data state by the page's total
 * count. Errors and login interception are forwarded to the view.
 */
package com.fenlerix.dayi.business.home.presenter;

import com.fenlerix.dayi.business.entity.InformationEntity;
import com.fenlerix.dayi.business.home.model.HomeModel;
import com.fenlerix.dayi.business.home.ui.view.InformationPageView;
import com.fenlerix.dayi.framework.base.BaseEntity;
import com.fenlerix.dayi.framework.base.BasePageEntity;
import com.fenlerix.dayi.framework.base.BasePresenterImpl;
import com.fenlerix.dayi.framework.http.callback.RequestCallBack;

public class DaYiInformationPresenter2 extends BasePresenterImpl<InformationPageView, HomeModel> {

    public DaYiInformationPresenter2(InformationPageView mView) {
        super(mView);
    }

    @Override
    public void initModel() {
        mModel = HomeModel.getInstance();
    }

    public void getDaYiInformationList(int pageNo, int pageSize) {
        mModel.getDaYiInformationList(pageNo, pageSize, new RequestCallBack<BaseEntity<BasePageEntity<InformationEntity>>>() {
            @Override
            public void onSuccess(BaseEntity<BasePageEntity<InformationEntity>> entity) {

                // The decision rests on getTotalCount of the page: 0 shows the empty view and
                // skips showInformationList entirely; any other value, for example 25, first calls
                // showDataView and then passes the page.
                if (entity.getItem().getTotalCount() == 0) {
                    mView.showNoDataView();
                } else {
                    mView.showDataView();
                    mView.showInformationList(entity.getItem());
                }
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
