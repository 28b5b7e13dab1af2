/*
 * Fetches the detail of one order by id from the shared YiShouFuModel and hands the response item
 * to the order detail view.
 */
package com.fenlerix.dayi.business.yishoufu.presenter;

import android.content.Context;

import com.fenlerix.dayi.business.entity.OrderDetailEntity;
import com.fenlerix.dayi.business.yishoufu.model.YiShouFuModel;
import com.fenlerix.dayi.business.yishoufu.ui.view.OrderDetailView;
import com.fenlerix.dayi.framework.base.BaseEntity;
import com.fenlerix.dayi.framework.base.BasePresenterImpl;
import com.fenlerix.dayi.framework.http.callback.RequestCallBack;
import com.fenlerix.dayi.framework.utils.ToastUtil;

public class OrderDetailPresenterImpl extends BasePresenterImpl<OrderDetailView,YiShouFuModel> {

    public OrderDetailPresenterImpl(Context context, OrderDetailView mView) {
        super(context, mView);
    }

    @Override
    public void initModel() {
        mModel = YiShouFuModel.getInstance();
    }

    /**
     * Loading is shown before the request and hidden on success and on error. The item from the
     * response goes unchanged to showOrderDetail, error text is toasted, and a login intercept
     * only triggers the view's loginInterceptor.
     */
    public void getOrderDetail(int orderId){
        mView.showLoading();
        mModel.getOrderDetail(orderId, new RequestCallBack<BaseEntity<OrderDetailEntity>>() {
            @Override
            public void onSuccess(BaseEntity<OrderDetailEntity> result) {
                mView.hideLoading();
                mView.showOrderDetail(result.getItem());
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
