/*
 * Fetches two independent figures from MineModel, the account balance and an agent value. Each
 * method shows loading and sends its request. On success it passes the item to the view before
 * hiding loading, errors hide loading and toast the message, and login interceptions go to
 * loginInterceptor. The two calls share one loading indicator with no count of pending requests,
 * so whichever finishes first hides it.
 */
package com.fenlerix.dayi.business.mine.presenter;

import android.content.Context;

import com.fenlerix.dayi.business.entity.AgentValueEntity;
import com.fenlerix.dayi.business.entity.TradeMondyEntity;
import com.fenlerix.dayi.business.mine.model.MineModel;
import com.fenlerix.dayi.business.mine.ui.view.BagentValueView;
import com.fenlerix.dayi.framework.base.BaseEntity;
import com.fenlerix.dayi.framework.base.BasePresenterImpl;
import com.fenlerix.dayi.framework.http.callback.RequestCallBack;
import com.fenlerix.dayi.framework.utils.ToastUtil;

public class BagentValuePresenterImpl extends BasePresenterImpl<BagentValueView, MineModel> {

    public BagentValuePresenterImpl(BagentValueView mView) {
        super(mView);
    }

    public BagentValuePresenterImpl(Context mContext, BagentValueView mView) {
        super(mContext, mView);
    }

    @Override
    public void initModel() {
        mModel = new MineModel();
    }

    // 获取账号余额
    public void tradeMoney() {
        mView.showLoading();
        // The balance item reaches the view through onTradeMoneyBack, and hideLoading follows it
        // rather than preceding it.
        mModel.tradeMoney(new RequestCallBack<BaseEntity<TradeMondyEntity>>() {

            @Override
            public void onSuccess(BaseEntity<TradeMondyEntity> result) {
                mView.onTradeMoneyBack(result.getItem());
                mView.hideLoading();
            }

            @Override
            public void onError(String errorMsg) {
                mView.hideLoading();
                ToastUtil.show(mContext, errorMsg);
            }

            @Override
            public void onLoginIntercept() {
                mView.loginInterceptor();
            }
        });
    }

    public void agentValue() {
        mView.showLoading();
        // Takes no arguments, so nothing caller-specific is passed to the model, and the
        // AgentValueEntity goes to onAgentValue.
        mModel.agentValue(new RequestCallBack<BaseEntity<AgentValueEntity>>() {

            @Override
            public void onSuccess(BaseEntity<AgentValueEntity> result) {
                mView.onAgentValue(result.getItem());
                mView.hideLoading();
            }

            @Override
            public void onError(String errorMsg) {
                mView.hideLoading();
                ToastUtil.show(mContext, errorMsg);
            }

            @Override
            public void onLoginIntercept() {
                mView.loginInterceptor();
            }
        });
    }
}
