/*
 * Turns the touch config JSON string into a list of splash entries, a list of popup entries and
 * the id mappings. Each array element goes through its own fromJson, and entries that come back
 * null are skipped. A structural error anywhere makes the whole config null.
 */
package com.growingio.android.sdk.gtouch.data.entity;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/*
    {
       "splashs": [],
       "popupWindows": [],
       "idMappings": {
          "bu": 0,
          "bcs": 0
       }
    }
* */
public class TouchEventConfig {
    private IdMappings idMappings;
    /**
     * Both lists start empty, so a parsed config never holds null lists, though the setters can
     * replace them with any list, including null.
     */
    private List<SplashContent> splashs = new ArrayList<>();
    private List<PopupWindowEvent> popupWindows = new ArrayList<>();

    public IdMappings getIdMappings() {
        return idMappings;
    }

    public void setIdMappings(IdMappings idMappings) {
        this.idMappings = idMappings;
    }

    public List<SplashContent> getSplashs() {
        return splashs;
    }

    public TouchEventConfig setSplashs(List<SplashContent> splashs) {
        this.splashs = splashs;
        return this;
    }

    public List<PopupWindowEvent> getPopupWindows() {
        return popupWindows;
    }

    public TouchEventConfig setPopupWindows(List<PopupWindowEvent> popupWindows) {
        this.popupWindows = popupWindows;
        return this;
    }

    /**
     * Empty or null input returns null. All three top-level keys must be present with the right
     * type, and each array element must be an object; otherwise JSONException makes the whole
     * result null.
     */
    public static TouchEventConfig fromJson(String input) {
        if (TextUtils.isEmpty(input)) {
            return null;
        }

        try {
            TouchEventConfig config = new TouchEventConfig();
            JSONObject jsonConfig = new JSONObject(input);
            JSONArray jsonSplashs = jsonConfig.getJSONArray("splashs");
            // For example, three splashes where one has an empty imageUrl give a list of two.
            for (int i = 0; i < jsonSplashs.length(); i++) {
                SplashContent splashContent = SplashContent.fromJson(jsonSplashs.getJSONObject(i));
                if (splashContent != null) {
                    config.splashs.add(splashContent);
                }
            }

            JSONArray jsonPopups = jsonConfig.getJSONArray("popupWindows");
            for (int i = 0; i < jsonPopups.length(); i++) {
                PopupWindowEvent popupWindowEvent = PopupWindowEvent.fromJson(jsonPopups.getJSONObject(i));
                if (popupWindowEvent != null) {
                    config.popupWindows.add(popupWindowEvent);
                }
            }
            // idMappings can end up null even though the config is returned, because
            // IdMappings.fromJson returns null when its own keys are missing.
            config.idMappings = IdMappings.fromJson(jsonConfig.getJSONObject("idMappings"));
            return config;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public String toString() {
        return "TouchEventConfig{" +
                "idMappings=" + idMappings +
                ", splashs=" + splashs +
                ", popupWindows=" + popupWindows +
                '}';
    }
}
