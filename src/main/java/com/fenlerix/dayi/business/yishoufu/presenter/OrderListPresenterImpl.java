/*
 * Backs the order list: getOrderList fetches one page of orders by status for the view, and
 * checkShot checks an order before termination and routes to one of two screens. The check reads
 * the response's mlAmount. A positive amount opens the deposit-supplement tips screen with the
 * check result attached; otherwise the termination screen opens directly for the order id. Both
 * requests go through the shared YiShouFuModel singleton and toast error text.
 */
package com.fenlerix.dayi.business.yishoufu.presenter;

import android.content.Context;
import android.os.Bundle;

import com.fenlerix.dayi.business.entity.ShortEntity;
import com.fenlerix.dayi.business.entity.YiShouFuOrderEntity;
import com.fenlerix.dayi.business.yishoufu.model.YiShouFuModel;
import com.fenlerix.dayi.business.yishoufu.ui.activity.ApplyTerminationActivity;
import com.fenlerix.dayi.business.yishoufu.ui.activity.YiShouFuDepositSupplementTipsActivity;
import com.fenlerix.dayi.business.yishoufu.ui.view.OrderListView;
import com.fenlerix.dayi.framework.base.BaseEntity;
import com.fenlerix.dayi.framework.base.BasePageEntity;
import com.fenlerix.dayi.framework.base.BasePresenterImpl;
import com.fenlerix.dayi.framework.http.callback.RequestCallBack;
import com.fenlerix.dayi.framework.utils.DoubleUtil;
import com.fenlerix.dayi.framework.utils.IntentUtil;
import com.fenlerix.dayi.framework.utils.ToastUtil;

public class OrderListPresenterImpl extends BasePresenterImpl<OrderListView,YiShouFuModel> {

    public OrderListPresenterImpl(Context context, OrderListView mView) {
        super(context, mView);
    }

    @Override
    public void initModel() {
        mModel = YiShouFuModel.getInstance();
    }


    /**
     * The parameters pass to the model unchanged and no loading is shown here, though both
     * callbacks hide it. The whole page object goes to showOrderList.
     */
    public void getOrderList(int pageIndex, int pageSize, int status){
        mModel.getOrderList(pageIndex, pageSize,  status, new RequestCallBack<BaseEntity<BasePageEntity<YiShouFuOrderEntity>>>() {
            @Override
            public void onSuccess(BaseEntity<BasePageEntity<YiShouFuOrderEntity>> result) {
                mView.hideLoading();
                mView.showOrderList(result.getItem());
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

    public void checkShot(int id){
      mView.showLoading();
        mModel.checkShort(id, new RequestCallBack<BaseEntity<ShortEntity>>() {
            @Override
            public void onSuccess(BaseEntity<ShortEntity> result) {
                mView.hideLoading();
                if(DoubleUtil.toDouble(result.getItem().getMlAmount())>0){
                    mView.hideLoading();
                    // The bundle carries the ShortEntity under OBJECT_KEY, the constant 7 under
                    // INT_KEY and the order id under id, so the tips screen gets the check result
                    // together with the order id.
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("OBJECT_KEY", result.getItem());
                    bundle.putInt("INT_KEY", 7);
                    bundle.putInt("id", id);
                    IntentUtil.jump(mContext, YiShouFuDepositSupplementTipsActivity.class, bundle);
                }else{
                    IntentUtil.jump(mContext, ApplyTerminationActivity.class,id);
                }
            }

            @Override
            public void onError(String tips) {
                mView.hideLoading();
                ToastUtil.show(mContext,tips);
            }
        });
    }
}
