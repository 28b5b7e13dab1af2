/*
 * Loads protocol records for the given keyword, status, orderBy and offset and passes them to
 * ProtocolListView. The arguments go to YiShouFuModel unchanged. The callback hides loading and
 * then shows the list, toasts the error, or sends a login interception to the view.
 */
package com.fenlerix.dayi.business.yishoufu.presenter;

import android.content.Context;

import com.fenlerix.dayi.business.entity.ProtocolEntity;
import com.fenlerix.dayi.business.yishoufu.model.YiShouFuModel;
import com.fenlerix.dayi.business.yishoufu.ui.view.ProtocolListView;
import com.fenlerix.dayi.framework.base.BaseEntity;
import com.fenlerix.dayi.framework.base.BasePresenterImpl;
import com.fenlerix.dayi.framework.http.callback.RequestCallBack;
import com.fenlerix.dayi.framework.utils.ToastUtil;

public class ProtocolListPresenterImpl extends BasePresenterImpl<ProtocolListView, YiShouFuModel> {

    public ProtocolListPresenterImpl(Context context, ProtocolListView view) {
        super(context, view);
    }

    @Override
    public void initModel() {
        mModel = YiShouFuModel.getInstance();
    }

    /**
     * No showLoading call comes before this request, yet both outcomes call hideLoading, so any
     * indicator shown for it has to be started by the view itself.
     */
    public void getProtocolList(String keyword, int status, int orderBy, int offset){
        mModel.getProtocolList(keyword, status, orderBy, offset, new RequestCallBack<BaseEntity<ProtocolEntity>>() {
            @Override
            public void onSuccess(BaseEntity<ProtocolEntity> data) {
                mView.hideLoading();
                mView.showProtoclList(data.getItem());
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
