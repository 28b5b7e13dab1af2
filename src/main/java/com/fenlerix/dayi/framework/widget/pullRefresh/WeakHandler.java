/*
 * Posts delayed tasks on the main looper while the queue holds them only weakly. The list keeps
 * each task strongly for as long as this object lives, so a queued task runs only if both it and
 * its owner are still reachable.
 */
package com.fenlerix.dayi.framework.widget.pullRefresh;

import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 主线程 Handler：消息队列只弱引用任务，任务由本对象持有，所属 View 被回收后延时任务不再执行。
 */
public class WeakHandler {
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final List<Runnable> mRunnables = new ArrayList<>();

    public boolean postDelayed(Runnable r, long delayMillis) {
        mRunnables.add(r);
        return mHandler.postDelayed(new WeakRunnable(r, this), delayMillis);
    }

    private static class WeakRunnable implements Runnable {
        private final WeakReference<Runnable> mRunnable;
        private final WeakReference<WeakHandler> mOwner;

        WeakRunnable(Runnable runnable, WeakHandler owner) {
            mRunnable = new WeakReference<>(runnable);
            mOwner = new WeakReference<>(owner);
        }

        @Override
        public void run() {
            Runnable runnable = mRunnable.get();
            WeakHandler owner = mOwner.get();
            // Removing the task before running it drops the strong reference, so each post runs at
            // most once.
            if (runnable != null && owner != null) {
                owner.mRunnables.remove(runnable);
                runnable.run();
            }
        }
    }
}
