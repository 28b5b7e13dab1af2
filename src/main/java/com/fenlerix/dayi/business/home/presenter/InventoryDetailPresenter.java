/*
 * Fetches a date-bounded, paged list of inventory detail entries through the shared HomeModel and
 * switches an InventoryDetailView between its empty state and its data state. Errors and login
 * interception go straight to the view.
 */
package com.fenlerix.dayi.business.home.presenter;

import com.fenlerix.dayi.business.entity.InventoryDetailEntity;
import com.fenlerix.dayi.business.home.model.HomeModel;
import com.fenlerix.dayi.business.home.ui.view.InventoryDetailView;
import com.fenlerix.dayi.framework.base.BaseEntity;
import com.fenlerix.dayi.framework.base.BasePageEntity;
import com.fenlerix.dayi.framework.base.BasePresenterImpl;
import com.fenlerix.dayi.framework.http.callback.RequestCallBack;

public class InventoryDetailPresenter extends BasePresenterImpl<InventoryDetailView, HomeModel> {

    public InventoryDetailPresenter(InventoryDetailView mView) {
        super(mView);
    }

    @Override
    public void initModel() {
        mModel = HomeModel.getInstance();
    }

    /**
     * pageNO and both dates are forwarded to the model unchanged.
     */
    public void getInventroyDetailList(String startDate, String endDate, int pageNO, int pageSize) {
        mModel.getInventoryDetailList(startDate, endDate, pageNO, pageSize, new RequestCallBack<BaseEntity<BasePageEntity<InventoryDetailEntity>>>() {
            @Override
            public void onSuccess(BaseEntity<BasePageEntity<InventoryDetailEntity>> entity) {

                // A total count of 0 shows the empty view and skips the list; otherwise
                // showDataView runs before showPageList, so a total of 3, for instance, makes the
                // data view visible and then fills it.
                if (entity.getItem().getTotalCount() == 0) {
                    mView.showNoDataView();
                } else {
                    mView.showDataView();
                    mView.showPageList(entity.getItem());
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
