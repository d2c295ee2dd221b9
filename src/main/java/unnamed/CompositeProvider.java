package unnamed;

public final class CompositeProvider implements Provider6 {
    public final RepositoryProvider repositoryProvider;
    public final Provider4 interactorProvider;
    public final ProviderFactory26 settingsProvider;
    public final Provider3 errorReporterProvider;
    public final Provider3 dispatchersProvider;

    public CompositeProvider(RepositoryProvider repositoryProvider, Provider3 interactorProvider, ProviderFactory26 settingsProvider, Provider3 errorReporterProvider, Provider3 dispatchersProvider) {
        this.repositoryProvider = repositoryProvider;
        this.interactorProvider = interactorProvider;
        this.settingsProvider = settingsProvider;
        this.errorReporterProvider = errorReporterProvider;
        this.dispatchersProvider = dispatchersProvider;
    }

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
