/*
 * Dagger provider that fetches storage info from its upstream provider and wraps it in a new
 * ServiceWrapper on every get call, with no caching.
 */
package unnamed;

import dagger.internal.Provider;

public final class ServiceWrapperProvider implements Provider {
    public final StorageProvider provider;

    public ServiceWrapperProvider(StorageProvider storageProvider) {
        this.provider = storageProvider;
    }

    @Override
    public final Object get() {
        StorageInfo storageInfo = (StorageInfo) this.provider.get();
        return new ServiceWrapper(storageInfo);
    }
}
