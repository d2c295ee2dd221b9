// Stand-in for the MyTracker analytics SDK (com.my.tracker), which is not served here.
package com.my.tracker;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Sends nothing: the events are kept in a list, in order, and the flushes counted, where a test can read them. */
public final class MyTracker {
    public interface AttributionListener {
        void onReceiveAttribution(MyTrackerAttribution attribution);
    }

    public static final class TrackedEvent {
        public final String name;
        public final Map<String, String> params;

        TrackedEvent(String name, Map<String, String> params) {
            this.name = name;
            this.params = params;
        }
    }

    public static final List<TrackedEvent> events = new ArrayList<>();
    public static int flushes;
    private static final MyTrackerConfig config = new MyTrackerConfig();
    private static final MyTrackerParams params = new MyTrackerParams();
    private static AttributionListener attributionListener;

    private MyTracker() {
    }

    public static void initTracker(String sdkKey, Context context) {
    }

    public static MyTrackerConfig getTrackerConfig() {
        return config;
    }

    public static MyTrackerParams getTrackerParams() {
        return params;
    }

    public static void setAttributionListener(AttributionListener listener) {
        attributionListener = listener;
    }

    public static AttributionListener getAttributionListener() {
        return attributionListener;
    }

    public static void trackEvent(String name, Map<String, String> eventParams) {
        events.add(new TrackedEvent(name, eventParams));
    }

    public static void flush() {
        flushes++;
    }

    public static void handleDeeplink(Intent intent) {
    }

    /** The tracker's id of this install: none here, as before the SDK has sent anything. */
    public static String getInstanceId(Context context) {
        return null;
    }
}
