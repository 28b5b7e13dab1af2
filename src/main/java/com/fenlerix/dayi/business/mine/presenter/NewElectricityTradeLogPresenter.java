/*
 * Loads the electricity trade log and the two filter lists that go with it. All three use the
 * MineModel from MineModel.getInstance(), where the other presenters here construct their own.
 * tradeLog drives the page state, switching the view to its data or error view. businessTypeList
 * and tradeTypeList use the loading overlay and toasts instead. Each of the three forwards a login
 * interception to loginInterceptor.
 */
package com.fenlerix.dayi.business.mine.presenter;

import com.fenlerix.dayi.business.entity.NewTradeLogEntity;
import com.fenlerix.dayi.business.entity.TradeTypeEntity;
import com.fenlerix.dayi.business.mine.model.MineModel;
import com.fenlerix.dayi.business.mine.ui.view.NewElectricityTradeLogView;
import com.fenlerix.dayi.framework.base.BaseEntity;
import com.fenlerix.dayi.framework.base.BasePresenterImpl;
import com.fenlerix.dayi.framework.http.callback.RequestCallBack;
import com.fenlerix.dayi.framework.utils.ToastUtil;

import java.util.Map;

public class NewElectricityTradeLogPresenter extends BasePresenterImpl<NewElectricityTradeLogView, MineModel> {
    public NewElectricityTradeLogPresenter(NewElectricityTradeLogView view) {
        super(view);
    }

    @Override
    public void initModel() {
        mModel = MineModel.getInstance();
    }

    /**
     * params goes to the model as is, so paging and filter keys are whatever the caller put in the
     * map. No loading overlay is used here. showDataView runs before onTradeLogList receives the
     * entry, and an error instead calls showErrorView with the message.
     */
    public void tradeLog(Map<String, Object> params) {
        mModel.tradeLog(params, new RequestCallBack<BaseEntity<NewTradeLogEntity>>() {
            @Override
            public void onSuccess(BaseEntity<NewTradeLogEntity> entity) {
                mView.showDataView();
                mView.onTradeLogList(entity.getItem());
            }

            @Override
            public void onError(String message) {
                mView.showErrorView(message);
            }

            @Override
            public void onLoginIntercept() {
                mView.loginInterceptor();
            }
        });
    }

    /**
     * 查询业务类型列表
     */
    public void businessTypeList() {
        // Uses getItems(), the list form of the response, rather than getItem(). The list goes to
        // businnessTypeList, spelled as the view declares it.
        mView.showLoading();
        mModel.businessTypeList(new RequestCallBack<BaseEntity<TradeTypeEntity>>() {
            @Override
            public void onSuccess(BaseEntity<TradeTypeEntity> entity) {
                mView.hideLoading();
                mView.businnessTypeList(entity.getItems());
            }

            @Override
            public void onError(String message) {
                mView.hideLoading();
                ToastUtil.show(mContext, message);
            }

            @Override
            public void onLoginIntercept() {
                mView.loginInterceptor();
            }
        });
    }

    /**
     * 查询交易类型列表
     */
    public void tradeTypeList() {
        // Follows the same sequence as businessTypeList but calls the model's tradeTypeList. Both
        // methods share one loading overlay, so if they run together the first response to arrive
        // clears it.
        mView.showLoading();
        mModel.tradeTypeList(new RequestCallBack<BaseEntity<TradeTypeEntity>>() {
            @Override
            public void onSuccess(BaseEntity<TradeTypeEntity> entity) {
                mView.hideLoading();
                mView.tradeTypeList(entity.getItems());
            }

            @Override
            public void onError(String message) {
                mView.hideLoading();
                ToastUtil.show(mContext, message);
            }

            @Override
            public void onLoginIntercept() {
                mView.loginInterceptor();
            }
        });
    }
}
