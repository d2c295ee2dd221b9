package unnamed;

public final class RwProviderFactory implements Provider6 {
    public final Provider3<PaymentMethodRepository> provider;

    public RwProviderFactory(ComponentGraph.RwProvider provider) {
        this.provider = provider;
    }

    /**
     * Builds a new ViewStateHolder on every call; nothing is cached.
     */
    @Override
    public Object get() {
        PaymentMethodRepository repository = this.provider.get();

        return new ViewStateHolder(repository);
    }
}
