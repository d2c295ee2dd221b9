/*
 * Builds a new CartViewModel on each get() call, pulling one dependency from each of the three
 * held providers. The repository comes from detailsProvider, the Analytics from paymentProvider
 * and the LocationResultLoader from cardsProvider, and they are passed to the constructor in
 * location, analytics, repository order.
 */
package unnamed;

import dagger.internal.Provider;

public final class CartViewModelProvider implements Provider4 {
    public final Provider<NearbyRestaurantsRepository> detailsProvider;
    public final SettingsModule paymentProvider;
    public final LocationResultLoaderProvider cardsProvider;

    public CartViewModelProvider(Provider detailsProvider, SettingsModule paymentProvider, LocationResultLoaderProvider cardsProvider) {
        this.detailsProvider = detailsProvider;
        this.paymentProvider = paymentProvider;
        this.cardsProvider = cardsProvider;
    }

    @Override
    public final Object get() {
        NearbyRestaurantsRepository detailsRepository = this.detailsProvider.get();
        Analytics analytics = (Analytics) this.paymentProvider.get();
        LocationResultLoader locationRepository = (LocationResultLoader) this.cardsProvider.get();
        CartViewModel cartViewModel = new CartViewModel(locationRepository, analytics, detailsRepository);
        return cartViewModel;
    }
}
