/*
 * Wraps the ConfigStore obtained from the core service component's loyalty provider in a new
 * ResourceHolder on every get call.
 */
package unnamed;

import ru.ralnotra.android.app.core.service.CoreServiceComponent;

public final class ResourceHolderProvider implements javax.inject.Provider {
    public final CoreServiceComponent.LoyaltyProvider provider;

    public ResourceHolderProvider(CoreServiceComponent.LoyaltyProvider loyaltyProvider) {
        this.provider = loyaltyProvider;
    }

    @Override
    public final Object get() {
        ConfigStore configStore = (ConfigStore) this.provider.get();
        return new ResourceHolder(configStore);
    }
}
