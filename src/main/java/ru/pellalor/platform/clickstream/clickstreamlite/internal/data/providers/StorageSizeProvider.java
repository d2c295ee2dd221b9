/*
 * Lazy factory for the total size in bytes of the volume holding the app's external files
 * directory, as a decimal string, or "UNKNOWN" when it cannot be read.
 */
package ru.pellalor.platform.clickstream.clickstreamlite.internal.data.providers;

import android.os.StatFs;

import java.io.File;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class StorageSizeProvider extends Lambda implements Function0 {
    public final DeviceProviders providers;

    public StorageSizeProvider(DeviceProviders deviceProviders) {
        super(0);
        this.providers = deviceProviders;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        DeviceProviders deviceProviders = this.providers;
        try {
            File externalFilesDir = deviceProviders.context.getExternalFilesDir(null);
            // With no external files directory, StatFs gets a null path; any exception from that
            // or from the size query is caught and ends in "UNKNOWN".
            StatFs statFs = new StatFs(externalFilesDir != null ? externalFilesDir.getPath() : null);
            long totalBytes = statFs.getTotalBytes();
            // Any total of 0 or more is returned; a negative total also ends in "UNKNOWN".
            if (totalBytes > -1L) {
                return String.valueOf(totalBytes);
            }
        } catch (Exception ignored) {
        }
        return "UNKNOWN";
    }
}
