/*
 * Parses and holds one popup window entry of the touch config: its id, content, priority, update
 * time and display rule. fromJson returns null for any entry that is incomplete, and the setters
 * let other code fill or change fields afterwards.
 */
package com.growingio.android.sdk.gtouch.data.entity;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

/*
* popupWindow : {"id":100000,"state":"published","content":"","priority":1000,"updateAt":1582298177354,"rule":{...}}
* */
public class PopupWindowEvent {
    private int id;
    private String state;
    private String content;
    private int priority;
    private long updateAt;
    private Rule rule;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public long getUpdateAt() {
        return updateAt;
    }

    public void setUpdateAt(long updateAt) {
        this.updateAt = updateAt;
    }

    public Rule getRule() {
        return rule;
    }

    public void setRule(Rule rule) {
        this.rule = rule;
    }

    /**
     * Returns null for null input, a missing or mistyped field, empty content, or a rule that
     * Rule.fromJson rejects. The state field is never read here and stays null.
     */
    public static PopupWindowEvent fromJson(JSONObject jsonPopupWindowEvent) {
        if (jsonPopupWindowEvent == null) {
            return null;
        }

        try {
            PopupWindowEvent event = new PopupWindowEvent();
            event.id = jsonPopupWindowEvent.getInt("id");
            event.content = jsonPopupWindowEvent.getString("content");
            // Content is checked before the remaining fields are read, so an entry with empty
            // content is dropped without reading updateAt, priority or rule.
            if (TextUtils.isEmpty(event.content)) {
                return null;
            }
            event.updateAt = jsonPopupWindowEvent.getLong("updateAt");
            event.priority = jsonPopupWindowEvent.getInt("priority");
            // getJSONObject throws when "rule" is absent or not an object; the catch below handles
            // that and also returns null.
            event.rule = Rule.fromJson(jsonPopupWindowEvent.getJSONObject("rule"));
            if (event.rule == null) {
                return null;
            }

            return event;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public String toString() {
        return "PopupWindowEvent{" +
                "id=" + id +
                ", state='" + state + '\'' +
                ", content='" + content + '\'' +
                ", priority=" + priority +
                ", updateAt=" + updateAt +
                ", rule=" + rule +
                '}';
    }
}
