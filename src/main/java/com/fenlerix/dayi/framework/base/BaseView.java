/*
 * Callbacks a view gives its presenter: login interception, loading, data, empty and error states,
 * and success.
 */
package com.fenlerix.dayi.framework.base;

/**
 * MVP模式时View对外提供的接口
 * <p>
 * 根据这个你觉的自己了如何去写Presenter中的Contract(契约类)。
 * <p>
 * 当前View中有一些状态的改变，Contract(契约类)中就必须要提供接口实现。
 */

public interface BaseView {

    void loginInterceptor();

    void showLoading();

    void showDataView();

    void hideLoading();

    void showNoDataView();

    void showErrorView(String errorMessage);

    void onSuccess();

}
