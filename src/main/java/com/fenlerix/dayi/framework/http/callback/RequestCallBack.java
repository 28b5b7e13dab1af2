package com.fenlerix.dayi.framework.http.callback;

/**
 * 请求返回体回调
 */

public abstract class RequestCallBack<T> {

    /**
     * 登陆拦截
     */
    public void onLoginIntercept() {}
    /**
     * 请求成功
     * @param result 请求成功的返回结果
     */
    public abstract void onSuccess(T result);

    /**
     * 请求失败
     * @param version 失败的原因
     */
    public abstract void onError(String version);

    /**
     * 请求完成
     */
    public void onComplete() {}
}
