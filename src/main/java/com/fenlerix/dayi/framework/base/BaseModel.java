/*
 * Keeps two parallel lists, each subscription at the same index as the activity that was current
 * when it was added, and prunes both lists together.
 */
package com.fenlerix.dayi.framework.base;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;

/**
 * 基类 M，保存请求的订阅。
 * 一个 model 可被多个页面的 presenter 共用，所以每个订阅记下发起它的页面，
 * unDisposable 只取消已关闭页面的请求。
 */
public class BaseModel {

    private final List<Disposable> mDisposables = new ArrayList<>();
    private final List<Activity> mOwners = new ArrayList<>();

    public synchronized void addDisposable(Disposable disposable) {
        BaseApplication application = BaseApplication.getInstance();
        mDisposables.add(disposable);
        // The owner is null when the application instance is not set or no unfinished activity
        // exists, and such entries are disposed on the next unDisposable.
        mOwners.add(application == null ? null : application.getCurrentActivity());
    }

    /**
     * 取消已关闭（或无所属）页面的请求，并丢掉已结束的订阅
     */
    public synchronized void unDisposable() {
        // Goes backwards so removing index i leaves the lower, unvisited indexes in place; with
        // owners [A, B] and only A finishing, only index 0 is disposed and removed.
        for (int i = mDisposables.size() - 1; i >= 0; i--) {
            Disposable disposable = mDisposables.get(i);
            Activity owner = mOwners.get(i);
            boolean ownerGone = owner == null || owner.isFinishing() || owner.isDestroyed();
            if (ownerGone || disposable.isDisposed()) {
                disposable.dispose();
                mDisposables.remove(i);
                mOwners.remove(i);
            }
        }
    }
}
