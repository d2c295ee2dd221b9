/*
 * Each get() pulls a fresh ConfigSource from the wrapped provider and wraps it in a new
 * ConfigHolder7.
 */
package unnamed;

public final class ConfigHolderProvider implements javax.inject.Provider {
    public final javax.inject.Provider<ConfigSource> sourceProvider;

    public ConfigHolderProvider(javax.inject.Provider source) {
        sourceProvider = source;
    }

    @Override
    public Object get() {
        return new ConfigHolder7(sourceProvider.get());
    }
}
