/*
 * Provider that builds a new AuthLiveDataSource on each get from the current values of two other
 * providers. The ordering source holder is fetched before the auth source.
 */
package unnamed;

public final class PairProvider2 implements javax.inject.Provider {

    public final javax.inject.Provider<OrderingSourceHolder> firstProvider;
    public final javax.inject.Provider<AuthSource> secondProvider;

    public PairProvider2(SwitchProvider firstProvider, javax.inject.Provider secondProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    @Override
    public final Object get() {
        OrderingSourceHolder orderingSourceHolder = this.firstProvider.get();
        AuthSource authSource = this.secondProvider.get();
        // A fresh instance is created on every call; nothing is cached here.
        return new AuthLiveDataSource(orderingSourceHolder, authSource);
    }
}
