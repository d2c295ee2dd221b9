/*
 * Builds a new AnalyticsUseCase on each get() around the AnalyticsTracker taken from the injected
 * provider.
 */
package unnamed;

public final class ContextProvider implements Provider4 {
    public final javax.inject.Provider<AnalyticsTracker> provider;

    public ContextProvider(javax.inject.Provider trackerProvider) {
        this.provider = trackerProvider;
    }

    @Override
    public final Object get() {
        return new AnalyticsUseCase(this.provider.get());
    }
}
