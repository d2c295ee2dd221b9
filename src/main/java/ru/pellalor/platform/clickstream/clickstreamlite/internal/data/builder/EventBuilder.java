/*
 * Groups a DeviceProviders and a DeviceInfo, both fixed at construction; ClickstreamComponent
 * keeps one of these as its builder.
 */
package ru.pellalor.platform.clickstream.clickstreamlite.internal.data.builder;

import ru.pellalor.platform.clickstream.clickstreamlite.internal.data.providers.DeviceInfo;
import ru.pellalor.platform.clickstream.clickstreamlite.internal.data.providers.DeviceProviders;

public final class EventBuilder {

    public final DeviceInfo deviceInfo;

    public final DeviceProviders providers;

    public EventBuilder(DeviceProviders deviceProviders, DeviceInfo deviceInfo) {
        this.providers = deviceProviders;
        this.deviceInfo = deviceInfo;
    }
}
