/*
 * Starts activities, either plainly or for a result, with optional extras under fixed keys. Each
 * helper builds an explicit Intent for the target class. It adds an int, a string, both, a Bundle
 * or a Serializable object, then starts the activity from the given Context, Activity or Fragment.
 * Every jumpFroResult overload uses REQUEST_CODE, and loginIntercepte opens LoginActivity with
 * LOGIN_INTERCEPT_REQUEST_CODE, so onActivityResult can tell the two apart by request code.
 */
package com.fenlerix.dayi.framework.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;

import com.fenlerix.dayi.business.login.ui.activity.LoginActivity;

import java.io.Serializable;

/**
 * Intent 扩展类，用于减少重复代码。
 */
public class IntentUtil {

    /**
     * Target activities read extras by these keys. The overload picked at compile time decides the
     * key, so passing a String selects STRING_KEY rather than OBJECT_KEY, and a Bundle has its
     * entries merged instead.
     */
    public static final String INT_KEY = "INT_KEY";
    public static final String STRING_KEY = "STRING_KEY";
    public static final String OBJECT_KEY = "OBJECT_KEY";

    /**
     * Request code passed by every jumpFroResult overload; the result handler must check for this
     * value.
     */
    public static final int REQUEST_CODE = 68;
    public static final int RESULT_CODE = 86;
    public static final int REFRESH_CODE = 101;
    /**
     * 登录拦截时跳转登录页的请求码与返回码
     */
    public static final int LOGIN_INTERCEPT_REQUEST_CODE = 11;
    public static final int LOGIN_BACK_RESULT_CODE = 22;


    public static void jump(Context mContext, Class<? extends AppCompatActivity> clazz) {
        Intent intent = new Intent(mContext, clazz);
        mContext.startActivity(intent);
    }

    public static void jump(Context mContext, Class<? extends AppCompatActivity> clazz, int intKey) {
        Intent intent = new Intent(mContext, clazz);
        intent.putExtra(INT_KEY, intKey);
        mContext.startActivity(intent);
    }

    public static void jump(Context mContext, Class<? extends AppCompatActivity> clazz, String stringKey) {
        Intent intent = new Intent(mContext, clazz);
        intent.putExtra(STRING_KEY, stringKey);
        mContext.startActivity(intent);
    }

    public static void jump(Context mContext, Class<? extends AppCompatActivity> clazz, int intKey, String stringKey) {
        Intent intent = new Intent(mContext, clazz);
        intent.putExtra(INT_KEY, intKey);
        intent.putExtra(STRING_KEY, stringKey);
        mContext.startActivity(intent);
    }

    public static void jump(Context mContext, Class<? extends AppCompatActivity> clazz, Bundle bundle) {
        Intent intent = new Intent(mContext, clazz);
        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }

    public static void jump(Context mContext, Class<? extends AppCompatActivity> clazz, Object object) {
        Intent intent = new Intent(mContext, clazz);
        // The object must implement Serializable; otherwise this cast throws ClassCastException
        // before any activity starts.
        intent.putExtra(OBJECT_KEY, (Serializable) object);
        mContext.startActivity(intent);
    }

    public static void loginIntercepte(Fragment mContext) {
        // Starting through the Fragment delivers the login result to that fragment's
        // onActivityResult.
        Intent intent = new Intent().setClass(mContext.getContext(), LoginActivity.class);
        mContext.startActivityForResult(intent, LOGIN_INTERCEPT_REQUEST_CODE);
    }

    public static void loginIntercepte(AppCompatActivity mContext) {
        Intent intent = new Intent().setClass(mContext, LoginActivity.class);
        mContext.startActivityForResult(intent, LOGIN_INTERCEPT_REQUEST_CODE);
    }

    public static void jumpFroResult(Activity mContext, Class<? extends AppCompatActivity> clazz, int intKey) {
        Intent intent = new Intent(mContext, clazz);
        intent.putExtra(INT_KEY, intKey);
        mContext.startActivityForResult(intent, REQUEST_CODE);
    }

    public static void jumpFroResult(Activity mContext, Class<? extends AppCompatActivity> clazz, Object object) {
        Intent intent = new Intent(mContext, clazz);
        intent.putExtra(OBJECT_KEY, (Serializable) object);
        mContext.startActivityForResult(intent, REQUEST_CODE);
    }

    public static void jumpFroResult(Activity mContext, Class<? extends AppCompatActivity> clazz) {
        Intent intent = new Intent(mContext, clazz);
        mContext.startActivityForResult(intent, REQUEST_CODE);
    }

    public static void jumpFroResult(Fragment mContext, Class<? extends AppCompatActivity> clazz) {
        // The Fragment overloads build the intent from the host activity, so the fragment must be
        // attached when called.
        Intent intent = new Intent(mContext.getActivity(), clazz);
        mContext.startActivityForResult(intent, REQUEST_CODE);
    }

    public static void jumpFroResult(Fragment mContext, Class<? extends AppCompatActivity> clazz, int intKey) {
        Intent intent = new Intent(mContext.getActivity(), clazz);
        intent.putExtra(INT_KEY, intKey);
        mContext.startActivityForResult(intent, REQUEST_CODE);
    }

    public static void jumpFroResult(Fragment mContext, Class<? extends AppCompatActivity> clazz, String stringKey) {
        Intent intent = new Intent(mContext.getActivity(), clazz);
        intent.putExtra(STRING_KEY, stringKey);
        mContext.startActivityForResult(intent, REQUEST_CODE);
    }

    /**
     * The bundle's entries are copied in as top-level extras, so the target reads them straight
     * from its intent rather than from a nested bundle.
     */
    public static void jumpFroResult(Fragment mContext, Class<? extends AppCompatActivity> clazz, Bundle bundle) {
        Intent intent = new Intent(mContext.getActivity(), clazz);
        intent.putExtras(bundle);
        mContext.startActivityForResult(intent, REQUEST_CODE);
    }

    public static void jumpFroResult(Activity mContext, Class<? extends AppCompatActivity> clazz, Bundle bundle) {
        Intent intent = new Intent(mContext, clazz);
        intent.putExtras(bundle);
        mContext.startActivityForResult(intent, REQUEST_CODE);
    }
}
