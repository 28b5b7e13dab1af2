/*
 * Fetches unread counts for the message center and hands the MsgCenterCountEntity straight to the
 * view. No loading state is shown or cleared. A failure only raises a toast, so the view keeps
 * whatever counts it already had.
 */
package com.fenlerix.dayi.business.mine.presenter;

import android.content.Context;

import com.fenlerix.dayi.business.entity.MsgCenterCountEntity;
import com.fenlerix.dayi.business.mine.model.MineModel;
import com.fenlerix.dayi.business.mine.ui.view.MsgCenterView;
import com.fenlerix.dayi.framework.base.BaseEntity;
import com.fenlerix.dayi.framework.base.BasePresenterImpl;
import com.fenlerix.dayi.framework.http.callback.RequestCallBack;
import com.fenlerix.dayi.framework.utils.ToastUtil;

public class MsgCenterPresenterImpl extends BasePresenterImpl<MsgCenterView, MineModel> {

    /**
     * Holds the view given to the constructor and hides the base class's field of the same name
     * inside this class, so the callback below reads this field.
     */
    private MsgCenterView mView;

    public MsgCenterPresenterImpl(Context context, MsgCenterView view) {
        super(context, view);
        mView = view;
    }

    @Override
    public void initModel() {
        mModel = new MineModel();
    }

    /**
     * onLoginIntercept is not overridden here, so RequestCallBack's own version runs on that path.
     */
    public void getMsgCenterUnReadCount() {
        mModel.getMsgCenterUnReadCount(new RequestCallBack<BaseEntity<MsgCenterCountEntity>>() {
            @Override
            public void onSuccess(BaseEntity<MsgCenterCountEntity> entity) {
                mView.onGetMsgCountSuccess(entity.getItem());
            }

            @Override
            public void onError(String message) {
                ToastUtil.show(mContext, message);
            }
        });
    }
}
