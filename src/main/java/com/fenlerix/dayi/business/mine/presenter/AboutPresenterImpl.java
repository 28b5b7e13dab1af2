/*
 * Asks the shared MineModel whether a newer app version exists and shows the answer on the about
 * screen. checkUpdateVersion raises the loading indicator, and the callback lowers it on both
 * outcomes before either handing the returned VersionEntity to the view or toasting the error
 * text.
 */
package com.fenlerix.dayi.business.mine.presenter;

import android.content.Context;

import com.fenlerix.dayi.business.entity.VersionEntity;
import com.fenlerix.dayi.business.mine.model.MineModel;
import com.fenlerix.dayi.business.mine.ui.view.AboutView;
import com.fenlerix.dayi.framework.base.BaseEntity;
import com.fenlerix.dayi.framework.base.BasePresenterImpl;
import com.fenlerix.dayi.framework.http.callback.RequestCallBack;
import com.fenlerix.dayi.framework.utils.ToastUtil;

public class AboutPresenterImpl extends BasePresenterImpl<AboutView, MineModel> {



    public AboutPresenterImpl(Context mContext, AboutView mView) {
        super(mContext, mView);
    }

    @Override
    public void initModel() {
        mModel = new MineModel();
    }

    /**
     * showDialog is forwarded to the model unchanged, and only onSuccess and onError are
     * overridden in this callback.
     */
    public void checkUpdateVersion(int showDialog){
        mView.showLoading();

        mModel.checkUpdateVersion(showDialog, new RequestCallBack<BaseEntity<VersionEntity>>() {
            @Override
            public void onSuccess(BaseEntity<VersionEntity> result) {
                mView.hideLoading();
                mView.showVersion(result.getItem());
            }

            @Override
            public void onError(String errorMsg) {
                mView.hideLoading();
                ToastUtil.show(mContext,errorMsg);
            }
        });
    }



}
