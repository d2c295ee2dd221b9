/*
 * Provider that builds a new ViewStateHolder around a repository taken from the wrapped provider
 * on every get call.
 */
package unnamed;

public final class RwProviderFactory implements javax.inject.Provider {
    public final javax.inject.Provider<PaymentMethodRepository> provider;

    public RwProviderFactory(javax.inject.Provider provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        PaymentMethodRepository repository = this.provider.get();

        return new ViewStateHolder(repository);
    }
}
