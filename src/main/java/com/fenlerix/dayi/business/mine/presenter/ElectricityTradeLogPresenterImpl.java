/*
 * Loads one page of trade log entries, filtered by type and by a start and end time, and hands the
 * page entity to the view. Errors become a toast, and a login requirement is passed to the view.
 */
package com.fenlerix.dayi.business.mine.presenter;

import android.content.Context;

import com.fenlerix.dayi.business.entity.TradeLogEntity;
import com.fenlerix.dayi.business.mine.model.MineModel;
import com.fenlerix.dayi.business.mine.ui.view.ElectricityTradeLogView;
import com.fenlerix.dayi.framework.base.BaseEntity;
import com.fenlerix.dayi.framework.base.BasePageEntity;
import com.fenlerix.dayi.framework.base.BasePresenterImpl;
import com.fenlerix.dayi.framework.http.callback.RequestCallBack;
import com.fenlerix.dayi.framework.utils.ToastUtil;

public class ElectricityTradeLogPresenterImpl extends BasePresenterImpl<ElectricityTradeLogView, MineModel> {
    public ElectricityTradeLogPresenterImpl(Context context, ElectricityTradeLogView view) {
        super(context, view);
    }

    @Override
    public void initModel() {
        this.mModel = new MineModel();
    }

    /**
     * All five arguments go to MineModel unchanged. No showLoading call is made here, yet both
     * outcomes call hideLoading, so the view may show the indicator before calling.
     */
    public void tradeLog(int type, String startTime, String endTime, int page, int pageSize) {
        ((MineModel) this.mModel).tradeLog(type, startTime, endTime, page, pageSize, new RequestCallBack<BaseEntity<BasePageEntity<TradeLogEntity>>>() {
            public void onSuccess(BaseEntity<BasePageEntity<TradeLogEntity>> tradeLogEntityBaseEntity) {
                mView.hideLoading();
                mView.onTradeLogList(tradeLogEntityBaseEntity.getItem());
            }

            public void onError(String msg) {
                mView.hideLoading();
                ToastUtil.show(ElectricityTradeLogPresenterImpl.this.mContext, msg);
            }

            // Does not call super.onLoginIntercept; only the view reacts.
            public void onLoginIntercept() {
                mView.loginInterceptor();
            }
        });
    }
}
