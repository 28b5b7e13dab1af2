/*
 * Receives in-app broadcasts for one action string and passes the payload to the listener that
 * matches fromType: 0 reads an int, 1 a string, 2 a map, and any other value a list. The two
 * constructors that take a Context register the receiver through SBUtil.register as soon as it is
 * built. Listeners are therefore set after registration, and a broadcast that arrives before its
 * setter is called is dropped by the null checks. SBUtil's senders put payloads under the same
 * keys read here.
 */
package com.fenlerix.dayi.framework.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.fenlerix.dayi.framework.utils.SBUtil;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PublicReceiver extends BroadcastReceiver {

    //广播类型
    private int fromType = 0;

    private String action;

    public PublicReceiver(Context context, String action) {
        this.action = action;
        SBUtil.register(context, this);
    }

    public PublicReceiver(Context context, String action, int fromType) {
        this.action = action;
        this.fromType = fromType;
        SBUtil.register(context, this);
    }

    /**
     * Does not register itself, so the caller must register it, for example with SBUtil.register,
     * before it can receive anything.
     */
    public PublicReceiver(String action) {
        this.action = action;
    }

    public String getAction() {
        return this.action;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        VdsAgent.onBroadcastReceiver(this, context, intent);
        // Only the action given at construction leads to a callback; every other intent is
        // ignored.
        if (intent.getAction().equals(action)) {
            if (fromType == 0) {
                // An int broadcast without the extra, such as SBUtil.send(context, action),
                // arrives here as 0.
                int intKey = intent.getIntExtra(SBUtil.INTKEY, 0);
                if (mUpdateReceiver != null)
                    mUpdateReceiver.onUpdateReceiver(intKey);
            } else if (1 == fromType) {
                String str = intent.getStringExtra(SBUtil.STRINGKEY);
                if (mStringReceive != null)
                    mStringReceive.getString(str);
            } else if (2 == fromType) {
                //HashMap
                Bundle bundle = intent.getExtras();
                // The map is whatever Serializable the sender put under MAPKEY; SBUtil.sendMap
                // puts a HashMap.
                Map map = (Map) bundle.get(SBUtil.MAPKEY);
                if (mMapReceiver != null)
                    mMapReceiver.getMap(map);
            } else {
                ArrayList list = intent.getParcelableArrayListExtra(SBUtil.LISTKEY);
                if (mListReceive != null)
                    mListReceive.getList(list);

            }


        }
    }

    private mapReceive mMapReceiver;

    private listReceive mListReceive;

    private stringReceiver mStringReceive;

    private updateReceiver mUpdateReceiver;


    public void setMapReceive(mapReceive onmapReceive) {
        this.mMapReceiver = onmapReceive;
    }

    public void setListReceive(listReceive onListReceive) {
        this.mListReceive = onListReceive;
    }

    public void setStringReceive(stringReceiver onStringReceive) {
        this.mStringReceive = onStringReceive;
    }

    public void setUpdateReceiver(updateReceiver onUpdateReceiver) {
        this.mUpdateReceiver = onUpdateReceiver;
    }

    public interface mapReceive {
        void getMap(Map map);
    }

    public interface listReceive {
        void getList(List list);

    }

    public interface stringReceiver {
        void getString(String str);
    }

    public interface updateReceiver {
        void onUpdateReceiver(int refreshType);
    }
}
