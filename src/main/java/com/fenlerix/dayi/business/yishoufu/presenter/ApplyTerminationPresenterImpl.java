/*
 * Backs the termination-request screen in two steps: getTerminationInfo fetches the details for an
 * id and hands them to showTerminationInfo, then applyPurchaseTermination submits the request for
 * that id and calls the view's success(). Both go through the shared YiShouFuModel singleton, and
 * both error paths hide loading and toast the server's message. Neither request overrides
 * onLoginIntercept.
 */
package com.fenlerix.dayi.business.yishoufu.presenter;

import android.content.Context;

import com.fenlerix.dayi.business.entity.YiShouFuTerminationInfoEntity;
import com.fenlerix.dayi.business.yishoufu.model.YiShouFuModel;
import com.fenlerix.dayi.business.yishoufu.ui.view.ApplyTerminationView;
import com.fenlerix.dayi.framework.base.BaseEntity;
import com.fenlerix.dayi.framework.base.BasePresenterImpl;
import com.fenlerix.dayi.framework.http.callback.RequestCallBack;
import com.fenlerix.dayi.framework.utils.ToastUtil;

public class ApplyTerminationPresenterImpl extends BasePresenterImpl<ApplyTerminationView, YiShouFuModel> {

    public ApplyTerminationPresenterImpl(Context context, ApplyTerminationView mView) {
        super(context, mView);
    }

    @Override
    public void initModel() {
        mModel = YiShouFuModel.getInstance();
    }

    public void getTerminationInfo(int id){
        mView.showLoading();
        mModel.getTerminationInfo(id, new RequestCallBack<BaseEntity<YiShouFuTerminationInfoEntity>>() {
            @Override
            public void onSuccess(BaseEntity<YiShouFuTerminationInfoEntity> result) {
                mView.hideLoading();
                mView.showTerminationInfo(result.getItem());
            }

            @Override
            public void onError(String tips) {
                mView.hideLoading();
                ToastUtil.show(mContext,tips);
            }

        });
    }

    /**
     * There is no showLoading call here, though both callbacks still call hideLoading. The result
     * body is not read; only success() is signalled to the view.
     */
    public void applyPurchaseTermination(int id){
        mModel.applyTermination(id, new RequestCallBack<BaseEntity>() {
            @Override
            public void onSuccess(BaseEntity result) {
                mView.hideLoading();
                mView.success();
            }

            @Override
            public void onError(String tips) {
                mView.hideLoading();
                ToastUtil.show(mContext,tips);
            }
        });
    }
}
