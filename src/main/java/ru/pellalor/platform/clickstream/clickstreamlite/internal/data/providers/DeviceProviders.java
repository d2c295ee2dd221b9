/*
 * Bundles a context and an app config with four lazily computed device values: screen size,
 * storage size, CPU ABI and app name.
 */
package ru.pellalor.platform.clickstream.clickstreamlite.internal.data.providers;

import android.content.Context;

import ru.pellalor.platform.clickstream.clickstreamlite.internal.configuration.AppConfig;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class DeviceProviders {

    public final AppConfig appConfig;
    public final Context context;

    public final Lazy appName;

    public final Lazy cpuAbi;

    public final Lazy screenSize;

    public final Lazy storageSize;

    public DeviceProviders(Context context, AppConfig appConfig) {
        this.context = context;
        this.appConfig = appConfig;
        // Each provider runs only on first access and its result is kept, so calls such as the
        // StatFs query happen at most once; all of them except the ABI provider read this object's
        // context.
        this.screenSize = LazyKt.lazy(new ScreenSizeProvider(this));
        this.storageSize = LazyKt.lazy(new StorageSizeProvider(this));
        this.cpuAbi = LazyKt.lazy(new CpuAbiProvider(0));
        this.appName = LazyKt.lazy(new AppNameProvider(this));
    }
}
