package ru.pellalor.platform.clickstream.clickstreamlite.internal.data.providers;

import android.content.Context;

import ru.pellalor.platform.clickstream.clickstreamlite.internal.configuration.AppConfig;

import unnamed.SynchronizedLazy;

public final class DeviceProviders {

    public final AppConfig appConfig;
    public final Context context;

    public final SynchronizedLazy appName;

    public final SynchronizedLazy cpuAbi;

    public final SynchronizedLazy screenSize;

    public final SynchronizedLazy storageSize;

    public DeviceProviders(Context context, AppConfig appConfig) {
        this.context = context;
        this.appConfig = appConfig;
        // Each provider gets this instance and reads context when invoked; CpuAbiProvider reads
        // only Build and takes no reference.
        this.screenSize = new SynchronizedLazy(new ScreenSizeProvider(this));
        this.storageSize = new SynchronizedLazy(new StorageSizeProvider(this));
        this.cpuAbi = new SynchronizedLazy(new CpuAbiProvider(0));
        this.appName = new SynchronizedLazy(new AppNameProvider(this));
    }
}
