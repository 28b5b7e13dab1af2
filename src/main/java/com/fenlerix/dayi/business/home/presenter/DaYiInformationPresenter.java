/*
 * Loads one page of DaYi information through the shared HomeModel and passes the resulting page to
 * an InformationPageView.
 */
package com.fenlerix.dayi.business.home.presenter;

import com.fenlerix.dayi.business.entity.InformationEntity;
import com.fenlerix.dayi.business.home.model.HomeModel;
import com.fenlerix.dayi.business.home.ui.view.InformationPageView;
import com.fenlerix.dayi.framework.base.BaseEntity;
import com.fenlerix.dayi.framework.base.BasePageEntity;
import com.fenlerix.dayi.framework.base.BasePresenterImpl;
import com.fenlerix.dayi.framework.http.callback.RequestCallBack;

public class DaYiInformationPresenter extends BasePresenterImpl<InformationPageView, HomeModel> {

    public DaYiInformationPresenter(InformationPageView mView) {
        super(mView);
    }

    @Override
    public void initModel() {
        // mModel is the shared HomeModel singleton, so all presenters here drive the same model
        // instance.
        mModel = HomeModel.getInstance();
    }

    /**
     * Success hides loading and hands the whole page entity, not just its items, to the view; an
     * empty page is shown like any other, and on error only showErrorView is called.
     */
    public void getDaYiInformationList(int pageNo, int pageSize) {
        mModel.getDaYiInformationList(pageNo, pageSize, new RequestCallBack<BaseEntity<BasePageEntity<InformationEntity>>>() {
            @Override
            public void onSuccess(BaseEntity<BasePageEntity<InformationEntity>> entity) {
                mView.hideLoading();
                mView.showInformationList(entity.getItem());
            }

            @Override
            public void onError(String msg) {
                mView.showErrorView(msg);
            }
        });
    }
}
