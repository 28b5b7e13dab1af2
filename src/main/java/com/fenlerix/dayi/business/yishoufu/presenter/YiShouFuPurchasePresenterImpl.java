/*
 * Backs the YiShouFu purchase list. getPurchaseList loads a paged list of purchases for the given
 * keyword, index, orderBy and offset. checkShot asks the model for the shortfall on one purchase
 * id and, depending on the returned amount, opens either the deposit supplement tips screen or the
 * apply-termination screen. That navigation is done by the presenter itself through IntentUtil
 * with mContext, not through the view.
 */
package com.fenlerix.dayi.business.yishoufu.presenter;

import android.content.Context;
import android.os.Bundle;

import com.fenlerix.dayi.business.entity.ShortEntity;
import com.fenlerix.dayi.business.entity.YiShouFuPurchaseEntity;
import com.fenlerix.dayi.business.yishoufu.model.YiShouFuModel;
import com.fenlerix.dayi.business.yishoufu.ui.activity.ApplyTerminationActivity;
import com.fenlerix.dayi.business.yishoufu.ui.activity.YiShouFuDepositSupplementTipsActivity;
import com.fenlerix.dayi.business.yishoufu.ui.view.YiShouFuPurchaseView;
import com.fenlerix.dayi.framework.base.BaseEntity;
import com.fenlerix.dayi.framework.base.BasePageEntity;
import com.fenlerix.dayi.framework.base.BasePresenterImpl;
import com.fenlerix.dayi.framework.http.callback.RequestCallBack;
import com.fenlerix.dayi.framework.utils.DoubleUtil;
import com.fenlerix.dayi.framework.utils.IntentUtil;
import com.fenlerix.dayi.framework.utils.ToastUtil;

public class YiShouFuPurchasePresenterImpl extends BasePresenterImpl<YiShouFuPurchaseView, YiShouFuModel> {
    public YiShouFuPurchasePresenterImpl(Context context, YiShouFuPurchaseView view) {
        super(context, view);
    }

    @Override
    public void initModel() {
        mModel = YiShouFuModel.getInstance();
    }

    public void getPurchaseList(String keyword, int index,int orderBy, int offset){
        // The BasePageEntity page wrapper is passed to the view whole. No loading indicator is
        // started here, though both outcomes hide it.
        mModel.getPurchaseList(keyword, index, orderBy, offset, new RequestCallBack<BaseEntity<BasePageEntity<YiShouFuPurchaseEntity>>>() {
            @Override
            public void onSuccess(BaseEntity<BasePageEntity<YiShouFuPurchaseEntity>> data) {
                mView.hideLoading();
                mView.showYiShouFuPurchaseList(data.getItem());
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

    public void checkShot(int id){
        mView.showLoading();
        mModel.checkShort(id, new RequestCallBack<BaseEntity<ShortEntity>>() {
            @Override
            public void onSuccess(BaseEntity<ShortEntity> data) {
                mView.hideLoading();
                if (DoubleUtil.toDouble(data.getItem().getMlAmount()) > 0){//需要补足保证金
                    mView.hideLoading();
                    Bundle args = new Bundle();
                    // The tips screen receives the whole ShortEntity under OBJECT_KEY, the integer
                    // 7 under INT_KEY, and the purchase id under "id".
                    args.putSerializable("OBJECT_KEY", data.getItem());
                    args.putInt("INT_KEY",7);
                    args.putInt("id",id);
                    IntentUtil.jump(mContext, YiShouFuDepositSupplementTipsActivity.class, args);
                }else {
                    // The termination screen is given only the id, with no ShortEntity attached.
                    IntentUtil.jump(mContext, ApplyTerminationActivity.class, id);
                }
            }

            @Override
            public void onError(String errorMessage) {
                mView.hideLoading();
                ToastUtil.show(mContext, errorMessage);
            }
        });
    }

}
