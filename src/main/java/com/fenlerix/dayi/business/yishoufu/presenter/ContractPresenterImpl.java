/*
 * Fetches one page of contracts, filtered by status, from the shared YiShouFuModel and passes the
 * page object to the contract list view.
 */
package com.fenlerix.dayi.business.yishoufu.presenter;

import android.content.Context;

import com.fenlerix.dayi.business.entity.YiShouFuContactEntity;
import com.fenlerix.dayi.business.yishoufu.model.YiShouFuModel;
import com.fenlerix.dayi.business.yishoufu.ui.view.ContractListView;
import com.fenlerix.dayi.framework.base.BaseEntity;
import com.fenlerix.dayi.framework.base.BasePageEntity;
import com.fenlerix.dayi.framework.base.BasePresenterImpl;
import com.fenlerix.dayi.framework.http.callback.RequestCallBack;
import com.fenlerix.dayi.framework.utils.ToastUtil;

 /**
 * 合约列表
 */

public class ContractPresenterImpl extends BasePresenterImpl<ContractListView,YiShouFuModel> {

    public ContractPresenterImpl(Context context, ContractListView mView) {
        super(context, mView);
    }

    @Override
    public void initModel() {
       mModel = YiShouFuModel.getInstance();
    }

    /**
     * pageIndex, pageSize and status go to the model unchanged, so no paging is computed here.
     * This method never calls showLoading, but both the success and error callbacks hide it, so
     * the caller decides whether an indicator is up. The whole BasePageEntity, not just its rows,
     * goes to showContractList.
     */
    public void getContractList(int pageIndex, int pageSize, int status){
        mModel.getContractList(pageIndex, pageSize,  status, new RequestCallBack<BaseEntity<BasePageEntity<YiShouFuContactEntity>>>() {
            @Override
            public void onSuccess(BaseEntity<BasePageEntity<YiShouFuContactEntity>> result) {
                mView.hideLoading();
                mView.showContractList(result.getItem());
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

    
}
