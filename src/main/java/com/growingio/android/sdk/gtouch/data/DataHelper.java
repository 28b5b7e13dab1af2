/*
 * Stores the touch SDK's local data: id mappings and the last app user id go in SharedPreferences,
 * and per-event popup show counts and click flags go in a SQLite table through TouchDatabase.
 * Outside preview mode, popup writes are queued on one background thread, while queries read the
 * database on the caller's thread. After setPreviewMode, popup calls skip the database and only
 * remember the most recent event in memory.
 */
package com.growingio.android.sdk.gtouch.data;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.growingio.android.sdk.gtouch.data.entity.IdMappings;
import com.growingio.android.sdk.gtouch.data.entity.PopupEventState;
import com.growingio.android.sdk.gtouch.utils.CertificationUtil;
import com.growingio.android.sdk.gtouch.utils.TimeUtil;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class DataHelper {
    private static final String SP_NAME = "growing_touch_data";
    private static final String TOUCH_EVENT_CONFIG = "touch_event_config";
    private static final String MAPPING_DEVICE_ID = "mapping_device_id";
    private static final String MAPPING_APP_USER_ID = "mapping_app_user_id";
    private static final String ID_MAPPINGS_EXPIRY = "id_mappings_expiry";
    private static final String OLD_APP_USER_ID = "old_app_user_id";
    /**
     * Fifty days in milliseconds. 50 * 24 * 3600 = 4,320,000 still fits in an int, and the 1000L
     * factor makes the final product the long 4,320,000,000.
     */
    private static final long MAPPINGS_EXPIRY = 50 * 24 * 3600 * 1000L; // 50 天

    /**
     * A single worker thread, so queued database writes run one at a time in the order they were
     * submitted.
     */
    private static final ExecutorService SINGLE_THREAD_EXECUTOR = Executors.newSingleThreadExecutor();

    /* 存储服务 */
    private static SharedPreferences sSharedPreferences;
    /* 数据库 */
    private static TouchDatabase sTouchDatabase;

    /* 预览模式标识 */
    private static boolean sIsPreviewMode = false;
    /* 预览模式下保存最新的事件展示信息 */
    private static PopupEventState sPreviewPopupEventState;

    /**
     * Must be called before any other method here, because both fields start null and are read
     * without checks.
     */
    public static void init(Context context) {
        sSharedPreferences = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        sTouchDatabase = new TouchDatabase(context);
    }

    /**
     * Turns preview mode on for the rest of the process; this class has no call that turns it off.
     */
    public static void setPreviewMode() {
        sIsPreviewMode = true;
    }

    //////////////////////////////////////////////////////////////////////////////////////////
    /////////////////////////////////////// id mapping ///////////////////////////////////////
    //////////////////////////////////////////////////////////////////////////////////////////

    private static String getOldAppUserId() {
        return sSharedPreferences.getString(OLD_APP_USER_ID, null);
    }

    private static void saveCurrentAppUserId(String appUserId) {
        sSharedPreferences.edit().putString(OLD_APP_USER_ID, appUserId).apply();
    }

    private static long getMappingDeviceId() {
        return sSharedPreferences.getLong(MAPPING_DEVICE_ID, 0);
    }

    private static long getMappingAppUserId() {
        return sSharedPreferences.getLong(MAPPING_APP_USER_ID, 0);
    }

    //////////////////////////////////////////////////////////////////////////////////////////
    ///////////////////////////////////  popup event data  ///////////////////////////////////
    //////////////////////////////////////////////////////////////////////////////////////////

    /**
     * 保存事件点击数据
     *
     * @param id 事件 ID
     */
    public static void saveClickedEvent(final int id) {
        if (sIsPreviewMode) {
            int showCount = 0;
            // A click keeps the show count only when the remembered event has the same id; any
            // other id starts again at 0.
            if (sPreviewPopupEventState != null && id == sPreviewPopupEventState.getId()) {
                showCount = sPreviewPopupEventState.getShowCount();
            }
            sPreviewPopupEventState = new PopupEventState(id, showCount, true);
            return;
        }

        // This runs on the background thread, so a queryPopupEventState made right after this call
        // may not see the click yet.
        SINGLE_THREAD_EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                sTouchDatabase.saveClickedEvent(id);
            }
        });
    }

    /**
     * 保存事件展示数据
     *
     * @param id 事件 ID
     */
    public static void addShowedEvent(final int id) {
        if (sIsPreviewMode) {
            int showCount = 0;
            if (sPreviewPopupEventState != null && id == sPreviewPopupEventState.getId()) {
                // The count grows by one only when the remembered event has this id; a new id
                // starts at 0, and the clicked flag is reset to false. For example, showing id 7
                // twice in a row gives counts 0 and then 1.
                showCount = sPreviewPopupEventState.getShowCount() + 1;
            }
            sPreviewPopupEventState = new PopupEventState(id, showCount, false);
            return;
        }

        SINGLE_THREAD_EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                sTouchDatabase.addShowedEvent(id);
            }
        });
    }

    /**
     * 查询事件的展示次数与点击状态
     *
     * @param id 事件 ID
     */
    public static PopupEventState queryPopupEventState(int id) {
        // In preview mode only the last remembered event is known, so any other id reports zero
        // shows and not clicked.
        if (sIsPreviewMode) {
            if (sPreviewPopupEventState != null && id == sPreviewPopupEventState.getId()) {
                return sPreviewPopupEventState;
            } else {
                return new PopupEventState(id, 0, false);
            }
        }

        return sTouchDatabase.queryPopupEventState(id);
    }

    //////////////////////////////////////////////////////////////////////////////////////////
    ////////////////////////////////////// touch splash /////////////////////////////////////
    //////////////////////////////////////////////////////////////////////////////////////////

    public static boolean isNewUser() {
        // Compares the current app user id with the one saved by getIdMappings. A current "b"
        // against a saved "a" is new, and so is a current "a" against a saved null, because
        // equals(null) is false. When both are empty, the user is not new.
        String appUserId = CertificationUtil.getAppUserId();
        String oldAppUserId = getOldAppUserId();

        // 当前没有 appUserId 而之前有的情况下是新用户
        if (TextUtils.isEmpty(appUserId) && !TextUtils.isEmpty(oldAppUserId)) {
            return true;
        }

        // 在有 appUserId 且不一样的情况下是新用户
        return !TextUtils.isEmpty(appUserId) && !appUserId.equals(oldAppUserId);
    }

    /**
     * Expects a non-null mappings. Absent keys read as 0, so a first mapping of 0 and 0 writes no
     * id keys but still reads back the same values.
     */
    public static void saveIdMappings(IdMappings mappings) {
        // Writes the ids only when a value changed; the expiry (server time + 50 days) is renewed
        // on every save.
        if (mappings.getMappingAppUserId() != getMappingAppUserId() ||
                mappings.getMappingDeviceId() != getMappingDeviceId()) {
            SharedPreferences.Editor editor = sSharedPreferences.edit();
            editor.putLong(MAPPING_APP_USER_ID, mappings.getMappingAppUserId());
            editor.putLong(MAPPING_DEVICE_ID, mappings.getMappingDeviceId());
            editor.apply();
        }
        sSharedPreferences.edit().putLong(ID_MAPPINGS_EXPIRY, TimeUtil.getServerCurrentTime() + MAPPINGS_EXPIRY).apply();
    }

    public static IdMappings getIdMappings() {
        // A new user gets no mappings this time. The current id is saved first, so the next call
        // no longer treats the same user as new.
        if (isNewUser()) {
            //保存 appUserId
            String appUserId = CertificationUtil.getAppUserId();
            // Null and empty ids are both stored as an empty string, which isNewUser treats as no
            // previous user.
            if (TextUtils.isEmpty(appUserId)) {
                saveCurrentAppUserId("");
            } else {
                saveCurrentAppUserId(appUserId);
            }
            return null;
        }

        // A missing expiry reads as 0, so mappings that were never saved count as expired whenever
        // the server time is above 0.
        if (sSharedPreferences.getLong(ID_MAPPINGS_EXPIRY, 0) < TimeUtil.getServerCurrentTime()) {
            return null;
        }

        // With no current app user id, the app user mapping is reported as 0; the device mapping
        // is returned either way.
        long mappingAppUserId = TextUtils.isEmpty(CertificationUtil.getAppUserId()) ? 0 : getMappingAppUserId();
        long mappingDeviceId = getMappingDeviceId();

        IdMappings mappings = new IdMappings();
        mappings.setMappingAppUserId(mappingAppUserId);
        mappings.setMappingDeviceId(mappingDeviceId);
        return mappings;
    }
}
