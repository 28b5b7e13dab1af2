/*
 * Holds a static reference to itself, set in onCreate, and a list of live activities that BaseAct
 * adds in onCreate and removes in onDestroy. From that list it finds the newest unfinished
 * activity and can finish all the others.
 */
package com.fenlerix.dayi.framework.base;

import android.app.Activity;
import android.app.Application;

import java.util.ArrayList;
import java.util.List;

/**
 * 应用入口，记录存活的页面
 */
public class BaseApplication extends Application {

    private static BaseApplication sInstance;

    /**
     * Kept in creation order, so the last entry is the newest activity.
     */
    private final List<Activity> mActivities = new ArrayList<>();

    public static BaseApplication getInstance() {
        // Null until onCreate has run.
        return sInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
    }

    public void addActivity(Activity activity) {
        mActivities.add(activity);
    }

    public void remove(Activity activity) {
        mActivities.remove(activity);
    }

    /**
     * 当前页面：最后打开且未在关闭中的页面，没有时为 null
     */
    public Activity getCurrentActivity() {
        for (int i = mActivities.size() - 1; i >= 0; i--) {
            Activity activity = mActivities.get(i);
            if (!activity.isFinishing()) {
                return activity;
            }
        }
        return null;
    }

    /**
     * 重新开始：关闭除 activity 以外的所有页面；activity 是为结果打开的（登录拦截）时都留着，等结果的页面要收到它
     */
    public void restart(Activity activity) {
        if (activity.getCallingActivity() != null) {
            return;
        }
        // Loops over a copy so the loop is not broken when finishing activities change the list.
        for (Activity other : new ArrayList<>(mActivities)) {
            if (other != activity) {
                other.finish();
            }
        }
    }
}
