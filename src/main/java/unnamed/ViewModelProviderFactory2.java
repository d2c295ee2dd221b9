package unnamed;

/**
 * Builds a fresh ScreenViewModel on every get(), asking each provider for its dependency again.
 */
public final class ViewModelProviderFactory2 implements Provider6 {
    public final RepositoryProvider repositoryProvider;
    public final Provider4 screenStateProvider;
    public final Provider3 effectHandlerProvider;
    public final Provider3 trackerProvider;

    public ViewModelProviderFactory2(
            RepositoryProvider repositoryProvider,
            Provider3 screenStateProvider,
            Provider3 effectHandlerProvider,
            Provider3 trackerProvider
    ) {
        this.repositoryProvider = repositoryProvider;
        this.screenStateProvider = screenStateProvider;
        this.effectHandlerProvider = effectHandlerProvider;
        this.trackerProvider = trackerProvider;
    }

    @Override
    public final Object get() {
        // Each cast throws ClassCastException if a provider yields an unexpected type. The values
        // are passed in constructor order.
        Repository repository = (Repository) this.repositoryProvider.get();
        ScreenState3 screenState = (ScreenState3) this.screenStateProvider.get();
        EffectHandler effectHandler = (EffectHandler) this.effectHandlerProvider.get();
        Tracker tracker = (Tracker) this.trackerProvider.get();

        return new ScreenViewModel(repository, screenState, effectHandler, tracker);
    }
}
