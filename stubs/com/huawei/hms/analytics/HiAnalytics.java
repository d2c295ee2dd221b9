// Stand-in for Huawei Mobile Services / AppGallery Connect (com.huawei), which are not served here.
package com.huawei.hms.analytics;

import android.content.Context;

public final class HiAnalytics {
    private static HiAnalyticsInstance instance;

    private HiAnalytics() {
    }

    public static synchronized HiAnalyticsInstance getInstance(Context context) {
        if (instance == null) {
            instance = new HiAnalyticsInstance();
        }
        return instance;
    }
}
