/*
 * Fetches one page of purchase-related protocols for ProtocolListView, passing the keyword, type
 * and page arguments straight to the purchase model's getProtocolPageList. The view receives the
 * response's item, and failures are toasted.
 */
package com.fenlerix.dayi.business.purchase.presenter;

import android.content.Context;

import com.fenlerix.dayi.business.entity.ProtocolEntity;
import com.fenlerix.dayi.business.purchase.model.PurchaseModel;
import com.fenlerix.dayi.business.yishoufu.ui.view.ProtocolListView;
import com.fenlerix.dayi.framework.base.BaseEntity;
import com.fenlerix.dayi.framework.base.BasePresenterImpl;
import com.fenlerix.dayi.framework.http.callback.RequestCallBack;
import com.fenlerix.dayi.framework.utils.ToastUtil;

/**
 * 买货相关协议
 */
public class PurchaseProtocolPresenterImpl extends BasePresenterImpl<ProtocolListView, PurchaseModel> {

    public PurchaseProtocolPresenterImpl(Context context, ProtocolListView view) {
        super(context, view);
    }

    @Override
    public void initModel() {
        mModel = PurchaseModel.getInstance();
    }

    /**
     * 买货相关协议
     */
    public void getProtoclList(String keywords, int type, int pagenum, int pagesize) {
        // Arguments pass through unchanged, so page numbering and size are entirely the caller's
        // choice. Only onSuccess and onError are overridden on this callback.
        mModel.getProtocolPageList(keywords, type, pagenum, pagesize, new RequestCallBack<BaseEntity<ProtocolEntity>>() {
            @Override
            public void onSuccess(BaseEntity<ProtocolEntity> entity) {
                // Loading is hidden here on both outcomes, although this method does not show it.
                mView.hideLoading();
                mView.showProtoclList(entity.getItem());
            }

            @Override
            public void onError(String message) {
                mView.hideLoading();
                ToastUtil.show(mContext, message);
            }
        });
    }

}
