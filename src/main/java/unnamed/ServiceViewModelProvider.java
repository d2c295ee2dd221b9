package unnamed;

import javax.inject.Provider;

/**
 * Фабрика для [ServiceViewModelImpl].
 *
 * Создаётся с использованием [SdkRepository], [EffectHandler], [DataRepository], [ScreenState3] и [SharedViewModel].
 */
public final class ServiceViewModelProvider implements Provider4 {
    public final DependencyFactory repositoryProvider;
    public final javax.inject.Provider effectHandlerProvider;
    public final Provider dataRepositoryProvider;
    public final Provider screenStateProvider;
    public final SharedViewModelProvider sharedViewModelProvider;

    /**
     * The three javax.inject.Provider arguments are stored in order as effect handler, data repository and
     * screen state. Passing them in another order only fails in get(), with ClassCastException.
     */
    public ServiceViewModelProvider(DependencyFactory repositoryProvider, javax.inject.Provider provider2, javax.inject.Provider provider3, javax.inject.Provider provider4, SharedViewModelProvider sharedViewModelProvider) {
        this.repositoryProvider = repositoryProvider;
        this.effectHandlerProvider = provider2;
        this.dataRepositoryProvider = provider3;
        this.screenStateProvider = provider4;
        this.sharedViewModelProvider = sharedViewModelProvider;
    }

    @Override
    public final Object get() {
        SdkRepository repository = (SdkRepository) this.repositoryProvider.get();
        EffectHandler effectHandler = (EffectHandler) this.effectHandlerProvider.get();
        DataRepository dataRepository = (DataRepository) this.dataRepositoryProvider.get();
        ScreenState3 screenState = (ScreenState3) this.screenStateProvider.get();
        SharedViewModel sharedViewModel = (SharedViewModel) this.sharedViewModelProvider.get();
        // Each view model gets its own new ServiceState, so state is never shared between
        // instances built here.
        ServiceState state = new ServiceState();
        return new ServiceViewModelImpl(repository, effectHandler, dataRepository, screenState, sharedViewModel, state);
    }
}
