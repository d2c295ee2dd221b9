/*
 * Builds a DefaultRelatedProvider from the ApplicationHolder's factory on each get().
 */
package unnamed;

import java.util.Objects;

public final class ProviderBridgeNonNull implements javax.inject.Provider {
    public final ApplicationHolder sourceProvider;

    public ProviderBridgeNonNull(ApplicationHolder provider) {
        sourceProvider = provider;
    }

    @Override
    public Object get() {
        RelatedSource.Factory factory = (RelatedSource.Factory) sourceProvider.factory;
        // A null factory throws NullPointerException here, before any provider is built.
        return new DefaultRelatedProvider(Objects.requireNonNull(factory));
    }
}
