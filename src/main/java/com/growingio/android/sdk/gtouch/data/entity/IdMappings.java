/*
 * Holds two numeric id mappings read from a JSON object with the keys "bu" and "bcs", and toString
 * prints them under the same keys.
 */
package com.growingio.android.sdk.gtouch.data.entity;

import org.json.JSONException;
import org.json.JSONObject;

/*
* {"bu":0,"bcs":0}
*
* */
public class IdMappings {
    private long mappingDeviceId;
    private long mappingAppUserId;

    public long getMappingDeviceId() {
        return mappingDeviceId;
    }

    public void setMappingDeviceId(long mappingDeviceId) {
        this.mappingDeviceId = mappingDeviceId;
    }

    public long getMappingAppUserId() {
        return mappingAppUserId;
    }

    public void setMappingAppUserId(long mappingAppUserId) {
        this.mappingAppUserId = mappingAppUserId;
    }

    /**
     * Both keys are required: "bu" fills mappingDeviceId and "bcs" fills mappingAppUserId. A
     * missing or non-numeric value throws JSONException, which is printed and turns into null, as
     * a null input does.
     */
    public static IdMappings fromJson(JSONObject jsonMappings) {
        if (jsonMappings == null) {
            return null;
        }

        try {
            IdMappings mappings = new IdMappings();
            mappings.mappingDeviceId = jsonMappings.getLong("bu");
            mappings.mappingAppUserId = jsonMappings.getLong("bcs");
            return mappings;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public String toString() {
        return "IdMappings{" +
                "bu=" + mappingDeviceId +
                ", bcs=" + mappingAppUserId +
                '}';
    }
}
