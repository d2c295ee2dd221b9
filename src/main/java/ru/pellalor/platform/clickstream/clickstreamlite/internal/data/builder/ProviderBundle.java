/*
 * Wraps a single ProviderContext, set once in the constructor; ComponentBundle holds it under the
 * name builder.
 */
package ru.pellalor.platform.clickstream.clickstreamlite.internal.data.builder;

import ru.pellalor.platform.clickstream.clickstreamlite.internal.data.providers.ProviderContext;

public final class ProviderBundle {

    public final ProviderContext providers;

    public ProviderBundle(ProviderContext providerContext) {
        this.providers = providerContext;
    }
}
