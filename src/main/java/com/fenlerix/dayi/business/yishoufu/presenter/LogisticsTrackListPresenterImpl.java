/*
 * Loads the detail rows behind one logistics fee entry and shows them in the detail list view,
 * using the shared YiShouFuModel singleton.
 */
package com.fenlerix.dayi.business.yishoufu.presenter;

import android.content.Context;

import com.fenlerix.dayi.business.entity.LogisticsFeeStatisticsEntity;
import com.fenlerix.dayi.business.yishoufu.model.YiShouFuModel;
import com.fenlerix.dayi.business.yishoufu.ui.view.LogiscsFeeDetailListView;
import com.fenlerix.dayi.framework.base.BaseEntity;
import com.fenlerix.dayi.framework.base.BasePresenterImpl;
import com.fenlerix.dayi.framework.http.callback.RequestCallBack;
import com.fenlerix.dayi.framework.utils.ToastUtil;

    /**
     * 物流费统计详情列表
     */
    public class LogisticsTrackListPresenterImpl extends BasePresenterImpl<LogiscsFeeDetailListView, YiShouFuModel> {
        public LogisticsTrackListPresenterImpl(Context context, LogiscsFeeDetailListView mView) {
            super(context, mView);
        }

        @Override
        public void initModel() {
            mModel = YiShouFuModel.getInstance();
        }

        /**
         * taskno and pageSize go to the model unchanged, and there is no page-index parameter.
         * Loading is shown first and hidden on success or error. Success reads result.getItems()
         * rather than getItem(), so showList receives that accessor's value instead of a single
         * entity. Errors are toasted and a login intercept is forwarded.
         */
        public void getLosgisticsDetailList(int taskno, int pageSize){
            mView.showLoading();
            mModel.getLosgisticsDetailList(taskno, pageSize, new RequestCallBack<BaseEntity<LogisticsFeeStatisticsEntity>>() {
                @Override
                public void onSuccess(BaseEntity<LogisticsFeeStatisticsEntity> result) {
                    mView.hideLoading();
                    mView.showList(result.getItems());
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
