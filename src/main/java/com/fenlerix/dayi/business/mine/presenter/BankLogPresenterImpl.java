/*
 * Loads one page of the account's transfer in/out records for a time range and hands it to the
 * view.
 */
package com.fenlerix.dayi.business.mine.presenter;

import android.content.Context;

import com.fenlerix.dayi.business.entity.BankLogEntity;
import com.fenlerix.dayi.business.mine.model.MineModel;
import com.fenlerix.dayi.business.mine.ui.view.BankLogView;
import com.fenlerix.dayi.framework.base.BaseEntity;
import com.fenlerix.dayi.framework.base.BasePageEntity;
import com.fenlerix.dayi.framework.base.BasePresenterImpl;
import com.fenlerix.dayi.framework.http.callback.RequestCallBack;
import com.fenlerix.dayi.framework.utils.ToastUtil;

public class BankLogPresenterImpl extends BasePresenterImpl<BankLogView,MineModel> {


    public BankLogPresenterImpl(BankLogView mView) {
        super(mView);
    }

    public BankLogPresenterImpl(Context mContext, BankLogView mView) {
        super(mContext, mView);
    }

    @Override
    public void initModel() {
        mModel = new MineModel();
    }


    /**
     * 我的账户流水
     */
    public void transferOutInLog(int pageIndex, int rows,String time1,String time2) {
        // pageIndex, rows, time1 and time2 are forwarded unchanged, so the caller sets both the
        // paging and the date range format. Nothing here checks that time1 precedes time2.
        mView.showLoading();
        mModel.transferOutInLog(pageIndex, rows,time1,time2, new RequestCallBack<BaseEntity<BasePageEntity<BankLogEntity>>>() {

            @Override
            public void onSuccess(BaseEntity<BasePageEntity<BankLogEntity>> result) {
                mView.hideLoading();
                // The whole BasePageEntity from getItem is passed on, leaving the view to unwrap
                // it.
                mView.onBankLogBack(result.getItem());
            }

            @Override
            public void onError(String errorMsg) {
                mView.hideLoading();
                ToastUtil.show(mContext, errorMsg);
            }

            @Override
            public void onLoginIntercept() {
                // On a login interception only the view's loginInterceptor runs, and hideLoading
                // is not called here.
                mView.loginInterceptor();
            }
        });
    }
}
