// Stand-in for the Yandex MapKit map SDK (com.yandex.mapkit), which is not served here.
package com.yandex.mapkit.offline_cache.internal;

public final class BackgroundDownloadJob {
    private BackgroundDownloadJob() {
    }

    /** No offline map cache here: there is nothing to download. */
    public static void b(BackgroundDownloadInitializer initializer) {
    }
}
