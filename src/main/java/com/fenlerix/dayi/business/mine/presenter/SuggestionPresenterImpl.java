/*
 * Sends user feedback as mail through MineModel. sendMail passes the title and detail with a null
 * third argument, then reports completion to the view. Loading is shown before the request.
 * Success calls onSendMailBack and then clears loading, while an error clears loading and then
 * toasts.
 */
package com.fenlerix.dayi.business.mine.presenter;

import android.content.Context;

import com.fenlerix.dayi.business.mine.model.MineModel;
import com.fenlerix.dayi.business.mine.ui.view.SuggestionView;
import com.fenlerix.dayi.framework.base.BaseEntity;
import com.fenlerix.dayi.framework.base.BasePresenterImpl;
import com.fenlerix.dayi.framework.http.callback.RequestCallBack;
import com.fenlerix.dayi.framework.utils.ToastUtil;

public class SuggestionPresenterImpl extends BasePresenterImpl<SuggestionView, MineModel> {
    public SuggestionPresenterImpl(SuggestionView view) {
        super(view);
    }

    public SuggestionPresenterImpl(Context context, SuggestionView view) {
        super(context, view);
    }

    @Override
    public void initModel() {
        mModel = new MineModel();
    }

    public void sendMail(String title, String detail) {
        mView.showLoading();
        // This presenter always passes null as the third argument; what that slot carries is
        // defined by MineModel.
        mModel.sendMail(title, detail, null, new RequestCallBack<BaseEntity>() {
            @Override
            public void onSuccess(BaseEntity entity) {
                // The response body is not read; only the fact of success reaches the view.
                mView.onSendMailBack();
                mView.hideLoading();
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
