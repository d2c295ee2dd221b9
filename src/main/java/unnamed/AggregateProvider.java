/*
 * Builds a BnplShareViewModel by taking one value from each of four injected providers and passing
 * them to its constructor in the same order.
 */
package unnamed;

public final class AggregateProvider implements javax.inject.Provider {
    public final BnplRepositoryProvider repositoryProvider;

    public final javax.inject.Provider screenStateProvider;
    public final javax.inject.Provider effectHandlerProvider;
    public final javax.inject.Provider resourcesProvider;

    public AggregateProvider(BnplRepositoryProvider repository, javax.inject.Provider screenState, javax.inject.Provider effectHandler, javax.inject.Provider resources) {
        this.repositoryProvider = repository;
        this.screenStateProvider = screenState;
        this.effectHandlerProvider = effectHandler;
        this.resourcesProvider = resources;
    }

    @Override
    public final Object get() {
        // Each call asks every provider again and builds a fresh view model, so nothing is cached
        // here; a provider returning another type fails at these casts with ClassCastException.
        BnplRepository repository = (BnplRepository) this.repositoryProvider.get();
        ScreenState3 screenState = (ScreenState3) this.screenStateProvider.get();
        EffectHandler effectHandler = (EffectHandler) this.effectHandlerProvider.get();
        ShareResources resources = (ShareResources) this.resourcesProvider.get();
        BnplShareViewModel viewModel = new BnplShareViewModel(repository, screenState, effectHandler, resources);
        return viewModel;
    }
}
