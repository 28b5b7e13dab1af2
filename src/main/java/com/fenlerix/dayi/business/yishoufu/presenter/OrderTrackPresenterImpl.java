/*
 * Loads the tracking details of one order and hands them to OrderTrackView. getOrderTrack shows
 * the loading indicator and asks YiShouFuModel for the data. The callback then hides the indicator
 * and either renders the returned item or toasts the error message. A login interception is
 * forwarded to the view instead.
 */
package com.fenlerix.dayi.business.yishoufu.presenter;

import android.content.Context;

import com.fenlerix.dayi.business.entity.OrderTrackEntity;
import com.fenlerix.dayi.business.yishoufu.model.YiShouFuModel;
import com.fenlerix.dayi.business.yishoufu.ui.view.OrderTrackView;
import com.fenlerix.dayi.framework.base.BaseEntity;
import com.fenlerix.dayi.framework.base.BasePresenterImpl;
import com.fenlerix.dayi.framework.http.callback.RequestCallBack;
import com.fenlerix.dayi.framework.utils.ToastUtil;

public class OrderTrackPresenterImpl extends BasePresenterImpl<OrderTrackView, YiShouFuModel> {

    public OrderTrackPresenterImpl(Context context, OrderTrackView view) {
        super(context, view);
    }

    @Override
    public void initModel() {
        // mModel must be set here before getOrderTrack runs, because that method dereferences it
        // directly.
        mModel = YiShouFuModel.getInstance();
    }

    public void getOrderTrack(int id){
        mView.showLoading();
        mModel.getOrderTrack(id, new RequestCallBack<BaseEntity<OrderTrackEntity>>() {
            @Override
            public void onSuccess(BaseEntity<OrderTrackEntity> data) {
                mView.hideLoading();
                mView.showOrderTrack(data.getItem());
            }

            @Override
            public void onError(String errorMessage) {
                mView.hideLoading();
                ToastUtil.show(mContext, errorMessage);
            }

            @Override
            public void onLoginIntercept() {
                // This path does not call hideLoading, so the view's loginInterceptor is left to
                // deal with the indicator that getOrderTrack started.
                mView.loginInterceptor();
            }
        });
    }
}
