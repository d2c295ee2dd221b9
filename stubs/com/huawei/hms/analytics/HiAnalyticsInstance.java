// Stand-in for Huawei Mobile Services / AppGallery Connect (com.huawei), which are not served here.
package com.huawei.hms.analytics;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/** Sends nothing: the events are kept in a list, in order, where a test can read them. */
public class HiAnalyticsInstance {
    public static final class LoggedEvent {
        public final String name;
        public final Bundle params;

        LoggedEvent(String name, Bundle params) {
            this.name = name;
            this.params = params;
        }
    }

    public final List<LoggedEvent> events = new ArrayList<>();
    public boolean analyticsEnabled = true;
    public String userId;

    public void setAnalyticsEnabled(boolean enabled) {
        analyticsEnabled = enabled;
    }

    public void setUserId(String id) {
        userId = id;
    }

    public void onEvent(String name, Bundle params) {
        events.add(new LoggedEvent(name, params));
    }
}
