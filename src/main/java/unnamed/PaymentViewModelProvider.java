/*
 * Creates a new BindingController on each get() call from the BoundDataObserver and
 * CatalogDataRepository currently supplied by the two held providers.
 */
package unnamed;

import dagger.internal.Provider;

public final class PaymentViewModelProvider implements Provider4 {
    public final Provider<BoundDataObserver> orderProvider;
    public final Provider<CatalogDataRepository> settingsProvider;

    public PaymentViewModelProvider(BoundDataObserverProvider orderProvider, AppComponent.CatalogRepositoryProvider settingsProvider) {
        this.orderProvider = orderProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public final Object get() {
        return new BindingController((BoundDataObserver) this.orderProvider.get(), (CatalogDataRepository) this.settingsProvider.get());
    }
}
