/*
 * Lifecycle hooks the base screens forward to their presenter, plus login interception and
 * page-info loading.
 */
package com.fenlerix.dayi.framework.base;

/**
 * 基类 P
 */
public interface BasePresenter {

    void onCreate();

    void onResume();

    void onDestroy();

    /**
     *  拦截登录
     */
    void loginIntercept();

    void getPageInfo();
}
