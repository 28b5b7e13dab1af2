/*
 * Stand-in for the GrowingIO analytics SDK's entry point (com.growingio.android.sdk.collection.GrowingIO),
 * which is not served by any registry. It takes the events and the user id the app hands it and records nothing.
 */
package com.growingio.android.sdk.collection;

public class GrowingIO {

    private static final GrowingIO INSTANCE = new GrowingIO();

    public static GrowingIO getInstance() {
        return INSTANCE;
    }

    public GrowingIO track(String eventId) {
        return this;
    }

    public GrowingIO setUserId(String userId) {
        return this;
    }
}
