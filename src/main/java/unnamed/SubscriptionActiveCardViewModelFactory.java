/*
 * Provider-style factory that builds a new subscription active card view model on each get, taking
 * each dependency from its provider at that moment.
 */
package unnamed;

import javax.inject.Provider;

public final class SubscriptionActiveCardViewModelFactory implements InstanceFactory {
    public final Provider<ContextHolder> contextProvider;
    public final SettingsProvider settingsProvider;
    public final LoggerProvider loggerProvider;
    public final Provider<SubscriptionOffersRepository> viewModelProvider;
    public final Provider<BindUseCase> repositoryProvider;
    public final Provider<BoundDataTransformer> dispatcherProvider;

    /**
     * Only stores the providers; nothing is resolved until get runs, so each view model can
     * receive fresh instances.
     */
    public SubscriptionActiveCardViewModelFactory(AppComponents.FeatureComponent featureComponent, SettingsProvider settingsProvider, ViewModelProviderFactory viewModelProviderFactory, BindUseCaseProvider bindUseCaseProvider, BoundDataTransformerProvider transformerProvider, LoggerProvider loggerProvider) {
        this.contextProvider = featureComponent;
        this.settingsProvider = settingsProvider;
        this.viewModelProvider = viewModelProviderFactory;
        this.repositoryProvider = bindUseCaseProvider;
        this.dispatcherProvider = transformerProvider;
        this.loggerProvider = loggerProvider;
    }

    @Override
    public final Object get() {
        // Argument order must match the view model constructor; the settings and logger values are
        // cast to their concrete types.
        return new SubscriptionActiveCardViewModel(this.contextProvider.get(), (AppSettings) this.settingsProvider.get(), this.viewModelProvider.get(), this.repositoryProvider.get(), this.dispatcherProvider.get(), (AppLogger) this.loggerProvider.get());
    }
}
