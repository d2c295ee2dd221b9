/*
 * Builds a new MetricsRepository on each get() around the MetricsService taken from the injected
 * provider.
 */
package unnamed;

public final class MetricsProvider implements Provider4 {
    public final javax.inject.Provider<MetricsService> provider;

    public MetricsProvider(javax.inject.Provider serviceProvider) {
        this.provider = serviceProvider;
    }

    @Override
    public final Object get() {
        return new MetricsRepository(this.provider.get());
    }
}
