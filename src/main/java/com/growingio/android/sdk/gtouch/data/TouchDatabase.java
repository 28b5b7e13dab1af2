/*
 * Keeps, in one SQLite table, how often each popup event has been shown and whether it was
 * clicked, separately for each app user id. Reads and writes match rows on event id and user id,
 * and a missing user id is stored and matched as an empty string. Writes look for an existing row
 * first and insert only when none matches, which keeps one row per pair; the schema itself has no
 * unique key.
 */
package com.growingio.android.sdk.gtouch.data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

import com.growingio.android.sdk.gtouch.data.entity.PopupEventState;
import com.growingio.android.sdk.gtouch.utils.CertificationUtil;

class TouchDatabase extends SQLiteOpenHelper {
    private static final String DATABASE_NAME = "GrowingioTouch.db";
    private static final int DATABASE_VERSION = 1;

    private static final String TABLE_NAME = "gtouch";
    private static final String KEY_EVENT_ID = "event_id";
    private static final String KEY_SHOW_COUNT = "show_count";
    private static final String KEY_IS_CLICK = "is_click";
    private static final String KEY_USER_ID = "user_id";
    /* id, event_id, show_count, is_click, user_id */
    private static final String CREATE_GTOUCH = "CREATE TABLE IF NOT EXISTS " + TABLE_NAME +
            " (_id INTEGER PRIMARY KEY AUTOINCREMENT," +
            KEY_EVENT_ID + " INTEGER NOT NULL," +
            KEY_SHOW_COUNT + " INTEGER NOT NULL DEFAULT 0," +
            KEY_IS_CLICK + " INTEGER NOT NULL DEFAULT 0," +
            KEY_USER_ID + " TEXT)";

    TouchDatabase(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(CREATE_GTOUCH);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

    /**
     * Only the first matching row is used. When no row matches, the method returns zero shows and
     * not clicked instead of null.
     */
    PopupEventState queryPopupEventState(int id) {
        PopupEventState state = null;
        String userId = getAppUserId();
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.query(TABLE_NAME, null, KEY_EVENT_ID + " = ? AND " + KEY_USER_ID + " = ?",
                new String[]{String.valueOf(id), userId}, null, null, null, null);
        if (cursor.moveToNext()) {
            int showCount = cursor.getInt(cursor.getColumnIndex(KEY_SHOW_COUNT));
            boolean isClicked = cursor.getInt(cursor.getColumnIndex(KEY_IS_CLICK)) > 0;
            state = new PopupEventState(id, showCount, isClicked);
        }
        cursor.close();
        return state == null ? new PopupEventState(id, 0, false) : state;
    }

    /**
     * Null and empty ids become "", so the selection argument is never null and rows stored
     * without a user are still matched.
     */
    private String getAppUserId() {
        String appUserId = CertificationUtil.getAppUserId();
        // appUserId 可能为 null
        if (TextUtils.isEmpty(appUserId)) {
            appUserId = "";
        }
        return appUserId;
    }

    /**
     * First tries to set the click flag on an existing row. If no row matched, the same values
     * plus event id and user id are inserted, so a click before any show creates a row with
     * show_count at its default 0 and is_click 1.
     */
    void saveClickedEvent(int id) {
        ContentValues values = new ContentValues();
        String userId = getAppUserId();
        values.put(KEY_IS_CLICK, 1);
        SQLiteDatabase db = this.getReadableDatabase();
        int rowAffected = db.update(TABLE_NAME, values, KEY_EVENT_ID + " = ? AND " + KEY_USER_ID + " = ?",
                new String[]{String.valueOf(id), userId});

        if (rowAffected == 0) {
            values.put(KEY_EVENT_ID, id);
            values.put(KEY_USER_ID, getAppUserId());
            db.insert(TABLE_NAME, null, values);
        }
    }


    void addShowedEvent(int id) {
        final String userId = getAppUserId();
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.query(TABLE_NAME, null, KEY_EVENT_ID + " = ? AND " + KEY_USER_ID + " = ?",
                new String[]{String.valueOf(id), userId}, null, null, null, null);
        // -1 marks that no row was found, because stored counts never go below 0.
        int showCount = -1;
        if (cursor.moveToNext()) {
            showCount = cursor.getInt(cursor.getColumnIndex(KEY_SHOW_COUNT));
        }
        cursor.close();
        // A first show inserts a row with count 1; otherwise the stored count goes up by one, so 2
        // becomes 3.
        if (showCount < 0) {
            ContentValues values = new ContentValues();
            values.put(KEY_EVENT_ID, id);
            values.put(KEY_SHOW_COUNT, 1);
            values.put(KEY_USER_ID, userId);
            db.insert(TABLE_NAME, null, values);
        } else {
            ContentValues values = new ContentValues();
            values.put(KEY_SHOW_COUNT, showCount + 1);
            db.update(TABLE_NAME, values, KEY_EVENT_ID + " = ? AND " + KEY_USER_ID + " = ?",
                    new String[]{String.valueOf(id), userId});
        }
    }
}
