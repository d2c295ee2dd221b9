/*
 * Assembles a FraudMonViewModel from five providers held since construction, following the
 * javax.inject Provider contract.
 */
package unnamed;

public final class CompositeProvider implements javax.inject.Provider {
    public final RepositoryProvider repositoryProvider;
    public final javax.inject.Provider interactorProvider;
    public final ProviderFactory26 settingsProvider;
    public final javax.inject.Provider errorReporterProvider;
    public final javax.inject.Provider dispatchersProvider;

    public CompositeProvider(RepositoryProvider repositoryProvider, javax.inject.Provider interactorProvider, ProviderFactory26 settingsProvider, javax.inject.Provider errorReporterProvider, javax.inject.Provider dispatchersProvider) {
        this.repositoryProvider = repositoryProvider;
        this.interactorProvider = interactorProvider;
        this.settingsProvider = settingsProvider;
        this.errorReporterProvider = errorReporterProvider;
        this.dispatchersProvider = dispatchersProvider;
    }

    /**
     * Each call asks every provider again and builds a new view model, with no caching; each
     * provider must yield the type its cast expects, or a ClassCastException is thrown.
     */
    @Override
    public Object get() {
      return new FraudMonViewModel(
        (FraudMonRepository) repositoryProvider.get(), 
        (FraudMonInteractor) interactorProvider.get(), 
        (FraudMonSettings) settingsProvider.get(), 
        (ErrorReporter) errorReporterProvider.get(), 
        (CoroutineDispatchers) dispatchersProvider.get());
    }
}
