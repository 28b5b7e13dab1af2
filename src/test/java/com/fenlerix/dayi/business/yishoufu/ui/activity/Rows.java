package com.fenlerix.dayi.business.yishoufu.ui.activity;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/** 测试用：在列表页里按行文字找行，或找出可见的某 id 控件 */
final class Rows {

    /** 显示 text 的那一行里 id 的控件（id 为 0 时是这一行），没有则为 null */
    static View in(Activity activity, String text, int id) {
        return in(activity.getWindow().getDecorView(), text, id);
    }

    static View in(View root, String text, int id) {
        List<View> views = new ArrayList<>();
        collect(root, 0, views);
        for (View view : views) {
            if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
                while (view.getParent() instanceof View && !(view.getParent() instanceof RecyclerView)) {
                    view = (View) view.getParent();
                }
                return id == 0 ? view : view.findViewById(id);
            }
        }
        return null;
    }

    /** 可见的 id 控件（id 为 0 时是所有可见控件） */
    static List<View> all(Activity activity, int id) {
        List<View> found = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), id, found);
        return found;
    }

    private static void collect(View view, int id, List<View> found) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (id == 0 || view.getId() == id) found.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), id, found);
        }
    }
}
