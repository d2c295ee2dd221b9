// Stand-in for the Yandex MapKit map SDK (com.yandex.mapkit), which is not served here.
package com.yandex.mapkit;

import android.content.Context;

public final class MapKitFactory {
    private static final MapKit INSTANCE = new MapKit();
    private static String apiKey;

    private MapKitFactory() {
    }

    public static void setApiKey(String key) {
        apiKey = key;
    }

    public static void initialize(Context context) {
    }

    public static MapKit getInstance() {
        return INSTANCE;
    }
}
