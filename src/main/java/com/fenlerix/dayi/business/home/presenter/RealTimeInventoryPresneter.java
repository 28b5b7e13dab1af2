/*
 * Fetches a page of current inventory, filtered by the given product title, through the shared
 * HomeModel and shows it in a RealTimeInventoryView together with the response's out-store value.
 * Errors and login interception go straight to the view.
 */
package com.fenlerix.dayi.business.home.presenter;

import com.fenlerix.dayi.business.entity.RealTimeInventoryEntity;
import com.fenlerix.dayi.business.home.model.HomeModel;
import com.fenlerix.dayi.business.home.ui.view.RealTimeInventoryView;
import com.fenlerix.dayi.framework.base.BaseEntity;
import com.fenlerix.dayi.framework.base.BasePresenterImpl;
import com.fenlerix.dayi.framework.http.callback.RequestCallBack;

public class RealTimeInventoryPresneter extends BasePresenterImpl<RealTimeInventoryView, HomeModel> {

    public RealTimeInventoryPresneter(RealTimeInventoryView mView) {
        super(mView);
    }

    @Override
    public void initModel() {
        mModel = HomeModel.getInstance();
    }

    public void getInventoryList(int pageNo, int pageSize, String productTitle) {
        mModel.getInventoryList(pageNo, pageSize, productTitle, new RequestCallBack<BaseEntity<RealTimeInventoryEntity>>() {
            @Override
            public void onSuccess(BaseEntity<RealTimeInventoryEntity> entity) {
                mView.showDataView();
                // The out-store value is shown only for page 1; loading page 2, for example, only
                // calls showPageList, so the value shown from the first page is not updated.
                if (1 == pageNo)
                    mView.showOutStoreVal(entity.getItem().getOutStoreVal());
                // Here the page sits inside the item under getPage, unlike the other list
                // responses in this package, whose item is the page itself.
                mView.showPageList(entity.getItem().getPage());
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
