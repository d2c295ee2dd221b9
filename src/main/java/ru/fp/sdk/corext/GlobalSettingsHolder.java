/*
 * Adapts a fixed NullMarkerG to ConfigSource. getConfig returns the same object passed to the
 * constructor on every call, typed as SdkMarker.
 */
package ru.fp.sdk.corext;

import ru.fp.sdk.corext.global.NullMarkerG;
import ru.fp.sdk.corext.global.SdkMarker;

public final class GlobalSettingsHolder implements ConfigSource {

    public final NullMarkerG source;

    public GlobalSettingsHolder(NullMarkerG source) {
        this.source = source;
    }

    @Override
    public final SdkMarker getConfig() {
        return this.source;
    }
}
