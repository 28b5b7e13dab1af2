/*
 * Each of the three callbacks stores its payload and sets done. await polls through
 * AppTestBase.waitFor until one of them has fired, then returns this, so a call can chain on to
 * result or error.
 */
package com.fenlerix.dayi.framework.http;

import com.fenlerix.dayi.AppTestBase;
import com.fenlerix.dayi.framework.http.callback.RequestCallBack;

/**
 * 测试用回调：记下请求的结果；请求在 io 线程，结果回到主线程，await 空转主线程直到它到达
 */
public class Reply<T> extends RequestCallBack<T> {

    public T result;
    public String error;
    public boolean intercepted;
    /**
     * Nothing resets this flag, so one Reply serves exactly one request.
     */
    private boolean done;

    @Override
    public void onSuccess(T result) {
        this.result = result;
        done = true;
    }

    @Override
    public void onError(String msg) {
        error = msg;
        done = true;
    }

    @Override
    public void onLoginIntercept() {
        intercepted = true;
        done = true;
    }

    public Reply<T> await() {
        AppTestBase.waitFor("请求返回", () -> done);
        return this;
    }
}
