/*
 * Each get() takes a new CityLocationSource from the wrapped provider and returns it inside a new
 * ControllerHolder.
 */
package unnamed;

public final class ProviderBridge implements javax.inject.Provider {
    public final javax.inject.Provider<CityLocationSource> sourceProvider;

    public ProviderBridge(javax.inject.Provider source) {
        sourceProvider = source;
    }

    @Override
    public Object get() {
        return new ControllerHolder(sourceProvider.get());
    }
}
