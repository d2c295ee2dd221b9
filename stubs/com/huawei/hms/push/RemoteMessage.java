// Stand-in for Huawei Mobile Services / AppGallery Connect (com.huawei), which are not served here.
package com.huawei.hms.push;

import android.net.Uri;

import java.util.Map;

public class RemoteMessage {
    public static class Notification {
        private final String title;
        private final String body;
        private final Uri imageUrl;

        public Notification(String title, String body, Uri imageUrl) {
            this.title = title;
            this.body = body;
            this.imageUrl = imageUrl;
        }

        public String getTitle() {
            return title;
        }

        public String getBody() {
            return body;
        }

        public Uri getImageUrl() {
            return imageUrl;
        }
    }

    private final Map<String, String> dataOfMap;
    private final Notification notification;

    public RemoteMessage(Map<String, String> dataOfMap, Notification notification) {
        this.dataOfMap = dataOfMap;
        this.notification = notification;
    }

    public Map<String, String> getDataOfMap() {
        return dataOfMap;
    }

    public Notification getNotification() {
        return notification;
    }
}
