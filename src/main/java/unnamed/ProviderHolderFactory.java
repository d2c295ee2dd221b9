package unnamed;

public final class ProviderHolderFactory implements ComponentFactory {

    public final ValueProvider<CartHolder> cartHolderProvider;

    public ProviderHolderFactory(ProviderSource providerSource) {
        this.cartHolderProvider = providerSource;
    }

    @Override
    public final Object get() {
        return new ProviderHolder(this.cartHolderProvider.get());
    }
}
