/*
 * Factory that, on each get(), casts the config store provider's value to ConfigStore and wraps it
 * in a new ConfigStoreHolder. A value of another type fails the cast.
 */
package unnamed;

public final class SingleDependencyProvider implements InstanceFactory {
    public final DependencyGraph.ConfigStoreProvider provider;

    public SingleDependencyProvider(DependencyGraph.ConfigStoreProvider configStoreProvider) {
        this.provider = configStoreProvider;
    }

    @Override
    public final Object get() {
        return new ConfigStoreHolder((ConfigStore) this.provider.get());
    }
}
