/*
 * Lazy factory for the app's display name, read from the ApplicationInfo of the providers'
 * context.
 */
package ru.pellalor.platform.clickstream.clickstreamlite.internal.data.providers;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class AppNameProvider extends Lambda implements Function0 {
    public final DeviceProviders providers;

    public AppNameProvider(DeviceProviders deviceProviders) {
        super(0);
        this.providers = deviceProviders;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Context context = this.providers.context;
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        int labelRes = applicationInfo.labelRes;
        // A labelRes of 0 means no string resource is set, so the raw nonLocalizedLabel is
        // returned; otherwise the resource is resolved through the context, in its current locale.
        if (labelRes == 0) {
            return applicationInfo.nonLocalizedLabel.toString();
        }
        String string = context.getString(labelRes);
        return string;
    }
}
