/*
 * Injection provider that builds a new EditTokenChecker on every get. It draws the cart
 * repository, result fetcher and data source holder from three other providers, in that order.
 * Nothing is cached here; any scoping comes from those providers.
 */
package unnamed;

import ru.ralnotra.android.domain.cart.CartRepository;

public final class ProviderFactory7 implements javax.inject.Provider {
    public final javax.inject.Provider<CartRepository> rcProvider;
    public final javax.inject.Provider<ResultFetcher> g63Provider;
    public final javax.inject.Provider<CartDataSourceHolder> er8Provider;

    public ProviderFactory7(javax.inject.Provider rcProvider, RcProvider g63Provider, RepositoryHolderProvider er8Provider) {
        this.rcProvider = rcProvider;
        this.g63Provider = g63Provider;
        this.er8Provider = er8Provider;
    }

    @Override
    public final Object get() {
        CartRepository rc = this.rcProvider.get();
        ResultFetcher g63 = this.g63Provider.get();
        CartDataSourceHolder er8 = this.er8Provider.get();
        return new EditTokenChecker(rc, g63, er8);
    }
}
