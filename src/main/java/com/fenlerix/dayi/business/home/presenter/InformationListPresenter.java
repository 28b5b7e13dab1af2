/*
 * Loads pages of the general information list through the shared HomeModel and shows them in an
 * InformationPageView, forwarding errors and login interception to the view.
 */
package com.fenlerix.dayi.business.home.presenter;

import com.fenlerix.dayi.business.entity.InformationEntity;
import com.fenlerix.dayi.business.home.model.HomeModel;
import com.fenlerix.dayi.business.home.ui.view.InformationPageView;
import com.fenlerix.dayi.framework.base.BaseEntity;
import com.fenlerix.dayi.framework.base.BasePageEntity;
import com.fenlerix.dayi.framework.base.BasePresenterImpl;
import com.fenlerix.dayi.framework.http.callback.RequestCallBack;

public class InformationListPresenter extends BasePresenterImpl<InformationPageView, HomeModel> {

    public InformationListPresenter(InformationPageView mView) {
        super(mView);
    }

    @Override
    public void initModel() {
        mModel = HomeModel.getInstance();
    }

    /**
     * Success hides loading and passes the whole page entity on; unlike DaYiInformationPresenter2
     * there is no total-count check, so an empty page also goes to showInformationList.
     */
    public void getInformationList(int pageNo, int pageSize) {
        mModel.getInformationList(pageNo, pageSize, new RequestCallBack<BaseEntity<BasePageEntity<InformationEntity>>>() {
            @Override
            public void onSuccess(BaseEntity<BasePageEntity<InformationEntity>> entity) {
                mView.hideLoading();
                mView.showInformationList(entity.getItem());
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
