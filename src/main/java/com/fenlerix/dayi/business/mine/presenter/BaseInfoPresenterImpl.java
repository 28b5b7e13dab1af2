/*
 * Drives a profile base-info screen: it loads the current base info through MineModel and sends
 * single-field edits (category, sale direction, industry, address) back to the server. Every
 * request method shows the view's loading state and then passes the server reply back to the view
 * through a RequestCallBack. A successful plain edit calls onModifySuccess and then hides loading.
 * An error hides loading and then shows the message as a toast. A login-intercept reply is
 * forwarded to the view. The view, model and context fields come from BasePresenterImpl, and the
 * model itself is created in initModel.
 */
package com.fenlerix.dayi.business.mine.presenter;

import android.content.Context;

import com.fenlerix.dayi.business.entity.BaseInfoEntity;
import com.fenlerix.dayi.business.mine.model.MineModel;
import com.fenlerix.dayi.business.mine.ui.view.BaseInfoView;
import com.fenlerix.dayi.framework.base.BaseEntity;
import com.fenlerix.dayi.framework.base.BasePresenterImpl;
import com.fenlerix.dayi.framework.http.callback.RequestCallBack;
import com.fenlerix.dayi.framework.utils.ToastUtil;

/**
 * @ClassName: BaseInfoPresenterImpl
 * @Description: 基础信息
 */
public class BaseInfoPresenterImpl extends BasePresenterImpl<BaseInfoView, MineModel> {

    public BaseInfoPresenterImpl(BaseInfoView view) {
        super(view);
    }

    public BaseInfoPresenterImpl(Context context, BaseInfoView view) {
        super(context, view);
    }

    /**
     * Assigns the MineModel that every request method below relies on, so it has to run before any
     * of them is called.
     */
    @Override
    public void initModel() {
        mModel = new MineModel();
    }

    /**
     * Fetches the screen's data in one request. It is also called after an industry edit succeeds,
     * so that the view is filled again with the values the server now holds.
     */
    public void getBaseInfo() {
        mView.showLoading();
        mModel.getBaseInfo(new RequestCallBack<BaseEntity<BaseInfoEntity>>() {

            @Override
            public void onSuccess(BaseEntity<BaseInfoEntity> data) {
                // This endpoint returns a single entity, so the item is read with getItem and not
                // the list accessor, and it reaches the view before loading is hidden.
                mView.onBaseInfoBack(data.getItem());
                mView.hideLoading();
            }

            @Override
            public void onError(String msg) {
                // Loading is cleared first so that the toast is not shown on top of a view that
                // still looks busy.
                mView.hideLoading();
                ToastUtil.show(mContext, msg);
            }

            @Override
            public void onLoginIntercept() {
                mView.loginInterceptor();
            }
        });
    }

    /**
     * Sends the second-level category id as a String together with the integer business category
     * id, in one request.
     */
    public void submitCategory2(String categoryId2, Integer businessCategoryId) {
        mView.showLoading();
        mModel.submitCategory2(categoryId2, businessCategoryId, new RequestCallBack<BaseEntity>() {
            @Override
            public void onSuccess(BaseEntity baseEntity) {
                mView.onModifySuccess();
                mView.hideLoading();
            }

            @Override
            public void onError(String msg) {
                mView.hideLoading();
                ToastUtil.show(mContext, msg);
            }

            @Override
            public void onLoginIntercept() {
                mView.loginInterceptor();
            }
        });
    }

    /**
     * Sends only the business category id. Its success and error handling matches submitCategory2.
     */
    public void submitCategory(Integer businessCategoryId) {
        mView.showLoading();
        mModel.submitCategory(businessCategoryId, new RequestCallBack<BaseEntity>() {
            @Override
            public void onSuccess(BaseEntity baseEntity) {
                mView.onModifySuccess();
                mView.hideLoading();
            }

            @Override
            public void onError(String msg) {
                mView.hideLoading();
                ToastUtil.show(mContext, msg);
            }

            @Override
            public void onLoginIntercept() {
                mView.loginInterceptor();
            }
        });
    }

    /**
     * Sends the chosen sale category id as the sale direction. The reply body is not read, because
     * only success or failure matters.
     */
    public void submitSaleDirection(Integer saleCategoryId) {
        mView.showLoading();
        mModel.submitSaleDirection(saleCategoryId, new RequestCallBack<BaseEntity>() {
            @Override
            public void onSuccess(BaseEntity baseEntity) {
                mView.onModifySuccess();
                mView.hideLoading();
            }

            @Override
            public void onError(String msg) {
                mView.hideLoading();
                ToastUtil.show(mContext, msg);
            }

            @Override
            public void onLoginIntercept() {
                mView.loginInterceptor();
            }
        });
    }

    /**
     * Sends the second-level industry id together with the array of service category ids.
     */
    public void submitIndustry2(String industryId2, Integer[] servicesCategoryIds) {
        mView.showLoading();
        mModel.submitIndustry2(industryId2, servicesCategoryIds, new RequestCallBack<BaseEntity>() {
            @Override
            public void onSuccess(BaseEntity baseEntity) {
                mView.onModifySuccess();
                // Loading is not hidden here. getBaseInfo shows it again and hides it only when
                // the reload finishes, so the view stays busy from the submit through the refresh.
                getBaseInfo();
            }

            @Override
            public void onError(String msg) {
                mView.hideLoading();
                ToastUtil.show(mContext, msg);
            }

            @Override
            public void onLoginIntercept() {
                mView.loginInterceptor();
            }
        });
    }

    /**
     * Sends only the service category ids. On success it reloads the base info in the same way as
     * submitIndustry2.
     */
    public void submitIndustry(Integer[] servicesCategoryIds) {
        mView.showLoading();
        mModel.submitIndustry(servicesCategoryIds, new RequestCallBack<BaseEntity>() {
            @Override
            public void onSuccess(BaseEntity baseEntity) {
                mView.onModifySuccess();
                getBaseInfo();
            }

            @Override
            public void onError(String msg) {
                mView.hideLoading();
                ToastUtil.show(mContext, msg);
            }

            @Override
            public void onLoginIntercept() {
                mView.loginInterceptor();
            }
        });
    }

    /**
     * Sends the three address levels as separate integer ids in one request. On success it calls
     * onModifySuccess without reloading.
     */
    public void submitAddress(Integer province, Integer city, Integer town) {
        mView.showLoading();
        mModel.submitAddress(province, city, town, new RequestCallBack<BaseEntity>() {

            @Override
            public void onSuccess(BaseEntity mBaseEntity) {
                mView.onModifySuccess();
                mView.hideLoading();
            }

            @Override
            public void onError(String msg) {
                mView.hideLoading();
                ToastUtil.show(mContext, msg);
            }

            @Override
            public void onLoginIntercept() {
                mView.loginInterceptor();
            }
        });
    }
}
