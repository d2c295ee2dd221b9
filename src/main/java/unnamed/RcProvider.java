/*
 * Provider that takes the cart repository from the wrapped provider and returns a new
 * ResultFetcher around it on every get.
 */
package unnamed;

public final class RcProvider implements javax.inject.Provider {
    public final javax.inject.Provider provider;

    public RcProvider(javax.inject.Provider rcProvider) {
        this.provider = rcProvider;
    }

    @Override // unnamed.javax.inject.Provider
    public final Object get() {
        CartRepository cartRepository = (CartRepository) this.provider.get();
        return new ResultFetcher(cartRepository);
    }
}
