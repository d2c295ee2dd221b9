/*
 * Injection provider that builds a new ScreenViewModel from four other providers on each get call.
 */
package unnamed;

public final class ViewModelProviderFactory2 implements javax.inject.Provider {
    public final RepositoryProvider repositoryProvider;
    public final javax.inject.Provider screenStateProvider;
    public final javax.inject.Provider effectHandlerProvider;
    public final javax.inject.Provider trackerProvider;

    public ViewModelProviderFactory2(
            RepositoryProvider repositoryProvider,
            javax.inject.Provider screenStateProvider,
            javax.inject.Provider effectHandlerProvider,
            javax.inject.Provider trackerProvider
    ) {
        this.repositoryProvider = repositoryProvider;
        this.screenStateProvider = screenStateProvider;
        this.effectHandlerProvider = effectHandlerProvider;
        this.trackerProvider = trackerProvider;
    }

    @Override
    public final Object get() {
        // Dependencies are pulled in constructor order on every call, so whether they are shared
        // depends on each provider's own scoping.
        Repository repository = (Repository) this.repositoryProvider.get();
        ScreenState3 screenState = (ScreenState3) this.screenStateProvider.get();
        EffectHandler effectHandler = (EffectHandler) this.effectHandlerProvider.get();
        Tracker tracker = (Tracker) this.trackerProvider.get();

        // A provider whose value has the wrong type fails at its cast above, before the view model
        // is built.
        return new ScreenViewModel(repository, screenState, effectHandler, tracker);
    }
}
