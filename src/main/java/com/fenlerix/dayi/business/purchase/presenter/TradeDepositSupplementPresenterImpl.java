/*
 * Submits a single deposit top-up request for TradeDepositSupplementView through the purchase
 * model's dealShort. Loading is shown around the request. On success the server message is toasted
 * and supplementSuccess is called; errors are toasted, and login interception goes to the view.
 */
package com.fenlerix.dayi.business.purchase.presenter;

import android.content.Context;

import com.fenlerix.dayi.business.purchase.model.PurchaseModel;
import com.fenlerix.dayi.business.purchase.ui.view.TradeDepositSupplementView;
import com.fenlerix.dayi.framework.base.BaseEntity;
import com.fenlerix.dayi.framework.base.BasePresenterImpl;
import com.fenlerix.dayi.framework.http.callback.RequestCallBack;
import com.fenlerix.dayi.framework.utils.ToastUtil;

/**
 * 保证金补仓
 */
public class TradeDepositSupplementPresenterImpl extends BasePresenterImpl<TradeDepositSupplementView, PurchaseModel> {

    public TradeDepositSupplementPresenterImpl(Context context, TradeDepositSupplementView view) {
        super(context, view);

    }

    @Override
    public void initModel() {
        // Same shared model accessor as the other purchase presenters.
        mModel = PurchaseModel.getInstance();
    }

    /**
     * 补仓
     *
     * @param id        id
     * @param qihuoPwd 期货密码
     */
    public void dealShort(String id, String qihuoPwd) {
        mView.showLoading();
        // Here id is a String, unlike the int ids in the other presenters, and qihuoPwd is
        // forwarded to the model unchanged, without any check in this presenter.
        mModel.dealShort(id, qihuoPwd, new RequestCallBack<BaseEntity>() {
            @Override
            public void onSuccess(BaseEntity entity) {
                mView.hideLoading();
                ToastUtil.successShow(mContext, entity.getMsg());
                // The toast comes first, so the message is queued before the view reacts to the
                // completed top-up.
                mView.supplementSuccess();
            }

            @Override
            public void onError(String message) {
                mView.hideLoading();
                // A failed top-up only hides loading and toasts, so the view stays ready for
                // another attempt.
                ToastUtil.show(mContext, message);
            }

            @Override
            public void onLoginIntercept() {
                mView.loginInterceptor();
            }
        });

    }
}
