/*
 * Base presenter holding the view, model and context that concrete presenters share. Both
 * constructors store the view and then call initModel, which runs inside this constructor before
 * any subclass field initializers, so subclasses create mModel there without relying on their own
 * fields.
 */
package com.fenlerix.dayi.framework.base;

import android.content.Context;

public abstract class BasePresenterImpl<V extends BaseView, M extends BaseModel> implements BasePresenter {

    protected V mView;
    protected M mModel;
    protected Context mContext;

    public BasePresenterImpl(V view){
        mView = view;
        mContext = BaseApplication.getInstance().getApplicationContext();
        initModel();
    }

    public BasePresenterImpl(Context context,V view) {
        mView = view;
        mContext = context;
        initModel();
    }

    @Override
    public void onCreate() {

    }

    @Override
    public void onResume() {

    }

    public abstract void initModel();

    /**
     *  自定义Presenter 重写onDestroy 一定要 super.onDestroy()
     */
    @Override
    public void onDestroy() {
        // Without a model, the loading dialog is left alone; with one, pending work is released
        // through unDisposable before loading is hidden.
        if (null != mModel) {
            mModel.unDisposable();
            if (null != mView) {
                mView.hideLoading();
            }
        }
        // View reference is dropped last; mView calls such as loginIntercept must not happen
        // afterwards.
        mView = null;
    }



    /**
     *  拦截登录
     */
    @Override
    public void loginIntercept() {
        mView.loginInterceptor();
    }

    @Override
    public void getPageInfo() {

    }
}
