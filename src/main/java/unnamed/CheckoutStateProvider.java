/*
 * Supplies a fresh ProfileViewModel on every get(), pulling each of its eight dependencies from
 * its provider at that moment rather than at construction. Whether those dependencies are shared
 * or new each time is up to each inner provider.
 */
package unnamed;

public final class CheckoutStateProvider implements javax.inject.Provider<ProfileViewModel> {
    public final AddProductUseCaseProvider addProductUseCase;
    public final javax.inject.Provider<AddressStore> addressStoreProvider;
    public final javax.inject.Provider<CartService> cartRepositoryProvider;
    public final javax.inject.Provider<StateStore> externalNavigatorProvider;
    public final javax.inject.Provider<EffectHandler> initializeSessionUseCaseProvider;
    public final javax.inject.Provider<DistributionStore> multipleOptionsUseCaseProvider;
    public final javax.inject.Provider<MenuStore> orderingParamsProvider;
    public final DependencyProvider5<CartModule> switchOrderingModuleProvider;

    /**
     * Parameter order matches the argument order of the view model constructor used in get(), not
     * the field declaration order, so wiring code must pass providers in this sequence.
     */
    public CheckoutStateProvider(AddProductUseCaseProvider addProductUseCase, javax.inject.Provider<CartService> cartRepositoryProvider2, javax.inject.Provider<EffectHandler> initializeSessionUseCaseProvider2, javax.inject.Provider<DistributionStore> multipleOptionsUseCaseProvider2, javax.inject.Provider<StateStore> externalNavigatorProvider2, DependencyProvider5<CartModule> switchOrderingModuleProvider2, javax.inject.Provider<MenuStore> orderingParamsProvider2, javax.inject.Provider<AddressStore> addressStoreProvider2) {
        this.addProductUseCase = addProductUseCase;
        this.cartRepositoryProvider = cartRepositoryProvider2;
        this.initializeSessionUseCaseProvider = initializeSessionUseCaseProvider2;
        this.multipleOptionsUseCaseProvider = multipleOptionsUseCaseProvider2;
        this.externalNavigatorProvider = externalNavigatorProvider2;
        this.switchOrderingModuleProvider = switchOrderingModuleProvider2;
        this.orderingParamsProvider = orderingParamsProvider2;
        this.addressStoreProvider = addressStoreProvider2;
    }

    @Override
    public ProfileViewModel get() {
        // Each call runs get() on all eight providers, so any failure there propagates out of this
        // call and no view model is made.
        return new ProfileViewModel(this.addProductUseCase.get(), this.cartRepositoryProvider.get(), this.initializeSessionUseCaseProvider.get(), this.multipleOptionsUseCaseProvider.get(), this.externalNavigatorProvider.get(), this.switchOrderingModuleProvider.get(), this.orderingParamsProvider.get(), this.addressStoreProvider.get());
    }
}
