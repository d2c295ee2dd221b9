/*
 * Gets a CardMarker from the wrapped provider, which only has to be non-null, and returns a new
 * DefaultSettingsStore on each get().
 */
package unnamed;

public final class LazySettingsProvider implements javax.inject.Provider {
    public final javax.inject.Provider provider;

    public LazySettingsProvider(javax.inject.Provider provider) {
        this.provider = provider;
    }

    @Override public final Object get() {
        ((CardMarker) provider.get()).getClass();
        return new DefaultSettingsStore();
    }
}
