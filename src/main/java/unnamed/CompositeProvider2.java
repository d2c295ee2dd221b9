/*
 * Provider that, on each get call, takes one value from each of its three providers and wraps them
 * in a new BindUseCase, so every call yields a fresh instance.
 */
package unnamed;

/**
 * Провайдер, создающий [BindUseCase] из значений [SettingsModule],
 * [CartViewModelProvider] и [LocationResultLoaderProvider].
 */
public final class CompositeProvider2 implements Provider4 {
    public final SettingsModule firstProvider;
    public final CartViewModelProvider secondProvider;
    public final LocationResultLoaderProvider thirdProvider;

    public CompositeProvider2(SettingsModule firstProvider,
                              CartViewModelProvider secondProvider,
                              LocationResultLoaderProvider thirdProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
    }

    @Override
    public final Object get() {
        // The providers are queried in the order content, cart, loader; each result is cast, so a
        // provider returning another type throws ClassCastException here.
        ContentHolder2 content = (ContentHolder2) this.firstProvider.get();
        CartViewModel cart = (CartViewModel) this.secondProvider.get();
        LocationResultLoader loader = (LocationResultLoader) this.thirdProvider.get();
        return new BindUseCase(content, cart, loader);
    }
}
