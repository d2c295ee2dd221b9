/*
 * Provider that builds a new OffersRepository3 on each get, drawing a BindUseCase and then an
 * AppDispatchers from its two providers at that moment. Nothing is cached between calls.
 */
package unnamed;

public final class ViewModelProviderFactory implements javax.inject.Provider {
    public final javax.inject.Provider<BindUseCase> useCaseProvider;
    public final javax.inject.Provider<AppDispatchers> dispatcherProvider;

    public ViewModelProviderFactory(CompositeProvider2 offersUseCaseProvider, javax.inject.Provider ioDispatcherProvider) {
        this.useCaseProvider = offersUseCaseProvider;
        this.dispatcherProvider = ioDispatcherProvider;
    }

    @Override
    public final Object get() {
        return new OffersRepository3(this.useCaseProvider.get(), this.dispatcherProvider.get());
    }
}
