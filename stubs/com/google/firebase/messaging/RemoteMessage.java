// Stand-in for a Firebase library that is not served here (firebase-analytics, -messaging, -iid, -perf or -config).
package com.google.firebase.messaging;

import android.net.Uri;

import java.util.Map;

public class RemoteMessage {
    public static class Notification {
        private final String title;
        private final String body;

        public Notification(String title, String body) {
            this.title = title;
            this.body = body;
        }

        public String getTitle() {
            return title;
        }

        public String getBody() {
            return body;
        }

        public Uri getImageUrl() {
            return null;
        }

        public String getColor() {
            return null;
        }

        public String getTicker() {
            return null;
        }

        public boolean getDefaultLightSettings() {
            return false;
        }

        public boolean getDefaultSound() {
            return false;
        }

        public boolean getDefaultVibrateSettings() {
            return false;
        }

        public String getSound() {
            return null;
        }

        public int[] getLightSettings() {
            return null;
        }

        public long[] getVibrateTimings() {
            return null;
        }

        public Long getEventTime() {
            return null;
        }

        public Integer getNotificationPriority() {
            return null;
        }

        public Integer getNotificationCount() {
            return null;
        }

        public Integer getVisibility() {
            return null;
        }

        public boolean getSticky() {
            return false;
        }

        public boolean getLocalOnly() {
            return false;
        }
    }

    private final Map<String, String> data;
    private final Notification notification;

    public RemoteMessage(Map<String, String> data, Notification notification) {
        this.data = data;
        this.notification = notification;
    }

    public Map<String, String> getData() {
        return data;
    }

    public Notification getNotification() {
        return notification;
    }
}
