/*
 * Holds device state for events: the context, the SDK and advertising helpers, a lazily computed
 * locale language and a cached advertising id.
 */
package ru.pellalor.platform.clickstream.clickstreamlite.internal.data.providers;

import android.content.Context;

import ru.pellalor.platform.clickstream.clickstreamlite.internal.data.providers.helpers.AdvertisingHelper;
import ru.pellalor.platform.clickstream.clickstreamlite.internal.data.providers.helpers.SdkInfoHelper;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class DeviceInfo {

    public final Context context;

    public final AdvertisingHelper advertising;

    /**
     * Starts empty and is not final, so code outside this class can fill it in later.
     */
    public String cachedAdvertisingId;

    public final SdkInfoHelper sdkInfo;

    public final Lazy localeIso;

    public DeviceInfo(Context context, SdkInfoHelper sdkInfoHelper, AdvertisingHelper advertisingHelper) {
        this.context = context;
        this.sdkInfo = sdkInfoHelper;
        this.advertising = advertisingHelper;
        // The language is computed from this object's context on first access and then kept.
        this.localeIso = LazyKt.lazy(new LocaleProvider(this));
        this.cachedAdvertisingId = "";
    }
}
