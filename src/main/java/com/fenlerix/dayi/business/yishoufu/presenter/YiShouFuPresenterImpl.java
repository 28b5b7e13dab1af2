/*
 * Loads the summary data for the main YiShouFu screen and passes it to YiShouFuView.showIndexInfo.
 * The request takes no arguments. Its callback hides the loading indicator on success or error and
 * toasts error messages. On login interception it runs both the inherited callback handling and
 * the view's loginInterceptor.
 */
package com.fenlerix.dayi.business.yishoufu.presenter;

import android.content.Context;

import com.fenlerix.dayi.business.entity.YiShouFuIndexEntity;
import com.fenlerix.dayi.business.yishoufu.model.YiShouFuModel;
import com.fenlerix.dayi.business.yishoufu.ui.view.YiShouFuView;
import com.fenlerix.dayi.framework.base.BaseEntity;
import com.fenlerix.dayi.framework.base.BasePresenterImpl;
import com.fenlerix.dayi.framework.http.callback.RequestCallBack;
import com.fenlerix.dayi.framework.utils.ToastUtil;

public class YiShouFuPresenterImpl extends BasePresenterImpl<YiShouFuView, YiShouFuModel> {
    public YiShouFuPresenterImpl(Context context, YiShouFuView view) {
        super(context, view);
    }

    @Override
    public void initModel() {
        mModel = YiShouFuModel.getInstance();
    }

    public void getYiShouFuIndex(){
        // The loading indicator is hidden here but never shown, so starting it is up to the view.
        mModel.getYiShouFuIndex(new RequestCallBack<BaseEntity<YiShouFuIndexEntity>>() {
            @Override
            public void onSuccess(BaseEntity<YiShouFuIndexEntity> data) {
                mView.hideLoading();
                mView.showIndexInfo(data.getItem());
            }

            @Override
            public void onError(String errorMessage) {
                mView.hideLoading();
                ToastUtil.show(mContext, errorMessage);
            }

            @Override
            public void onLoginIntercept() {
                // Unlike the other presenters in this package, the inherited RequestCallBack
                // handling runs first, and then the view reacts.
                super.onLoginIntercept();
                mView.loginInterceptor();
            }
        });
    }
}
