/*
 * Parses and holds one splash entry of the touch config: its id, image URL, target URL, priority,
 * update time and display rule. fromJson rejects incomplete entries by returning null, and the
 * setters allow fields to be filled or changed later.
 */
package com.growingio.android.sdk.gtouch.data.entity;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

/*
* {"id":1111,"state":"published","imageUrl":"...","ctaUrl":"...","priority":1000,"updateAt":1582298177354,"rule":{...}}
* */
public class SplashContent {
    private int id;
    private String state;
    private String imageUrl;
    private String ctaUrl;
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

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getCtaUrl() {
        return ctaUrl;
    }

    public void setCtaUrl(String ctaUrl) {
        this.ctaUrl = ctaUrl;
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
     * Returns null for null input, any missing or mistyped field, an empty imageUrl or ctaUrl, or
     * a rule that Rule.fromJson rejects. The state field is not read and stays null.
     */
    public static SplashContent fromJson(JSONObject jsonSplashContent) {
        if (jsonSplashContent == null) {
            return null;
        }

        try {
            SplashContent splash = new SplashContent();
            splash.id = jsonSplashContent.getInt("id");
            splash.imageUrl = jsonSplashContent.getString("imageUrl");
            // Each URL is checked right after it is read, so a splash with an empty imageUrl
            // returns null before ctaUrl is looked at.
            if (TextUtils.isEmpty(splash.imageUrl)) {
                return null;
            }
            splash.ctaUrl = jsonSplashContent.getString("ctaUrl");
            if (TextUtils.isEmpty(splash.ctaUrl)) {
                return null;
            }
            splash.updateAt = jsonSplashContent.getLong("updateAt");
            splash.priority = jsonSplashContent.getInt("priority");
            // A missing or non-object "rule" throws JSONException, and the catch below handles it,
            // which also gives null.
            splash.rule = Rule.fromJson(jsonSplashContent.getJSONObject("rule"));
            if (splash.rule == null) {
                return null;
            }

            return splash;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public String toString() {
        return "SplashContent{" +
                "id=" + id +
                ", state='" + state + '\'' +
                ", imageUrl='" + imageUrl + '\'' +
                ", ctaUrl='" + ctaUrl + '\'' +
                ", priority=" + priority +
                ", updateAt=" + updateAt +
                ", rule=" + rule +
                '}';
    }
}
