/*
 * Pairs a ClickstreamComponent with a ProviderBundle, both set once in the constructor; the field
 * named builder holds the ProviderBundle, not the component's EventBuilder.
 */
package ru.pellalor.platform.clickstream.clickstreamlite.internal.data;

import ru.pellalor.platform.clickstream.clickstreamlite.internal.ClickstreamComponent;
import ru.pellalor.platform.clickstream.clickstreamlite.internal.data.builder.ProviderBundle;

public final class ComponentBundle {

    public final ProviderBundle builder;

    public final ClickstreamComponent component;

    public ComponentBundle(ClickstreamComponent clickstreamComponent, ProviderBundle providerBundle) {
        this.component = clickstreamComponent;
        this.builder = providerBundle;
    }
}
