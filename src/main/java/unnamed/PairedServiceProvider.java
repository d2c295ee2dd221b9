/*
 * Injection provider that builds a fresh PaymentMethodsRepository on each get, from an API-service
 * provider and a payment-method-info loader provider.
 */
package unnamed;

public final class PairedServiceProvider implements javax.inject.Provider {
    public final javax.inject.Provider<ApiService> serviceProvider;
    public final javax.inject.Provider<PaymentMethodInfoLoader> profileProvider;

    public PairedServiceProvider(javax.inject.Provider apiServiceProvider, PaymentMethodInfoLoaderProvider loaderProvider) {
        this.serviceProvider = apiServiceProvider;
        this.profileProvider = loaderProvider;
    }

    @Override
    public final Object get() {
        // Both providers are queried on every call, so any sharing of instances depends on how
        // those providers are scoped.
        return new PaymentMethodsRepository(this.serviceProvider.get(), this.profileProvider.get());
    }
}
