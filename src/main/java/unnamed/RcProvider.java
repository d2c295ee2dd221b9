package unnamed;

public final class RcProvider implements Provider6 {
    public final ComponentGraph.RcProvider provider;

    public RcProvider(ComponentGraph.RcProvider rcProvider) {
        this.provider = rcProvider;
    }

    @Override // unnamed.Provider6
    public final Object get() {
        CartRepository cartRepository = (CartRepository) this.provider.get();
        return new ResultFetcher(cartRepository);
    }
}
