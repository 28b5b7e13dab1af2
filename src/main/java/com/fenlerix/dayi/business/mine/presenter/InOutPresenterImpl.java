/*
 * Requests one page of transfer in and out log records for a type and a date range. The loading
 * indicator is shown for the length of the request, and the page entity is passed to the view.
 */
package com.fenlerix.dayi.business.mine.presenter;

import android.content.Context;

import com.fenlerix.dayi.business.entity.TransferInOutLogEntity;
import com.fenlerix.dayi.business.mine.model.MineModel;
import com.fenlerix.dayi.business.mine.ui.view.InOutView;
import com.fenlerix.dayi.framework.base.BaseEntity;
import com.fenlerix.dayi.framework.base.BasePageEntity;
import com.fenlerix.dayi.framework.base.BasePresenterImpl;
import com.fenlerix.dayi.framework.http.callback.RequestCallBack;
import com.fenlerix.dayi.framework.utils.ToastUtil;

public class InOutPresenterImpl extends BasePresenterImpl<InOutView, MineModel> {
    public InOutPresenterImpl(InOutView view) {
        super(view);
    }

    public InOutPresenterImpl(Context context, InOutView view) {
        super(context, view);
    }

    @Override
    public void initModel() {
        this.mModel = new MineModel();
    }

    /**
     * Only a page number is passed, with no page size, unlike the other paged requests in these
     * presenters.
     */
    public void inOutLog(int type, int pageNum, String startDate, String endDate) {
        this.mView.showLoading();
        ((MineModel) this.mModel).inOutLog(type, pageNum, startDate, endDate, new RequestCallBack<BaseEntity<BasePageEntity<TransferInOutLogEntity>>>() {
            // Only onSuccess and onError are overridden, so a login interception falls to
            // RequestCallBack's own handling and never reaches the view.
            public void onSuccess(BaseEntity<BasePageEntity<TransferInOutLogEntity>> entity) {
                mView.hideLoading();
                mView.onInOutBack(entity.getItem());
            }

            public void onError(String msg) {
                mView.hideLoading();
                ToastUtil.show(InOutPresenterImpl.this.mContext, msg);
            }
        });
    }
}
