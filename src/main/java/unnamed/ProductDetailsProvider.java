/*
 * A provider that builds a new RestaurantAvailabilityMapper on every get call, taking a
 * restaurants use case, a pick-up type factory and a current time provider from three injected
 * providers.
 */
package unnamed;

public final class ProductDetailsProvider implements javax.inject.Provider {

    public final RestaurantsUseCaseProvider cartStore;

    public final PickUpTypeFactoryProvider userStore;

    public final javax.inject.Provider<CurrentTimeProvider> settingsProvider;

    public ProductDetailsProvider(RestaurantsUseCaseProvider cartStore2, PickUpTypeFactoryProvider userStore2, CurrentTimeProviderFactory settingsProvider) {
        this.cartStore = cartStore2;
        this.userStore = userStore2;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public final Object get() {
        // The results of the first two providers are cast to the types the mapper's constructor
        // needs.
        GeolocationFullRestaurantsUseCase useCase = (GeolocationFullRestaurantsUseCase) this.cartStore.get();
        PickUpTypeFactory pickUpTypeFactory = (PickUpTypeFactory) this.userStore.get();
        CurrentTimeProvider timeProvider = this.settingsProvider.get();
        // Nothing is cached, so each get call returns a separate mapper.
        return new RestaurantAvailabilityMapper(useCase, pickUpTypeFactory, timeProvider);
    }
}
