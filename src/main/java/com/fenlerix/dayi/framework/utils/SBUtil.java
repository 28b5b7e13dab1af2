/*
 * Sends in-app broadcasts that carry an int, string, map or list under fixed keys, and registers
 * PublicReceiver instances for their action. Each send sets the app's own package, so the
 * broadcast reaches only receivers inside this app. The keys match what PublicReceiver reads for
 * each fromType.
 */
package com.fenlerix.dayi.framework.utils;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import com.fenlerix.dayi.framework.receiver.PublicReceiver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 发送广播，底层封装
 */

public class SBUtil {

    private static final String packge = "com.fenlerix.dayi";
    /**
     * Evaluates to com.fenlerix.dayiupdateUserCenter; receivers must register this exact string.
     */
    public static final String updateUserCenter = packge + "updateUserCenter";//个人中心
    public static final String updateAccountInfo = packge + "updateAccountInfo";//申请帐号详情

    /**
     * Extra keys shared with PublicReceiver: an int sender pairs with fromType 0, a string with 1
     * and a map with 2.
     */
    public static final String MAPKEY = "mapkey";
    public static final String LISTKEY = "listkey";
    public static final String INTKEY = "intkey";
    public static final String STRINGKEY = "stringkey";

    public static void sendMap(Context mContext, Map map, String action) {
        Intent intent = new Intent();
        intent.setAction(action);
        intent.setPackage(mContext.getPackageName());
        Bundle bundle = new Bundle();
        // The map must be a HashMap or this cast throws ClassCastException; HashMap is
        // Serializable, which the Bundle requires.
        bundle.putSerializable(MAPKEY, (HashMap) map);
        intent.putExtras(bundle);
        mContext.sendBroadcast(intent);
    }

    //发广播
    public static void send(Context context, String action) {
        Intent intent = new Intent();
        intent.setAction(action);
        intent.setPackage(context.getPackageName());
        // No extra is added, so a fromType 0 receiver reports 0 for this action.
        context.sendBroadcast(intent);
    }

    //发Int类型
    public static void send(Context context, String action, int arg) {
        Intent intent = new Intent();
        intent.setAction(action);
        intent.setPackage(context.getPackageName());
        intent.putExtra(INTKEY, arg);
        context.sendBroadcast(intent);
    }

    //发String类型
    public static void sendString(Context context, String send, String action) {
        Intent intent = new Intent();
        intent.setAction(action);
        intent.setPackage(context.getPackageName());
        Bundle bundle = new Bundle();
        bundle.putString(STRINGKEY, send);
        intent.putExtras(bundle);
        context.sendBroadcast(intent);
    }

    //发List
    public static void sendList(Context context, List list, String action) {
        Intent intent = new Intent();
        intent.setAction(action);
        intent.setPackage(context.getPackageName());
        Bundle bundle = new Bundle();
        // The list must be an ArrayList, or the cast throws ClassCastException.
        bundle.putCharSequenceArrayList(LISTKEY, (ArrayList) list);
        intent.putExtras(bundle);
        context.sendBroadcast(intent);
    }

    public static void register(Context context, PublicReceiver receiver) {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(receiver.getAction());
        // Registers for the receiver's single action only; each registration must later be undone
        // with unregisterReceiver on the same Context.
        context.registerReceiver(receiver, intentFilter);
    }
}
