/*
 * Handles shipping an order. getShipInfo loads the shipping data, calculateLogisticsCosts asks the
 * server to price a TmsVo, and ship submits the shipment with a total price. All three go through
 * YiShouFuModel and forward login interceptions to ShipView.loginInterceptor. getShipInfo and ship
 * wrap their requests in the loading indicator and toast errors. ship also toasts the server's
 * success message before telling the view it shipped.
 */
package com.fenlerix.dayi.business.yishoufu.presenter;

import android.content.Context;

import com.fenlerix.dayi.business.entity.ShipEntity;
import com.fenlerix.dayi.business.entity.TmsVo;
import com.fenlerix.dayi.business.yishoufu.model.YiShouFuModel;
import com.fenlerix.dayi.business.yishoufu.ui.view.ShipView;
import com.fenlerix.dayi.framework.base.BaseEntity;
import com.fenlerix.dayi.framework.base.BasePresenterImpl;
import com.fenlerix.dayi.framework.http.callback.RequestCallBack;
import com.fenlerix.dayi.framework.utils.ToastUtil;

public class ShipPresenterImpl extends BasePresenterImpl<ShipView, YiShouFuModel> {


    public ShipPresenterImpl(Context context, ShipView view) {
        super(context, view);
    }


    @Override
    public void initModel() {
        mModel = YiShouFuModel.getInstance();
    }

    public void getShipInfo(int id){
        mView.showLoading();
        mModel.getShipInfo(id, new RequestCallBack<BaseEntity<ShipEntity>>() {
            @Override
            public void onSuccess(BaseEntity<ShipEntity> data) {
                mView.hideLoading();
                mView.showShipInfo(data.getItem());
            }

            @Override
            public void onError(String errorMessage) {
                mView.hideLoading();
                ToastUtil.show(mContext, errorMessage);
            }

            @Override
            public void onLoginIntercept() {
                mView.loginInterceptor();
            }
        });
    }

    public void calculateLogisticsCosts(TmsVo tms){
        // Runs without showing or hiding the loading indicator. The cost arrives as a String item
        // and is handed to the view unparsed, and errors are only toasted.
        mModel.calculateLogisticsCosts(tms, new RequestCallBack<BaseEntity<String>>() {
            @Override
            public void onSuccess(BaseEntity<String> data) {
                mView.calculateLogisticsCosts(data.getItem());
            }

            @Override
            public void onError(String errorMessage) {
                ToastUtil.show(mContext, errorMessage);
            }

            @Override
            public void onLoginIntercept() {
                mView.loginInterceptor();
            }
        });
    }

    /**
     * totalPrice goes straight to the model as a double; nothing here checks it against the value
     * that calculateLogisticsCosts returned.
     */
    public void ship(int orderId, double totalPrice){
        mView.showLoading();
        mModel.ship(orderId, totalPrice, new RequestCallBack<BaseEntity>() {
            @Override
            public void onSuccess(BaseEntity data) {
                mView.hideLoading();
                // The success toast uses the server-supplied msg rather than fixed text, and it
                // runs before shipSuccess.
                ToastUtil.successShow(mContext, data.getMsg());
                mView.shipSuccess();
            }

            @Override
            public void onError(String errorMessage) {
                mView.hideLoading();
                ToastUtil.show(mContext, errorMessage);
            }

            @Override
            public void onLoginIntercept() {
                mView.loginInterceptor();
            }
        });
    }
}
