/*
 * Dagger-style provider that builds a new ConfigStore around the current Settings2 on each get().
 */
package unnamed;

import javax.inject.Provider;

public final class ConfigStoreFactory implements Provider4 {
    public final Provider<Settings2> provider;

    public ConfigStoreFactory(AppComponents.GroupFactory groupFactory) {
        this.provider = groupFactory;
    }

    @Override
    public final Object get() {
        // No caching: two get() calls give two distinct ConfigStore instances.
        return new ConfigStore(this.provider.get());
    }
}
