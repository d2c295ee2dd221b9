/*
 * Lazy factory for the language code of the first locale in the configuration of DeviceInfo's
 * context.
 */
package ru.pellalor.platform.clickstream.clickstreamlite.internal.data.providers;

import android.os.LocaleList;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class LocaleProvider extends Lambda implements Function0 {
    public final DeviceInfo deviceInfo;

    public LocaleProvider(DeviceInfo deviceInfo) {
        super(0);
        this.deviceInfo = deviceInfo;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        LocaleList locales = this.deviceInfo.context.getResources().getConfiguration().getLocales();
        // With no locales it returns "UNKNOWN"; otherwise only the language part is kept, for
        // example "en" from an en-US locale.
        String language = locales.isEmpty() ? "UNKNOWN" : locales.get(0).getLanguage();
        return language;
    }
}
