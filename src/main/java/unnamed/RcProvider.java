package unnamed;

public final class RcProvider implements javax.inject.Provider {
    public final ComponentGraph.RcProvider provider;

    public RcProvider(ComponentGraph.RcProvider rcProvider) {
        this.provider = rcProvider;
    }

    @Override // unnamed.javax.inject.Provider
    public final Object get() {
        CartRepository cartRepository = (CartRepository) this.provider.get();
        return new ResultFetcher(cartRepository);
    }
}
