/*
 * Holds the action, type and expiring time of one event to be matched against popup rules.
 * Identity covers only action and type, which is what the pipeline's duplicate checks rely on.
 */
package com.growingio.android.sdk.gtouch.event;

public class TrackEvent {

    public static final String EVENT_TYPE_SYSTEM = "system";
    public static final String EVENT_TYPE_CUSTOM = "custom";

    public static final String SYSTEM_EVENT_APP_OPEN = "appOpen";

    private final String mAction;
    private final String mType;
    /**
     * Compared by the pipeline with TimeUtil.getMeasuringTime; an event at or past this time
     * counts as expired.
     */
    private final long mExpiringTime;

    public TrackEvent(String action, String type, long expiringTime) {
        this.mAction = action;
        this.mType = type;
        this.mExpiringTime = expiringTime;
    }

    public String getAction() {
        return mAction;
    }

    public String getType() {
        return mType;
    }

    public long getExpiringTime() {
        return mExpiringTime;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        TrackEvent that = (TrackEvent) o;

        if (mAction != null ? !mAction.equals(that.mAction) : that.mAction != null) return false;
        return mType != null ? mType.equals(that.mType) : that.mType == null;
    }

    @Override
    public int hashCode() {
        int result = mAction != null ? mAction.hashCode() : 0;
        result = 31 * result + (mType != null ? mType.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "TrackEvent{" +
                "mAction='" + mAction + '\'' +
                ", mType='" + mType + '\'' +
                '}';
    }
}
